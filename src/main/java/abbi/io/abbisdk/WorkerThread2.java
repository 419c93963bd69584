/*
 * Runs posted Runnables on one named background HandlerThread. The constructor calls startThread,
 * which creates the thread and a Handler on its Looper. post and postDelayed recreate both when
 * the thread has died. quit ends it.
 */
package abbi.io.abbisdk;


import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkerThread2 {

    public final String threadName;
    @Nullable
    public HandlerThread thread;
    @Nullable
    public Handler handler;

    /**
     * When true, a queued message 999 marks work as pending, and further posts are dropped until
     * the looper reaches that marker.
     */
    public boolean dedupeMessages = false;

    public WorkerThread2(@NonNull String threadName) {
        this.threadName = threadName;

        startThread();
    }

    public WorkerThread2(@NonNull String threadName, boolean dedupeMessages) {
        this(threadName);

        this.dedupeMessages = dedupeMessages;
    }

    @Nullable
    public Handler getHandler() {
        return handler;
    }

    /**
     * Replaces both fields; if creation throws, the log is the only sign and the fields may be
     * left from an earlier run or still null.
     */
    public final void startThread() {
        try {
            thread = new HandlerThread(threadName);
            thread.start();
            handler = new Handler(thread.getLooper());
        } catch (Exception e) {
            Logger2.error("failed to init " + e.getMessage());
        }
    }

    public void post(Runnable runnable) {
        try {
            if (thread == null || handler == null) {
                return;
            }

            if (!thread.isAlive()) {
                Logger2.errorFormat("HandlerThread of '%s' was dead. recreating.", threadName);
                startThread();
            }

            // The marker is queued right after the runnable, so it is handled after it; until
            // then, new posts return without queuing.
            if (dedupeMessages && handler.hasMessages(999)) {
                return;
            }

            if (thread.isAlive()) {
                this.handler.post(runnable);

                if (dedupeMessages) {
                    handler.sendEmptyMessage(999);
                }
            }
        } catch (Exception e) {
            Logger2.error("failed to runOnWorkerThread " + e.getMessage());
        }
    }

    public void postDelayed(Runnable runnable, int delay) {
        if (thread == null || handler == null) {
            return;
        }

        if (!thread.isAlive()) {
            Logger2.errorFormat("HandlerThread of '%s' was dead. recreating.", threadName);
            startThread();
        }

        // The marker goes out with no delay, so for delayed work dedupe only blocks posts made
        // before the looper reaches it, not until the runnable runs.
        if (dedupeMessages && handler.hasMessages(999)) {
            return;
        }

        this.handler.postDelayed(runnable, delay);

        if (dedupeMessages) {
            handler.sendEmptyMessage(999);
        }
    }

    public void quit() {
        try {
            if (thread != null) {
                // quitSafely lets messages already due run and drops later delayed ones; a later
                // post sees the dead thread and starts a new one.
                thread.quitSafely();
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
