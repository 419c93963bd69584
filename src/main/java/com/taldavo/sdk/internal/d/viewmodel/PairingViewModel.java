/*
 * Holds the state of a device pairing screen and forwards pairing requests to a
 * DevicePairingService built from the video config. The two request methods call the service and
 * unwrap the DeviceResponseWrapper. They pass its data, or null, and any SDKError to the caller's
 * callback, while failures are passed through unchanged. The remaining members are plain holders
 * for serial number, device name, status string, message and the paired flag.
 */
package com.taldavo.sdk.internal.d.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DevicePairingResponse;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DeviceResponseWrapper;
import com.taldavo.sdk.internal.visit.callbacks.DevicePairingService;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.manager.SDKCallback;

public class PairingViewModel {

    private String serialNumber;
    private String deviceName;
    /**
     * Created empty; it holds no value until one is set or posted.
     */
    private MutableLiveData<Boolean> connectionState = new MutableLiveData<>();
    private String pairingStatus;
    private String connectionMessage = "not Connected";
    private boolean paired = false;
    private DevicePairingService pairingModel;

    private final String PAIRED_STATUS = "PAIRED";
    private final String PREVIOUSLY_PAIRED_STATUS = "PREVIOUSLY_PAIRED";


    public String getPairingStatus() {
        return pairingStatus;
    }

    public String getDeviceName() {
        return deviceName;
    }


    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        // An empty string stays empty and any other value is kept as given; a null argument throws
        // NullPointerException from length().
        this.serialNumber = serialNumber.length() <= 0 ? "" : serialNumber;
    }

    public void pairDevice(@NonNull final Visit visit, @NonNull final SDKCallback<DevicePairingResponse, SDKError>
            callback) {
        // Delegates to the service's fetchPairingStatus and adapts the wrapper callback to the
        // caller's DevicePairingResponse callback.
        this.pairingModel.fetchPairingStatus(visit, new SDKCallback<DeviceResponseWrapper, SDKError>() {
            @Override
            public void onResponse(@Nullable DeviceResponseWrapper deviceResponseWrapper, @Nullable SDKError sdkError) {
                // A null wrapper yields null data, while the SDKError is still forwarded alongside
                // it.
                DevicePairingResponse brief = deviceResponseWrapper != null ? deviceResponseWrapper.getData() : null;
                callback.onResponse(brief, sdkError);
            }

            @Override
            public void onFailure(@NonNull Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    public void unpairDevice(@NonNull final Visit visit, @NonNull final SDKCallback<DevicePairingResponse, SDKError>
            callback) {
        // Calls the service's requestPairingCode and applies the same unwrapping as pairDevice.
        this.pairingModel.requestPairingCode(visit, new SDKCallback<DeviceResponseWrapper, SDKError>() {
            @Override
            public void onResponse(@Nullable DeviceResponseWrapper deviceResponseWrapper, @Nullable SDKError sdkError) {
                DevicePairingResponse brief = deviceResponseWrapper != null ? deviceResponseWrapper.getData() : null;
                callback.onResponse(brief, sdkError);
            }

            @Override
            public void onFailure(@NonNull Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    public void setDeviceName(String deviceName) {
        // Same rule as setSerialNumber: an empty value stays empty and null throws.
        this.deviceName = deviceName.length() <= 0 ? "" : deviceName;
    }

    public boolean isPaired() {
        return paired;
    }

    public void setPairingStatus(String pairingStatus) {
        this.pairingStatus = pairingStatus;
    }

    public void setConnectionMessage(String connectionMessage) {
        this.connectionMessage = connectionMessage;
    }

    public void setPaired(boolean paired) {
        this.paired = paired;
    }

    public PairingViewModel(VideoConfig config) {
        // This is the only constructor, so the service is always present once an instance exists.
        this.pairingModel = new DevicePairingService(config);
    }
}
