package com.taldavo.sdk.internal.device.ui;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

/**
 * Handles the state of the device.
 */
public final class DeviceObserver implements Observer {

    /**
     * The instance type that identifies how to process the provided object.
     */
    public final int kind;
    /**
     * The {@link QrCodeFragment} instance that is being managed.
     */
    public final QrCodeFragment device;

    /**
     * Constructor.
     *
     * @param device The Fragment that is being handled.
     * @param kind   The type of object that is being provided.
     */
    public DeviceObserver(final QrCodeFragment device, final int kind) {
        this.kind = kind;
        this.device = device;
    }

    /**
     * Forwards a changed value of the observed {@code LiveData} to the fragment.
     *
     * @param object The new value of the observed {@code LiveData}.
     */
    @Override
    public void onChanged(final Object object) {
        // Kind 0 expects a Bitmap from the QR code data, and any other kind expects a String
        // status. A value of the wrong type throws a ClassCastException.
        switch (kind) {

            case 0:
                QrCodeFragment.dispatchQrBitmap(device, (Bitmap) object);
                break;
            default:
                QrCodeFragment.dispatchStatus(device, (String) object);
                break;
        }
    }
}
