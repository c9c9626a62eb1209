/*
 * Holds the UMP ConsentInformation for a context, fetched once in the constructor and kept in a
 * final field. A volatile static field and a static ConsentManagerHolder sit beside it for sharing
 * one instance.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.internal.ads.BK;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentManagerHolder;

public final class ConsentManager {

    public final ConsentInformation consentInfo;

    public ConsentManager(Context context) {
        ConsentInformation consentInformation_2 = UserMessagingPlatform.getConsentInformation(context);
        BK.d(consentInformation_2, "getConsentInformation(...)");
        this.consentInfo = consentInformation_2;
    }

    /**
     * Being volatile, a write to this field is visible to other threads that read it.
     */
    public static volatile ConsentManager instance;
    public static final ConsentManagerHolder helper = new ConsentManagerHolder();

}
