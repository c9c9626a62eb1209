// Stand-in for the rating-prompt library's settings: whether to use Google's in-app review, who
// hears its end, and the texts of the plain dialog.
package rating;

import H4.a_2;

public class RatingSettings {
    /** Use Google's in-app review instead of the plain dialog. */
    public boolean E;
    /** Told when the in-app review flow ends. */
    public OnReviewCompleteListener H;
    /** The plain dialog's texts. */
    public a_2 B;
}
