/*
 * Handles the result of the promotion fetch started by PowerModePresenter2.loadCampaignsAndRefresh
 * and passes control back to that presenter. Both outcomes first remove the presenter's loader
 * fragment. On success, the fetched copy whose id matches the presenter's current promotion
 * replaces it, both in LocalCampaignStore and in the presenter, and that promotion is then started
 * on the main thread. On any error except one whose message is exactly "403", it shows a toast and
 * reloads the campaign list.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.WMPromotionObject;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class CampaignRefreshCallback implements PromotionRepository.PromotionsCallback {

    private final PowerModePresenter2 presenter;
    /**
     * Passed to startPromotion as its isPlaying argument once the fetch succeeds.
     */
    private final boolean forceReload;

    public CampaignRefreshCallback(PowerModePresenter2 presenter, boolean forceReload) {
        this.presenter = presenter;
        this.forceReload = forceReload;
    }

    @Override
    public void onError(@Nullable Error error) {
        presenter.removeLoaderFragment();
        try {
            if (error == null || error.getMessage() == null || !"403".equals(error.getMessage())) {
                final Activity activity = AppInspector.getInstance().getCurrentActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AbbiSdk.getOrFindApplication(), "Failed to refresh campaign", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadCampaigns();
                    }
                });
            }
        } catch (Exception e) {
            Logger2.error("failed to handle with onCampaignsErrorResponse " + e.getMessage());
        }
    }

    @Override
    public void onPromotions(@NonNull ArrayList<WMPromotionObject> promotions) {
        presenter.removeLoaderFragment();
        for (WMPromotionObject copy: promotions) {
            // Matching stops at the first copy with the same id. If the presenter has no
            // promotion, or no fetched item matches, the store is left unchanged and the old
            // promotion object is started again.
            if (presenter.promotion != null && copy.getPromotionId().equals(presenter.promotion.getPromotionId())) {
                LocalCampaignStore.getInstance().updateCampaign(copy);
                presenter.promotion = copy;
                break;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                presenter.startPromotion(presenter.promotion, forceReload);
            }
        });
    }
}
