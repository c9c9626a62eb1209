/*
 * One dialog click handler shared by several screens, which picks its behaviour from the kind
 * number given at construction and casts the stored target to the type that behaviour needs. Kind
 * 0 calls an optional function with the dialog and then dismisses it. Kinds 1 and 2 make the ad
 * views of a FavoriteActivity or HistoryActivity visible and cancel the dialog. Kinds 3 to 5
 * forward the click to static handlers, and any other kind only logs.
 */
package app.ui;

import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function1;

import welrario.english.assamese.dictionary.FavoriteActivity;
import welrario.english.assamese.dictionary.HistoryActivity;

import com.google.android.gms.internal.ads.BK;

import rating.RatingButton;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    /**
     * Its runtime type must match kind, otherwise the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final int kind;


    public DialogButtonListener(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Object localTarget = this.target;
        switch (kind) {
            case 0:
                Function1 listener = (Function1) localTarget;
                BK.e(dialog, "dialog");
                // A null function is allowed, and the dialog is still dismissed.
                if (listener != null) {
                    listener.invoke(dialog);
                }
                dialog.dismiss();
                break;
            case 1:
                FavoriteActivity this$0 = (FavoriteActivity)localTarget;
                BK.e(this$0, "this$0");
                BK.e(dialog, "dialog");
                View view = this$0.ad_top_view_container;
                // When either view field is null the branch ends by throwing, so neither view is
                // shown and the dialog stays up; both fields must be set before this button can be
                // pressed.
                if (view == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                view.setVisibility(View.VISIBLE);
                View adContainer = this$0.adContainerView;
                if (adContainer == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                adContainer.setVisibility(View.VISIBLE);
                dialog.cancel();
                break;
            case 2:
                // Same steps as kind 1, with a HistoryActivity as the target.
                HistoryActivity this$0_ = (HistoryActivity)localTarget;
                BK.e(this$0_, "this$0");
                BK.e(dialog, "dialog");
                View view_ = this$0_.ad_top_view_container;
                if (view_ == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                view_.setVisibility(View.VISIBLE);
                View adContainer_ = this$0_.adContainerView;
                if (adContainer_ == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                adContainer_.setVisibility(View.VISIBLE);
                dialog.cancel();
                break;
            case 3:
                // Kinds 3 to 5 pass the target, the dialog and the pressed button index straight
                // to static handlers.
                com.applovin.impl.mediation.debugger.b_2.e((com.applovin.impl.mediation.debugger.b_2) localTarget, dialog, which);
                break;
            case 4:
                com.applovin.impl.privacy.a.c_2.d((Uri) localTarget, dialog, which);
                break;
            case 5:
                com.applovin.impl.sdk.b.b_2.f((Runnable) localTarget, dialog, which);
                break;
            default:
                // Every kind below 0 or above 5 lands here, so the target must be a RatingButton;
                // only two log lines are written and the dialog is not dismissed.
                RatingButton this$ = (RatingButton) localTarget;
                BK.e(this$, "$button");
                Log.i("awesome_app_rating", "No feedback button clicked.");
                Log.i("awesome_app_rating", "No feedback button has no click listener.");
                break;
        }
    }
}
