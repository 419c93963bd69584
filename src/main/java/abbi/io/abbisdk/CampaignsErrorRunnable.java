package abbi.io.abbisdk;

import androidx.annotation.NonNull;

/** Main-thread step of a failed campaigns fetch: tells the user in a message dialog. */
public class CampaignsErrorRunnable implements Runnable {
    @NonNull
    public final CampaignsCallback callback;

    public CampaignsErrorRunnable(@NonNull CampaignsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.showMessageDialog("Failed to get campaigns list");
    }
}
