package base;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import back.dispatch.OnBackPressedDispatcher;

/**
 * The base of the app's activities. It owns the app's back dispatcher: every back press goes
 * there, and when no callback takes it, the activity's own back runs.
 */
public class BaseActivity extends AppCompatActivity {
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            BaseActivity.super.onBackPressed();
        }
    });

    public final OnBackPressedDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) {
            backDispatcher.invokedDispatcher = getOnBackInvokedDispatcher();
            backDispatcher.updateBackInvokedCallback(backDispatcher.hasEnabledCallbacks);
        }
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
