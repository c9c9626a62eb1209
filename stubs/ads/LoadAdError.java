// Stand-in for the Google Mobile Ads SDK's load error: an ad error reported when an ad cannot load.
package ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
