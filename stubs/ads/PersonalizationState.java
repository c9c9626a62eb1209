// Stand-in for the Google Mobile Ads SDK's ad personalization setting.
package ads;

public enum PersonalizationState {
    DEFAULT
}
