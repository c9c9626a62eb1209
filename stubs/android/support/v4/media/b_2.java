// Stand-in for the Google Mobile Ads SDK's ads client factory (a marker the ad-loader task takes).
package android.support.v4.media;

public class b_2 {
}
