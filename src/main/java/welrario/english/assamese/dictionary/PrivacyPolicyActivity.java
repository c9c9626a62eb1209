/*
 * A screen that shows a policy page in a WebView under a toolbar. onCreate sets the layout,
 * installs the toolbar as the action bar and registers a kind-4 ActionBackCallback, so a back
 * press finishes the activity. It then enables JavaScript and loads a fixed page through a
 * PrivacyWebViewClient. One fixed options item id also finishes the activity.
 */
package welrario.english.assamese.dictionary;

import app.ui.PrivacyWebViewClient;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

import com.google.android.gms.internal.ads.BK;

import fragment.ActionBackCallback;

public final class PrivacyPolicyActivity extends BaseActivity {
    /**
     * Kind 4 selects the finish branch of OnBackPressedDispatcher.onBackPressed.
     */
    public final ActionBackCallback backCallback = new ActionBackCallback(this, 4);
    public Toolbar toolbar;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558430);
        View findViewById = findViewById(2131362461);
        BK.d(findViewById, "findViewById(...)");
        Toolbar toolbar = (Toolbar) findViewById;
        this.toolbar = toolbar;
        toolbar.setTitle(2131951924);
        // The field is re-read, and a null ends in throw null before setSupportActionBar is
        // reached.
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            BK.l("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar2);
        // Both action-bar settings are applied only when an action bar exists.
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            BK.b(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            BK.b(supportActionBar2);
            supportActionBar2.setHomeButtonEnabled(true);
        }
        // This activity is the lifecycle owner, so addCallback ignores the callback if the
        // lifecycle is already DESTROYED.
        getBackDispatcher().addCallback(this, this.backCallback);
        View findViewById2 = findViewById(2131362495);
        BK.d(findViewById2, "findViewById(...)");
        this.webView = (WebView) findViewById2;
        // JavaScript is enabled before the client is set and the page is loaded.
        this.webView.getSettings().setJavaScriptEnabled(true);
        WebView webView = this.webView;
        if (webView != null) {
            // Page loading is handled by a PrivacyWebViewClient bound to this activity with index
            // 0.
            webView.setWebViewClient(new PrivacyWebViewClient(this, 0));
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.loadUrl("https://www.publisher.example/privcypolicy.html");
            } else {
                BK.l("webView");
                throw null;
            }
        } else {
            BK.l("webView");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        BK.e(item, "item");
        // One fixed item id finishes the activity, but every item still goes to the superclass,
        // whose result is returned.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
