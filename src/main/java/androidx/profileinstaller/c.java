/*
 * Wraps a Runnable as a Choreographer frame callback that runs it when the frame arrives and
 * ignores the frame time.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

public final class c implements Choreographer.FrameCallback {
    public final Runnable M;

    public c(Runnable runnable) {
        this.M = runnable;
    }

    @Override
    public final void doFrame(long j) {
        this.M.run();
    }
}
