/*
 * Snapshots a platform BackEvent into four final fields (touch position, progress and swipe edge),
 * reading each through the shared BackEventHelper singleton. The values are primitives, so the
 * fields no longer depend on the event object afterwards.
 */
package back.dispatch;

import android.window.BackEvent;

import com.google.android.gms.internal.ads.BK;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        BK.e(backEvent, "backEvent");
        BackEventHelper helper = BackEventHelper.INSTANCE;
        float x = helper.getTouchX(backEvent);
        float y = helper.getTouchY(backEvent);
        float eventProgress = helper.getProgress(backEvent);
        int edge = helper.getSwipeEdge(backEvent);
        // All four values are read into locals first, and only then are the final fields assigned.
        this.touchX = x;
        this.touchY = y;
        this.progress = eventProgress;
        this.swipeEdge = edge;
    }

    @Override
    public final String toString() {
        // Fields print in a fixed order, e.g. BackEventCompat{touchX=1.0, touchY=2.0,
        // progress=0.5, swipeEdge=0}.
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
