package com.taldavo.sdk.internal.util;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.device.QRRequestData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class builds the QR string for a WiFi SSID, password and device data, and reads input streams into byte arrays.
 */
public class WifiQrEncoder {

    /**
     * @param qrRequestData configuration values for the device and network
     * @return the QR string
     */
    public String buildQrPayload(@NonNull QRRequestData qrRequestData) {

        // Layout for SSID "Home", password "pass1234", serial "S1", id "D12", token "T" is
        // ":V4:8::0:,,,4,Homepass1234,S1,2,D12,T,vExternal". The SSID and password are joined
        // without a separator, so their lengths are what split them.
        StringBuilder stringBuilder = new StringBuilder();

        // Starts with this
        stringBuilder.append(":V4:");

        // Length of network password (or zero if none) and trailer
        if (qrRequestData.getNetworkPassword() != null) {
            stringBuilder.append(qrRequestData.getNetworkPassword().length()).append("::0:,,,");
        } else {
            stringBuilder.append("0::0:,,,");
        }

        // Network SSID length and trailer
        stringBuilder.append(qrRequestData.getNetworkSsid().length()).append(",");

        // Network SSID, password and trailer
        stringBuilder.append(qrRequestData.getNetworkSsid());
        if (qrRequestData.getNetworkPassword() != null) {
            stringBuilder.append(qrRequestData.getNetworkPassword());
        }
        stringBuilder.append(",");

        // Device serial
        stringBuilder.append(qrRequestData.getDeviceSerial()).append(",");

        // Device id length, minus one
        stringBuilder.append(qrRequestData.getDeviceId().length() - 1).append(",");

        // Device id, device token and trailer
        stringBuilder.append(qrRequestData.getDeviceId()).append(",").append(qrRequestData.getDeviceToken()).append(",");

        // Wrap up string
        stringBuilder.append("vExternal");

        return stringBuilder.toString();
    }


    /**
     * @param is the input stream
     * @return the data read from the input stream as a byte array
     */
    public static byte[] readStream(InputStream is) throws IOException {
        // check size of the file compared to our heap size so we don't get OOM errors later
        long totalMemory = Runtime.getRuntime().totalMemory();
        // available() is only an estimate, compared against total heap rather than free heap. The
        // stream is then read to its end regardless.
        if (is.available() > totalMemory) {
            throw new IOException("File size too large. Cannot allocate " + is.available() + " bytes with heap size " + totalMemory + " bytes");
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        // Reads in 1 KB chunks until end of stream. The stream is left open for the caller.
        while ((n = is.read(buf)) != -1) {
            baos.write(buf, 0, n);
        }
        return baos.toByteArray();
    }
}
