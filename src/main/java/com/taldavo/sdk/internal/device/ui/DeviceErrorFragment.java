package com.taldavo.sdk.internal.device.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.util.AppLogger;

/**
 * {@link Fragment} containing an error message and icon, displayed when a connection issue is encountered.
 */
public class DeviceErrorFragment extends BaseDeviceFragment implements View.OnClickListener {
    /**
     * Used for logging.
     */
    public static final String TAG = "com.taldavo.sdk.internal.d.e.b";
    /**
     * The appropriate icon corresponding to the error message.
     */
    private ImageView image;
    /**
     * The main header text of the error message.
     */
    private TextView headline;
    /**
     * Describes the main header in further detail.
     */
    private TextView secondaryHeadline;
    /**
     * The action button that may be taken based on the error encountered.
     */
    private Button retryButton;
    /**
     * The type of error.
     */
    private String errorStatus = "PAIRING_FAILED";

    /**
     * Constructor.
     */
    public DeviceErrorFragment() {
    }

    /**
     * Creates a new instance of {@code DeviceErrorFragment}.
     *
     * @return A new instance of {@code DeviceErrorFragment}.
     */
    public static DeviceErrorFragment newInstance() {
        // No arguments are set here. Callers attach EXTRA_ERROR_STATUS; without arguments
        // errorStatus stays PAIRING_FAILED.
        return new DeviceErrorFragment();
    }

    /**
     * Displays error messages if connectivity cannot be established with the given device.
     */
    private void showNetworkError() {
        // The retry button keeps the text from the layout on this screen.
        image.setImageResource(R.drawable.device_failed);
        headline.setText(getString(R.string.awsdk_tyto_status_main_text_general_error));
        secondaryHeadline.setText(getString(R.string.awsdk_tyto_status_visit_connection_failed));
    }

    /**
     * Displays a message to indicate that the pairing has failed.
     */
    private void showPairingFailed() {
        headline.setText(R.string.awsdk_tyto_status_main_text_general_error);
        final String secondaryMessageText = getString(R.string.awsdk_tyto_status_secondary_text_general_error);
        final String hyperlinkString = getString(R.string.awsdk_tyto_status_secondary_text_general_error_link);

        SpannableString hyperLinkSpannableString = new SpannableString(secondaryMessageText);

        ClickableSpan clickHyperLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull final View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.awsdk_tyto_live_stream_support_url)));
                startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(@NonNull final TextPaint colorLink) {
                super.updateDrawState(colorLink);

                // The link uses the activity color while attached and falls back to plain blue
                // when detached. It is drawn without an underline.
                colorLink.setColor(getActivity() != null
                        ? getActivity().getColor(R.color.awsdk_color_clear_blue_deprecated) : Color.BLUE);
                colorLink.setUnderlineText(false);
            }
        };

        // Any failure while placing the span is logged, and the message is still shown without the
        // link.
        try {
            // The link text is searched from the end. If the message does not contain it, no span
            // is set and the text shows unlinked.
            int lastIndexOfHyperLink = secondaryMessageText.lastIndexOf(hyperlinkString);
            if (lastIndexOfHyperLink > -1) {
                hyperLinkSpannableString.setSpan(clickHyperLink,
                        lastIndexOfHyperLink,
                        lastIndexOfHyperLink + hyperlinkString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            AppLogger.info("VISIT", TAG, "hyperlinkString skipped", new Throwable(e.getMessage()));
        }
        secondaryHeadline.setText(hyperLinkSpannableString);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        secondaryHeadline.setMovementMethod(LinkMovementMethod.getInstance());
        retryButton.setText(getString(R.string.awsdk_tyto_status_main_button_general_error));
    }

    /**
     * Shows a message indicating that an existing recurring error has occurred.
     */
    private void showRecurringError() {
        image.setImageResource(R.drawable.device_failed);
        headline.setText(getString(R.string.awsdk_tyto_recurring_error_title));
        secondaryHeadline.setText(getString(R.string.awsdk_tyto_recurring_network_reply));
        retryButton.setText(getString(R.string.awsdk_tyto_status_main_button_general_error));
        // The button is hidden, so this screen offers no retry through onClick.
        retryButton.setVisibility(View.GONE);
    }

    /**
     * Displays the timeout error message.
     */
    private void showTimeout() {
        headline.setText(R.string.awsdk_tyto_status_main_text_timeout);
        secondaryHeadline.setText(R.string.awsdk_tyto_status_secondary_text_timeout);
        retryButton.setText(R.string.awsdk_tyto_status_main_button_timeout);
    }

    /**
     * Decides if a toolbar should be outlined in the fragment.
     *
     * @return {@code true} if a toolbar applies, {@code false} if it does not.
     */
    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Passes the current error status to the {@code ViewModel} when the main button is clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(final View view) {
        // The status handed back is the one this screen was built with.
        if (view.getId() == R.id.tyto_status_main_button) {
            viewModel.handlePairingError(errorStatus);
        }
    }

    /**
     * Initializes and displays the appropriate UI components based on the error that occurred.
     *
     * @param inflater           The layout inflater that contains the respective {@link View}s.
     * @param container          If this parameter exists, the fragment may attach the inflated layout to it.
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     * @return The view hierarchy for the {@code Fragment}.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.awsdk_device_error_layout, container, false);
        image = view.findViewById(R.id.tyto_status_main_image);
        headline = view.findViewById(R.id.tyto_status_main_headline);
        secondaryHeadline = view.findViewById(R.id.tyto_status_secondary_headline);
        retryButton = view.findViewById(R.id.tyto_status_main_button);
        retryButton.setOnClickListener(this);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            // A bundle without the key yields null here, replacing the PAIRING_FAILED default.
            errorStatus = arguments.getString("EXTRA_ERROR_STATUS");
            viewModel.setDeviceId(errorStatus);
        }

        // Any status other than the named ones, null included, falls to the pairing-failed screen.
        // Only RECURRING_NETWORK_ERROR reaches showRecurringError.
        if ("NETWORK_ERROR".equals(errorStatus)) {
            showNetworkError();
        } else if ("TIMEOUT_REACHED".equals(errorStatus)) {
            showTimeout();
        } else if ("PAIRING_FAILED".equals(errorStatus) ||
                !"RECURRING_NETWORK_ERROR".equals(errorStatus)) {
            showPairingFailed();
        } else {
            showRecurringError();
        }

        return view;
    }
}
