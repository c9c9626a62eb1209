// Stand-in for the rating-prompt library's dialog button: its text and click listener.
package rating;

import android.content.DialogInterface;

public class RatingButton {
    public final String text;
    public final DialogInterface.OnClickListener clickListener;

    public RatingButton(String text, DialogInterface.OnClickListener clickListener) {
        this.text = text;
        this.clickListener = clickListener;
    }
}
