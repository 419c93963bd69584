package com.pelsarix.sdk;

import android.content.Context;

import com.twilio.video.Camera2Capturer;
import com.twilio.video.CameraCapturer;
import com.twilio.video.VideoCapturer;

import tvi.webrtc.Camera1Enumerator;
import tvi.webrtc.Camera2Enumerator;
import tvi.webrtc.CameraEnumerator;

/**
 * The device camera for a video call, through Camera2 where the device supports it and the older
 * camera API otherwise. Starts on the requested side (or the other one when the device has only
 * that) and switches between front and back.
 */
final class CameraCapturerCompat {

    enum Source {
        FRONT_CAMERA,
        BACK_CAMERA
    }

    private final VideoCapturer capturer;
    private final String frontCameraId;
    private final String backCameraId;
    private Source source;

    CameraCapturerCompat(Context context, Source source) {
        boolean camera2 = Camera2Capturer.isSupported(context);
        CameraEnumerator enumerator = camera2 ? new Camera2Enumerator(context) : new Camera1Enumerator();
        String front = null;
        String back = null;
        for (String deviceName : enumerator.getDeviceNames()) {
            if (front == null && enumerator.isFrontFacing(deviceName)) {
                front = deviceName;
            } else if (back == null && enumerator.isBackFacing(deviceName)) {
                back = deviceName;
            }
        }
        frontCameraId = front;
        backCameraId = back;

        if (source == Source.FRONT_CAMERA && front == null) {
            source = Source.BACK_CAMERA;
        } else if (source == Source.BACK_CAMERA && back == null) {
            source = Source.FRONT_CAMERA;
        }
        this.source = source;

        String cameraId = cameraId(source);
        capturer = camera2 ? new Camera2Capturer(context, cameraId) : new CameraCapturer(context, cameraId);
    }

    VideoCapturer videoCapturer() {
        return capturer;
    }

    boolean isFrontCamera() {
        return source == Source.FRONT_CAMERA;
    }

    boolean isBackCamera() {
        return source == Source.BACK_CAMERA;
    }

    /**
     * Does nothing when the device has a camera on one side only.
     */
    void switchCamera() {
        Source next = source == Source.FRONT_CAMERA ? Source.BACK_CAMERA : Source.FRONT_CAMERA;
        String cameraId = cameraId(next);
        if (cameraId == null) {
            return;
        }
        if (capturer instanceof Camera2Capturer) {
            ((Camera2Capturer) capturer).switchCamera(cameraId);
        } else {
            ((CameraCapturer) capturer).switchCamera(cameraId);
        }
        source = next;
    }

    private String cameraId(Source source) {
        return source == Source.FRONT_CAMERA ? frontCameraId : backCameraId;
    }
}
