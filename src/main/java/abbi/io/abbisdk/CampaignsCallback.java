/*
 * Handles the reply to a promotions request made by PowerModeMenu.loadCampaigns. A received list
 * is saved in the shared LocalCampaignStore and OpenPromotionsRunnable is posted to the main
 * thread; an error posts CampaignsErrorRunnable instead. Both runnables receive this object, so
 * they can read owner and state.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.WMPromotionObject;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import unnamed.StringHashUtils;

public class CampaignsCallback implements PromotionRepository.PromotionsCallback {
    public final PowerModeMenu owner;
    /**
     * The value loadCampaigns was given: 1 from Preview and 2 from Simulate in the shown menus.
     */
    public final int state;

    public CampaignsCallback(PowerModeMenu owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void onPromotions(ArrayList<WMPromotionObject> campaignsList) {
        // The list is stored before the post, so it is in place by the time the main-thread
        // runnable runs.
        LocalCampaignStore.getInstance().setCampaigns(campaignsList);
        new Handler(Looper.getMainLooper()).post(new OpenPromotionsRunnable(this));
    }

    @Override
    public void onError(@Nullable Error error) {
        try {
            // A "403" message is dropped with no UI. Any other message posts the error runnable.
            if (error != null && error.getMessage() != null
                    && "403".equals(error.getMessage())) {
                return;
            }

            new Handler(Looper.getMainLooper()).post(new CampaignsErrorRunnable(this));
        } catch (Exception e) {
            Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("failed to handle with onCampaignsErrorResponse ")));
        }
    }
}
