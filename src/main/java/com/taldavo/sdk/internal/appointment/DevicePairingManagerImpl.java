/*
 * Obtains a device pairing code from the server for a consumer and wraps it, together with Wi-Fi
 * network credentials, into a QR payload string. The payload is either returned as-is or rendered
 * as a bitmap into an ImageView. A separate call reads the consumer's device pairing status and
 * reduces it to PAIRED, PREVIOUSLY_PAIRED or NOT_PAIRED. Every public entry point validates its
 * DeviceData, builds an adapter SDKCallback that translates the network result, and hands that
 * adapter to a private request method that enqueues the call through a RestErrorCallback.
 */
package com.taldavo.sdk.internal.appointment;

import com.taldavo.sdk.internal.network.RestErrorCallback;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.device.DeviceData;
import com.taldavo.sdk.entity.device.DevicePairingStatus;
import com.taldavo.sdk.internal.api.VisitAPI;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.device.DevicePairingStatusImpl;
import com.taldavo.sdk.internal.entity.device.QRRequestData;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DevicePairingCodeRequest;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DevicePairingResponse;
import com.taldavo.sdk.internal.util.APIUtil;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.internal.util.WifiQrEncoder;
import com.taldavo.sdk.manager.DevicePairingManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.google.zxing.WriterException;

/**
 * Holds no state of its own beyond what AbstractSdkManager supplies (apiFactory, getUserAuth), so
 * calls on one instance do not affect each other.
 */
public class DevicePairingManagerImpl extends AbstractSdkManager implements DevicePairingManager {

  private static final String logTag = "com.taldavo.sdk.internal.b.g";

  public DevicePairingManagerImpl(AWSDK awsdk) {
    super(awsdk);
  }

  @Override
  public void buildQRCodeObject(@NonNull DeviceData deviceData, @NonNull
      ImageView imageView, @NonNull final SDKCallback<Boolean, SDKError> callback) {
    // The network rule checks the DeviceData before any request is made, so the SSID and password
    // later passed to buildQRCodeContent have been through validation.
    Validator.enforceAll(new Validator.DeviceNetworkRule(deviceData));

    // Adapter from the payload string to a Boolean result: true once the bitmap is set on the
    // ImageView, false if QR encoding throws.
    SDKCallback<String, SDKError> qrCallback = new SDKCallback<String, SDKError>() {
      @Override
      public void onResponse(@Nullable String value, @Nullable SDKError error) {
        if (value != null) {
          Bitmap bitmap;
          try {
            APIUtil apiUtil = new APIUtil();
            // The payload produced by buildQRCodeContent is encoded by APIUtil into a bitmap; a
            // WriterException from encoding skips both setImageBitmap and the success callback.
            bitmap = apiUtil.generateQRImage(value);
            imageView.setImageBitmap(bitmap);
            callback.onResponse(true, null);
          } catch (WriterException e) {
            AppLogger.debug(logTag, "failed setting bitmap");
            // An encoding failure is reported as a false result with no SDKError, not through
            // onFailure, so callers see it as a normal response.
            callback.onResponse(false, null);
          }
        } else if (error != null) {
          // Server errors pass through unchanged with a null result.
          callback.onResponse(null, error);
        }
      }

      @Override
      public void onFailure(@NonNull Throwable throwable) {
        callback.onFailure(throwable);
      }
    };

    buildQRCodeContent(qrCallback, deviceData.getConsumer(), deviceData.getNetworkPassword(), deviceData.getNetworkSsid());
  }

  @Override
  public void getDevicePairingStatus(@NonNull DeviceData deviceData, @NonNull
      final SDKCallback<DevicePairingStatus, SDKError> callback) {
    // This path checks only the consumer rule, because status lookup needs no network credentials.
    Validator.enforceAll(new Validator.ConsumerDeviceRule(deviceData));

    SDKCallback<DevicePairingResponse, SDKError> devicePairingCallback =
        new SDKCallback<DevicePairingResponse, SDKError>() {
          @Override
          public void onResponse(@Nullable DevicePairingResponse pairingResponse, @Nullable SDKError error) {
            // A response with no status string is treated the same as no response at all.
            if (pairingResponse != null && pairingResponse.getDevicePairingStatus() != null) {
              DevicePairingStatusImpl devicePairingStatusResponse = buildPairingStatus(pairingResponse);
              callback.onResponse(devicePairingStatusResponse, null);
            } else {
              final SDKErrorImpl sdkError = new SDKErrorImpl();
              sdkError.setSDKErrorReason("INVALID_DEVICE_PAIRING_STATUS");
              // A server-supplied error is preferred; the local INVALID_DEVICE_PAIRING_STATUS
              // error is used only when the server gave neither a usable status nor an error.
              callback.onResponse(null, error != null ? error : sdkError);
            }
          }

          @Override
          public void onFailure(@NonNull Throwable throwable) {
            callback.onFailure(throwable);
          }
        };

    fetchDevicePairingStatus(devicePairingCallback, deviceData.getConsumer());
  }

  @Override
  public void retrieveQRCode(@NonNull DeviceData deviceData, @NonNull SDKCallback<String, SDKError> callback) {
    Validator.enforceAll(new Validator.DeviceNetworkRule(deviceData));
    // Same request as buildQRCodeObject, but the caller receives the payload string directly
    // instead of a rendered image.
    buildQRCodeContent(callback, deviceData.getConsumer(), deviceData.getNetworkPassword(), deviceData.getNetworkSsid());
  }

  private void fetchDevicePairingStatus(@NonNull SDKCallback<DevicePairingResponse, SDKError> callback, Consumer consumer) {
    // The status endpoint comes from the consumer's "deviceLiveStreamPairingStatus" link, so the
    // consumer must be an AbsSDKEntity carrying that link.
    final String url = AbsSDKEntity.class.cast(consumer).getLink("deviceLiveStreamPairingStatus").getUrl();

    apiFactory.getJsonApi(url,
        VisitAPI.class).getDevicePairingStatus(getUserAuth(url), url).enqueue(new RestErrorCallback<>(callback));
  }

  private DevicePairingStatusImpl buildPairingStatus(@Nullable DevicePairingResponse
      devicePairingResponse) {
    // Copies the online flag and normalises the status. For example, "PAIRED" stays "PAIRED",
    // while any value other than "PAIRED" or "PREVIOUSLY_PAIRED" becomes "NOT_PAIRED".
    DevicePairingStatusImpl devicePairingStatusResponse = new DevicePairingStatusImpl();
    devicePairingStatusResponse.setDeviceOnline(devicePairingResponse.isDeviceOnline());

    if (("PAIRED").equals(devicePairingResponse.getDevicePairingStatus())) {
      devicePairingStatusResponse.setDevicePairingStatus("PAIRED");
    } else if (("PREVIOUSLY_PAIRED").equals(devicePairingResponse.getDevicePairingStatus())) {
      devicePairingStatusResponse.setDevicePairingStatus("PREVIOUSLY_PAIRED");
    } else {
      devicePairingStatusResponse.setDevicePairingStatus("NOT_PAIRED");
    }
    return devicePairingStatusResponse;
  }

  private void requestDevicePairingCode(@NonNull SDKCallback<DevicePairingResponse, SDKError> callback, Consumer consumer) {
    final String url =
        AbsSDKEntity.class.cast(consumer).getLink("deviceLiveStreamPairingRequest").getUrl();
    final VisitAPI visitAPI = apiFactory.getJsonApi(url, VisitAPI.class);

    // The consumer's encrypted id is sent as the pairing id, so the server ties the returned code
    // to this consumer.
    final String consumerID = AbsIdEntity.class.cast(consumer).getId().getEncryptedId();
    final DevicePairingCodeRequest devicePairingCodeRequest = new DevicePairingCodeRequest();

    devicePairingCodeRequest.setPairingId(consumerID);

    // The request goes to the URL from the consumer's "deviceLiveStreamPairingRequest" link,
    // authorised with getUserAuth for that URL.
    visitAPI.getDevicePairingCode(getUserAuth(url), url, devicePairingCodeRequest).enqueue(new RestErrorCallback<>(callback));
  }

  private void buildQRCodeContent(@NonNull SDKCallback<String, SDKError> callback,
      @NonNull Consumer consumer, @NonNull String networkPassword,
      @NonNull String networkSsid) {
    // The second stage of the QR flow: the pairing response arrives here and is combined with the
    // network credentials captured by this method.
    SDKCallback<DevicePairingResponse, SDKError> devicePairingCallback =
        new SDKCallback<DevicePairingResponse, SDKError>() {
          @Override
          public void onResponse(@Nullable DevicePairingResponse pairingResponse,
              @Nullable SDKError error) {
            // Both the pairing code and the server URL are required. If either is missing, the
            // server error, or else onFailure, is reported instead of producing a payload.
            if (pairingResponse != null && pairingResponse.getPairingCode() != null && pairingResponse.getApplicationServerUrl() != null) {
              // The token is built by string concatenation as a JSON object. With pairing code P
              // and server URL U it reads {"pairingCode":"P","applicationServerUrl":"U"}.
              String qrToken = "{\"pairingCode\":\"" + pairingResponse.getPairingCode() + "\"," + "\"applicationServerUrl\":\"" + pairingResponse.getApplicationServerUrl() + "\"}";

              APIUtil apiUtil = new APIUtil();
              WifiQrEncoder wifiQrEncoder = new WifiQrEncoder();
              QRRequestData qrRequestData = new QRRequestData();

              qrRequestData.setNetworkPassword(networkPassword);
              qrRequestData.setNetworkSsid(networkSsid);
              // The serial field is filled with APIUtil.getUtcTime(), so two payloads built at
              // different times differ even for the same network.
              qrRequestData.setDeviceSerial(apiUtil.getUtcTime());
              // The device id is derived from the SSID through APIUtil.encodeBitCode, so it
              // depends only on the network name.
              String deviceID = apiUtil.encodeBitCode(networkSsid);
              qrRequestData.setDeviceId(deviceID);
              qrRequestData.setDeviceToken(qrToken);

              // WifiQrEncoder turns the credentials, id, serial and token into the single string
              // that becomes the QR content.
              String qrUrlCode = wifiQrEncoder.buildQrPayload(qrRequestData);

              callback.onResponse(qrUrlCode, null);
            } else if (error != null) {
              callback.onResponse(null, error);
            } else {
              callback.onFailure(new IllegalStateException("Device pairing response is missing the pairing code or server URL"));
            }
          }

          @Override
          public void onFailure(@NonNull Throwable throwable) {
            callback.onFailure(throwable);
          }
        };

    requestDevicePairingCode(devicePairingCallback, consumer);
  }
}
