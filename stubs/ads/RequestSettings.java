// Stand-in for the Google Mobile Ads SDK's request configuration.
package ads;

import java.util.List;

/**
 * Keeps values unchecked, unlike the SDK's builder, which ignores invalid tags.
 */
public class RequestSettings {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String maxAdContentRating;
    public final List testDeviceIds;
    public final PersonalizationState personalizationState;

    public RequestSettings(int childDirectedTag, int underAgeTag, String maxAdContentRating, List testDeviceIds, PersonalizationState state) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.personalizationState = state;
    }
}
