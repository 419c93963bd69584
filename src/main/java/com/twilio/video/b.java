/*
 * Runs one of three capturer callbacks as a Runnable. The kind fixed at construction picks the
 * static method, and the stored capturer and argument are cast to the types that method takes.
 */
package com.twilio.video;

public final class b implements Runnable {
    // Selects the callback that run() invokes.
    public final int M;
    public final VideoCapturer N;
    /**
     * Holds a Camera2Capturer.Exception for kind 0, a CaptureRequestUpdater for kind 1 and a
     * CameraParameterUpdater for any other kind.
     */
    public final Object O;

    public b(VideoCapturer videoCapturer, Object argument, int i) {
        this.M = i;
        this.N = videoCapturer;
        this.O = argument;
    }

    @Override
    public final void run() {
        int i = this.M;
        Object argument = this.O;
        VideoCapturer videoCapturer = this.N;
        switch (i) {
            case 0:
                Camera2Capturer.a((Camera2Capturer) videoCapturer, (Camera2Capturer.Exception) argument);
                return;
            case 1:
                Camera2Capturer.c((Camera2Capturer) videoCapturer, (CaptureRequestUpdater) argument);
                return;
            default:
                CameraCapturer.a((CameraCapturer) videoCapturer, (CameraParameterUpdater) argument);
                return;
        }
    }
}
