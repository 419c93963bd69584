package com.taldavo.sdk.internal.device.ui;

/**
 * Handles a timeout event with the given device.
 */
public final class DeviceTimeoutTask implements Runnable {
    /**
     * The instance type that identifies how to process the provided object.
     */
    public final int kind;
    /**
     * The {@link QrCodeFragment} that is currently being managed.
     */
    public final QrCodeFragment device;

    /**
     * Constructor.
     *
     * @param device The current Fragment that is experiencing the timeout.
     * @param kind   The type of object that is being created.
     */
    public DeviceTimeoutTask(final QrCodeFragment device, final int kind) {
        this.kind = kind;
        this.device = device;
    }

    /**
     * Invokes the fragment's {@code onTimeout()} function.
     */
    @Override
    public void run() {
        // Both branches call dispatchTimeout, so kind does not change the behaviour. Every run
        // reports TIMEOUT_REACHED.
        switch (kind) {

            case 0:
                QrCodeFragment.dispatchTimeout(device);
                break;
            default:
                QrCodeFragment.dispatchTimeout(device);
                break;
        }
    }
}
