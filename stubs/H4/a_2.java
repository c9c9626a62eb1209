// Stand-in for the rating-prompt library's dialog texts.
package H4;

public class a_2 {
    public final String title;
    public final String message;
    public final String rateNowText;

    public a_2(String title, String message, String rateNowText) {
        this.title = title;
        this.message = message;
        this.rateNowText = rateNowText;
    }
}
