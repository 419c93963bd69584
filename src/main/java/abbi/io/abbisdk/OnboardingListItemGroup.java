/*
 * Built entirely by WidgetGroup from its config and campaign id, adding no state or behavior of
 * its own.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** A widget group of groupType "onboarding-list-item". */
public class OnboardingListItemGroup extends WidgetGroup {

    public OnboardingListItemGroup(@NonNull JSONObject config, String promotionId) {
        super(config, promotionId);
    }
}
