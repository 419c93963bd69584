package abbi.io.abbisdk;

import androidx.annotation.NonNull;

/** Main-thread step of a successful campaigns fetch: opens the campaigns screen in its state. */
public class OpenPromotionsRunnable implements Runnable {
    @NonNull
    public final CampaignsCallback callback;

    public OpenPromotionsRunnable(@NonNull CampaignsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.owner.openPromotions(callback.state);
        } catch (Exception e) {
            Logger2.logError("failed to open the campaigns screen " + e);
        }
    }
}
