/*
 * Links a Choreographer frame to a suspended coroutine. When the frame arrives, doFrame passes the
 * main dispatcher and the frame time to the stored continuation's y.
 */
package app.dispatch;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class FrameContinuationCallback implements Choreographer.FrameCallback {
    /**
     * Set once in the constructor; each doFrame call uses this same continuation.
     */
    public final CancellableContinuation continuation;

    public FrameContinuationCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void doFrame(long j) {
        // reads the dispatcher statics before resuming on the main dispatcher
        int dispatcherFlag = HandlerDispatcherKt.a;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        // Choreographer gives the frame time in nanoseconds, and it is boxed to a Long here before
        // being handed on.
        Long frameTime = j;
        this.continuation.y(mainDispatcher, frameTime);
    }
}
