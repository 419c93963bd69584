/*
 * Declares QR-code and pairing-status operations for a DeviceData. retrieveQRCode delivers the
 * code as a String, buildQRCodeObject takes an ImageView and reports a Boolean, and
 * getDevicePairingStatus reports the status.
 */
package com.taldavo.sdk.manager;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.device.DeviceData;
import com.taldavo.sdk.entity.device.DevicePairingStatus;

/**
 * Device pairing operations: QR codes and pairing status of exam devices.
 */
public interface DevicePairingManager {

    void buildQRCodeObject(@NonNull DeviceData deviceData, @NonNull ImageView imageView, @NonNull SDKCallback<Boolean, SDKError> callback);

    void getDevicePairingStatus(@NonNull DeviceData deviceData, @NonNull SDKCallback<DevicePairingStatus, SDKError> callback);

    void retrieveQRCode(@NonNull DeviceData deviceData, @NonNull SDKCallback<String, SDKError> callback);

}
