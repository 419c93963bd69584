/*
 * Turns one JSON element description into the matching MessageElement subtype, choosing first by
 * "type" and, for groups, by "groupType". Every created element receives the same promotion id.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

class ElementFactory {
    public static @Nullable
    MessageElement create(@NonNull JSONObject source, String promotionId) {
        // optString gives an empty string, not null, for a missing key. So an element without
        // "type" becomes a plain MessageElement, and only "input" and "group" pick other classes.
        String type = source.optString("type");
        if (type != null) {
            if (!type.equals("group")) {
                if (!type.equals("input")) {
                    return new MessageElement(source, promotionId);
                } else {
                    return new WidgetData(source, promotionId);
                }
            } else {
                // A group without "groupType", or with any value not listed below, falls to the
                // default WidgetGroup.
                String groupType = source.optString("groupType");
                if (groupType != null) {
                    switch (groupType) {
                        case "carousel":
                            return new CarouselGroup(source, promotionId);
                        case "survey-item":
                            return new SurveyItemGroup(source, promotionId);
                        case "onboarding-list-item":
                            return new OnboardingListItemGroup(source, promotionId);
                        default:
                            return new WidgetGroup(source, promotionId);
                    }
                }
            }
        }
        return null;
    }
}
