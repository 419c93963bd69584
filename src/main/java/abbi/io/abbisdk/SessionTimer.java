package abbi.io.abbisdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

/**
 * Times the user session. While paused (app in the background) for longer than the session
 * timeout, the session ends: the listener resets its activities and the campaigns are released;
 * coming back after that starts a new one (onForeground). A session that reaches its planned
 * duration ends the same way.
 */
public class SessionTimer {

    public interface SessionListener {
        void onForeground();

        void resetActivities();
    }

    private final SessionListener listener;
    private final long sessionTimeoutMs;
    private final long plannedDurationMs;
    @Nullable private CampaignManager2 campaignManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object timeoutToken = new Object();
    private boolean paused;
    private boolean ended;

    private final Runnable endSession = new Runnable() {
        @Override
        public void run() {
            ended = true;
            listener.resetActivities();
            if (campaignManager != null) {
                campaignManager.release();
                campaignManager = null;
            }
        }
    };

    public SessionTimer(SessionListener listener, long sessionTimeoutSeconds, long plannedDurationSeconds,
                        @Nullable CampaignManager2 campaignManager) {
        this.listener = listener;
        this.sessionTimeoutMs = sessionTimeoutSeconds * 1000L;
        this.plannedDurationMs = plannedDurationSeconds * 1000L;
        this.campaignManager = campaignManager;
        if (plannedDurationMs > 0) {
            handler.postDelayed(endSession, plannedDurationMs);
        }
    }

    public void setPaused(boolean paused) {
        if (this.paused == paused) {
            return;
        }
        this.paused = paused;
        if (paused) {
            handler.postAtTime(endSession, timeoutToken, SystemClock.uptimeMillis() + sessionTimeoutMs);
        } else {
            handler.removeCallbacks(endSession, timeoutToken);
            if (ended) {
                ended = false;
                listener.onForeground();
            }
        }
    }

    public void stop() {
        handler.removeCallbacks(endSession);
    }
}
