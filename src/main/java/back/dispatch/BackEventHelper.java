/*
 * A stateless singleton that wraps the platform BackEvent constructor and its four getters.
 * BackEventCompat uses it to read touch coordinates, progress and swipe edge from an event.
 */
package back.dispatch;

import android.window.BackEvent;

import com.google.android.gms.internal.ads.BK;

public final class BackEventHelper {
    public static final BackEventHelper INSTANCE;
    static {
        BackEventHelper helper = new BackEventHelper();
        INSTANCE = helper;
    }

    /**
     * The argument order follows the platform constructor: x, y, progress, then swipe edge.
     * Swapping touchX and touchY still compiles but transposes the point.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        BK.e(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        BK.e(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        BK.e(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        BK.e(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
