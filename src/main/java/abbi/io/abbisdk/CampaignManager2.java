package abbi.io.abbisdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Keeps the campaigns of an app definition with a tracker current: they are fetched again every
 * defaultRefresh seconds until released.
 */
public class CampaignManager2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long refreshMs;
    private boolean released;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (released) {
                return;
            }
            AppInspector.getInstance().fetchPromotions();
            handler.postDelayed(this, refreshMs);
        }
    };

    public CampaignManager2(@NonNull AppDefinition appData) {
        this.refreshMs = appData.getDefaultRefresh() * 1000L;
        if (refreshMs > 0) {
            handler.postDelayed(refresh, refreshMs);
        }
    }

    public void release() {
        released = true;
        handler.removeCallbacks(refresh);
    }
}
