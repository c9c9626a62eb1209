package listeners;

import android.app.Activity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.ui.ConsentDismissListener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import welrario.english.assamese.dictionary.MainActivity;
import welrario.english.assamese.dictionary.R;

/**
 * Callbacks of several screens, chosen by kind. 1, 3 and 5 put a loaded native ad into the
 * Favorites, History and main-screen exit dialogs (first the dialog's view, second the activity);
 * 2 loads and shows the consent form if required (first MainActivity, second the gathering
 * callback); 4 ends consent gathering (first MainActivity, second the privacy-options item).
 */
public final class MultiCallback implements NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public MultiCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TextView headline = ((View) first).findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) first, new ConsentDismissListener((MultiCallback) second));
    }

    /**
     * The privacy-options item shows only while the options are required.
     */
    public final void onComplete(FormError formError) {
        if (formError != null) {
            Log.w("MainActivity", formError.getErrorCode() + ": " + formError.getMessage());
        }
        MenuItem item = (MenuItem) second;
        if (item != null) {
            ConsentInformation consentInfo = ((MainActivity) first).consentManager.consentInfo;
            item.setVisible(consentInfo.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        }
    }
}
