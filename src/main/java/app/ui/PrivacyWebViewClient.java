package app.ui;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * The privacy policy's WebViewClient: links open inside the WebView rather than in a browser.
 */
public final class PrivacyWebViewClient extends WebViewClient {
    public final Activity activity;
    public final int kind;

    public PrivacyWebViewClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
