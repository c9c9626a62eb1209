// Stand-in for the rating-prompt library's holder of the Play in-app review manager.
package V0;

import com.google.android.play.core.review.ReviewManager;

public class c_2 {
    public final ReviewManager a;

    public c_2(ReviewManager reviewManager) {
        this.a = reviewManager;
    }
}
