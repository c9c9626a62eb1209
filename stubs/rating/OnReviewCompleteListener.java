// Stand-in for the rating-prompt library's listener for the end of the in-app review flow.
package rating;

public interface OnReviewCompleteListener {
    void onReviewComplete(boolean successful);
}
