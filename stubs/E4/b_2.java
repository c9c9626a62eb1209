// Stand-in for the rating-prompt library: counts launches and days in the "awesome_app_rate"
// preferences and, when they are reached, asks for a rating through Play in-app review or a plain
// dialog that opens the app's store page.
package E4;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import rating.RatingButton;
import rating.RatingSettings;

import V0.c_2;

public class b_2 {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public final Activity a;
    public c_2 b;
    public final RatingSettings c = new RatingSettings();

    private final SharedPreferences preferences;

    public b_2(Activity activity) {
        this.a = activity;
        this.preferences = activity.getSharedPreferences("awesome_app_rate", Activity.MODE_PRIVATE);
    }

    /** Sets the days after the first launch before the first prompt. */
    public void b(int days) {
        preferences.edit().putInt("minimum_days", days).apply();
    }

    /** Counts this launch, and remembers the first one. */
    public void c() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("launch_times", preferences.getInt("launch_times", 0) + 1);
        if (preferences.getLong("first_launch_time", 0L) == 0L) {
            editor.putLong("first_launch_time", System.currentTimeMillis());
        }
        editor.apply();
    }

    /** Shows the prompt when its conditions hold. */
    public void d() {
        if (!shouldShow()) {
            return;
        }
        preferences.edit()
                .putLong("last_shown_time", System.currentTimeMillis())
                .putInt("launch_times_at_last_show", preferences.getInt("launch_times", 0))
                .apply();
        if (c.E) {
            showInAppReview();
        } else {
            showDialog();
        }
    }

    private boolean shouldShow() {
        long firstLaunch = preferences.getLong("first_launch_time", 0L);
        if (firstLaunch == 0L) {
            return false;
        }
        int launches = preferences.getInt("launch_times", 0);
        long lastShown = preferences.getLong("last_shown_time", 0L);
        if (lastShown == 0L) {
            return launches >= preferences.getInt("minimum_launch_times", 5)
                    && daysSince(firstLaunch) >= preferences.getInt("minimum_days", 3);
        }
        return launches - preferences.getInt("launch_times_at_last_show", 0) >= preferences.getInt("minimum_launch_times_to_show_again", 5)
                && daysSince(lastShown) >= preferences.getInt("minimum_days_to_show_again", 4);
    }

    private static long daysSince(long time) {
        return (System.currentTimeMillis() - time) / DAY_MILLIS;
    }

    private void showInAppReview() {
        final ReviewManager manager = b.a;
        manager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> request) {
                if (!request.isSuccessful()) {
                    reviewComplete(false);
                    return;
                }
                manager.launchReviewFlow(a, request.getResult()).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> flow) {
                        reviewComplete(flow.isSuccessful());
                    }
                });
            }
        });
    }

    private void reviewComplete(boolean successful) {
        if (c.H != null) {
            c.H.onReviewComplete(successful);
        }
    }

    private void showDialog() {
        RatingButton rateNow = new RatingButton(c.B.rateNowText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openStorePage();
            }
        });
        new AlertDialog.Builder(a)
                .setTitle(c.B.title)
                .setMessage(c.B.message)
                .setPositiveButton(rateNow.text, rateNow.clickListener)
                .show();
    }

    private void openStorePage() {
        String packageName = a.getPackageName();
        try {
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
