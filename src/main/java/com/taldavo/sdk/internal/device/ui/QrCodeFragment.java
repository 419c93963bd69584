package com.taldavo.sdk.internal.device.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.util.AppLogger;

/**
 * {@link Fragment} used to display a QR code or an error message.
 */
public class QrCodeFragment extends BaseDeviceFragment implements View.OnClickListener {
    /**
     * {@code ImageView} to display the QR code.
     */
    private ImageView qrImage;
    /**
     * The {@code Handler} that schedules the QR code timeout.
     */
    private Handler refreshHandler = new Handler();

    /**
     * Constructor.
     */
    public QrCodeFragment() {
    }

    /**
     * Creates a new instance of this type of fragment.
     *
     * @return A new instance of {@code QrCodeFragment}.
     */
    public static QrCodeFragment newInstance() {
        return new QrCodeFragment();
    }

    /**
     * Observes the {@code ViewModel} to see if an error has occurred and update the UI accordingly.
     */
    private void observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again with each new view.
        viewModel.getQrCodeLiveData().observe(getViewLifecycleOwner(), new DeviceObserver(this, 0));
        viewModel.getStatusLiveData().observe(getViewLifecycleOwner(), new DeviceObserver(this, 1));
    }

    /**
     * Handles a status change by loading the corresponding {@link Fragment} screen.
     *
     * @param status The given status.
     */
    private void handleStatus(@NonNull String status) {
        // Any pending timeout is cancelled first, so a status that arrives in time keeps the
        // 5-minute timeout from firing later.
        cancelRefresh();
        switch (status) {
            case "NETWORK_ERROR":
                if (viewModel.isVideoEnabled()) {
                    // This falls through on purpose. A network error, rewritten to the recurring
                    // variant when video is enabled, is shown like the other errors.
                    status = "RECURRING_NETWORK_ERROR";
                }
            case "PAIRING_FAILED":
            case "TIMEOUT_REACHED":
                showErrorStatus(status);
                break;

            case "PAIRING_SUCCEED":
                showScreen(PairingSummaryFragment.newInstance(), "SUMMARY");
                break;
            // Any other status is ignored after the timeout has been cancelled.
            default:
                break;
        }
    }

    /**
     * Notifies the user of an error or timeout on the current page.
     * The timeout in question is when the QR code is not scanned within the 5 minute buffer period.
     */
    private void onTimeout() {
        handleStatus("TIMEOUT_REACHED");
    }

    /**
     * Shows the confirmation dialog instead of clearing the back stack.
     */
    @Override
    public void clearBackStack() {
        // Closing this screen asks for confirmation with dialog 557 instead of clearing the back
        // stack.
        showErrorDialog(557);
    }

    /**
     * Reports if a toolbar should be used on this screen.
     *
     * @return {@code true} if a toolbar is required, {@code false} if not.
     */
    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Starts the device search by requesting the QR code.
     */
    @Override
    public void onStart() {
        super.onStart();
        // A QR code is requested on every start, including after returning from another screen.
        viewModel.requestQrCode();
    }

    /**
     * Displays the status error screen returned from the Tyto device.
     *
     * @param errorStatus The error status reported by the Tyto device to display on the screen.
     */
    private void showErrorStatus(@NonNull final String errorStatus) {
        final DeviceErrorFragment fragment = DeviceErrorFragment.newInstance();
        final Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ERROR_STATUS", errorStatus);
        fragment.setArguments(bundle);
        showScreen(fragment, "ERROR_MESSAGE");
    }

    /**
     * Clears multiple callbacks sent to the {@code Handler}, removes any pending posts of messages with
     * code 0 that are in the message queue.
     */
    private void cancelRefresh() {
        // removeCallbacksAndMessages(null) empties the handler's whole queue, which covers the
        // posted timeout task.
        refreshHandler.removeCallbacks(new DeviceTimeoutTask(this, 1));
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.removeMessages(0);
    }

    /**
     * Activates if this device has had the status changed.
     *
     * @param status The status of the device that changed.
     */
    @Override
    public void onStatusChanged(final String status) {
        super.onStatusChanged(status);
        if ("NETWORK_ERROR".equals(status)) {
            // A fresh QR code is requested only when none has been displayed yet.
            if (qrImage.getDrawable() == null) {
                viewModel.requestQrCode();
            }
        }
    }

    /**
     * Cancels the pending timeout and sets the image displayed to {@code null}.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelRefresh();
        // qrImage is null if the view was never created. The exception is logged and destruction
        // continues.
        try {
            qrImage.setImageDrawable(null);
        } catch (Exception e) {
            AppLogger.error("deviceLogs", "an Error has accord removing Device fragment" + e.toString());
        }
    }

    /**
     * Sets the {@code ImageView} bitmap to the QR code returned as a callback from the {@code ViewModel}
     * state change. Also triggers a Handler to time out and reset the fragment after a default 300000ms (5 minutes).
     *
     * @param qrBitmap The QR code bitmap to display in the {@code ImageView}.
     */
    private void showQrBitmap(final Bitmap qrBitmap) {
        // A null bitmap is ignored and does not start a timeout.
        if (qrBitmap != null) {
            qrImage.setImageBitmap(qrBitmap);
            // 300000 ms is 5 × 60 × 1000, which is 5 minutes. When it elapses, the screen reports
            // TIMEOUT_REACHED.
            cancelRefresh();
            refreshHandler.postDelayed(new DeviceTimeoutTask(this, 0), 300000L);
        }
    }

    /**
     * Asks the {@code ViewModel} to pair the device when the continue button is clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.tyto_qr_continue_button) {
            viewModel.pairDeviceWithStatus();
        }
    }

    /**
     * Inflates the UI for this {@code QrCodeFragment} and sets up the necessary observers.
     *
     * @param inflater           The layout inflater that contains the respective {@link View}s.
     * @param container          If this parameter exists, the fragment may attach the inflated layout to it.
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     * @return The view hierarchy for the {@code QrCodeFragment}.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.awsdk_device_qr_code_layout, container, false);
        qrImage = view.findViewById(R.id.tyto_qr_code_image);
        Button doneBtn = view.findViewById(R.id.tyto_qr_continue_button);
        doneBtn.setOnClickListener(this);
        // qrImage is assigned before observing, so any delivered bitmap has a view to land in.
        observeViewModel();
        return view;
    }

    /**
     * These static entry points let DeviceObserver and DeviceTimeoutTask reach the private
     * handlers.
     */
    public static void dispatchStatus(QrCodeFragment deviceFragment, final String statusVal) {
        deviceFragment.handleStatus(statusVal);
    }

    public static void dispatchTimeout(final QrCodeFragment deviceFragment) {
        deviceFragment.onTimeout();
    }

    public static void dispatchQrBitmap(final QrCodeFragment deviceFragment, final Bitmap bitmap) {
        deviceFragment.showQrBitmap(bitmap);
    }

}
