package continuation;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Small task callbacks, chosen by kind: 1 a failed update check, 2 the result of the update flow,
 * 8 what follows storing the remote-config defaults.
 */
public final class ResultContinuation implements OnFailureListener, ActivityResultCallback<ActivityResult>, SuccessContinuation {
    public final int kind;

    public ResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("App Update", "The update check failed.", e);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Log.i("App Update", "The update flow ended with result " + result.getResultCode());
    }

    @Override
    public final Task then(Object stored) {
        return Tasks.forResult(null);
    }
}
