package abbi.io.abbisdk;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * An activity opened with an abbi link (data "abbi://promotion/{id}", "abbi://safestart/..." or
 * "abbi://walkthrough/{id}", or the extra "abbi_link") starts that campaign.
 */
public class IntentHandler {

    public static void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        String link = intent.getStringExtra("abbi_link");
        Uri data = intent.getData();
        if (link == null && data != null && "abbi".equals(data.getScheme())) {
            link = data.toString();
        }
        if (link != null && (ActionHandler.isPromotionLink(link) || ActionHandler.isSafeStartLink(link) || ActionHandler.isWalkthroughLink(link))) {
            ActionHandler.trigger(link, abbi.io.abbisdk.model.PromotionEventsData.TriggerType.LINKED_PROMOTION, "", "");
        }
    }
}
