/*
 * Sends both consent-form dismissal and consent-info update failure to one MultiCallback, passing
 * the FormError along. Either event therefore reaches the same onComplete call.
 */
package app.ui;

import com.google.android.gms.internal.ads.BK;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import listeners.MultiCallback;

public final class ConsentDismissListener
        implements ConsentForm.OnConsentFormDismissedListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final MultiCallback listener;

    public ConsentDismissListener(MultiCallback listener_1) {
        this.listener = listener_1;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MultiCallback listener_2 = this.listener;
        BK.e(listener_2, "$onConsentGatheringCompleteListener");
        // With the UMP library, formError is null when the form closed without an error. The
        // listener receives the value unchanged.
        listener_2.onComplete(formError);
    }

    /**
     * A failed consent-information update ends gathering the same way.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        onConsentFormDismissed(formError);
    }

}
