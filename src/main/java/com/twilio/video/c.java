/*
 * Runs one of ten no-argument actions on a single stored target, so one Runnable type can be
 * posted for capturer, view and latch work alike. The kind fixed at construction picks both the
 * action and the cast that goes with it.
 */
package com.twilio.video;

import java.util.concurrent.CountDownLatch;

public final class c implements Runnable {
    // Selects the action that run() performs on the target.
    public final int M;
    /**
     * Typed as Object because its real type changes with the kind: a capturer class, a listener, a
     * CountDownLatch or a view. A wrong pairing throws ClassCastException in run.
     */
    public final Object N;

    public c(Object target, int i) {
        this.M = i;
        this.N = target;
    }

    @Override
    public final void run() {
        int i = this.M;
        Object target = this.N;
        switch (i) {
            case 0:
                Camera2Capturer$1.a((Camera2Capturer$1) target);
                return;
            case 1:
                Camera2Capturer$3.a((Camera2Capturer$3) target);
                return;
            case 2:
                ScreenCapturer$2.d((ScreenCapturer$2) target);
                return;
            case 3:
                Camera2Capturer.b((Camera2Capturer) target);
                return;
            case 4:
                CameraCapturer.b((CameraCapturer) target);
                return;
            case 5:
                ScreenCapturer.a((ScreenCapturer) target);
                return;
            case 6:
                ((ScreenCapturer.Listener) target).onFirstFrameAvailable();
                return;
            case 7:
                ((CountDownLatch) target).countDown();
                return;
            case 8:
                VideoTextureView.a((VideoTextureView) target);
                return;
            default:
                ((VideoView) target).requestLayout();
                return;
        }
    }
}
