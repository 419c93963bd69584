package com.taldavo.sdk.internal.device.ui;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.R;

/**
 * UI {@link Fragment} to enter the network credentials for the device.
 */
public class WifiSetupFragment extends BaseDeviceFragment implements View.OnClickListener {

    /**
     * Button to reveal the password.
     */
    private Button revealPasswordButton;
    /**
     * Text field for user to enter the password value.
     */
    private EditText passwordField;
    /**
     * Text field for the user to enter the SSID.
     */
    private EditText ssidField;

    /**
     * Constructor.
     */
    public WifiSetupFragment() {
    }

    /**
     * Creates a new instance of {@code WifiSetupFragment}.
     *
     * @return A new instance of {@code WifiSetupFragment}.
     */
    public static WifiSetupFragment newInstance() {
        return new WifiSetupFragment();
    }

    /**
     * Reports if the given fragment implements a top application bar.
     *
     * @return {@code true} if the fragment includes a top application bar.
     */
    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * A callback for click actions .
     *
     * @param v The button view that was clicked.
     */
    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        // The QR screen is shown first, and the credentials are passed to the view model
        // afterwards, read as strings from both fields.
        if (id == R.id.continue_button) {
            showScreen(QrCodeFragment.newInstance(), "QR_CODE");
            viewModel.updateSpeakerInfo(String.valueOf(passwordField.getText()), String.valueOf(ssidField.getText()));
        } else if (id == R.id.tyto_reveal_password) {
            // The shown or masked state lives only in the button label. While the label reads the
            // hide tag, the password is visible, so a click masks it again.
            if (revealPasswordButton.getText().equals(getString(R.string.awsdk_tyto_hide_tag))) {
                revealPasswordButton.setText(getString(R.string.awsdk_tyto_show_tag));
                passwordField.setTransformationMethod(new PasswordTransformationMethod());
            } else {
                revealPasswordButton.setText(getString(R.string.awsdk_tyto_hide_tag));
                // A null transformation method shows the password as plain text.
                passwordField.setTransformationMethod(null);
            }
        }
    }

    /**
     * Initializes the UI components.
     *
     * @param inflater           The layout inflater that contains the respective {@link View}s.
     * @param container          If this parameter exists, the fragment may attach the inflated layout to it.
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     * @return The view hierarchy for the {@code WifiSetupFragment}.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.awsdk_device_network_layout, container, false);
        Button continueButton = view.findViewById(R.id.continue_button);
        ssidField = view.findViewById(R.id.ssid_edit_text);
        passwordField = view.findViewById(R.id.password_edit_text);
        revealPasswordButton = view.findViewById(R.id.tyto_reveal_password);
        // Both buttons share this fragment as listener, and onClick tells them apart by id.
        revealPasswordButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        return view;
    }
}
