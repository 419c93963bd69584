package com.taldavo.sdk.internal.device.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.R;

/**
 * {@link Fragment} which shows the status of the current Tyto connection. Asks the user to either pair a
 * new device or continue checking out using the current one.
 */
public class DeviceStatusFragment extends BaseDeviceFragment implements View.OnClickListener {
    /**
     * {@code TextView} which displays the headline for a paired device.
     */
    private TextView pairedHeadline;
    /**
     * {@code TextView} which provides additional context for the Tyto connection.
     */
    private TextView pairedDescription;
    /**
     * {@code ImageView} which displays the Tyto logo for a paired device.
     */
    private ImageView pairedLogo;
    /**
     * The link assigned to the {@code TextView} which navigates to the SSID/password input.
     */
    private TextView changeWifiLink;
    /**
     * The {@code TextView} which indicates the absence of a device.
     */
    private TextView unpairedHeadline;
    /**
     * The {@code TextView} which describes status of device if not found.
     */
    private TextView unpairedDescription;
    /**
     * The {@code ImageView} which indicates the Tyto logo for no device found.
     */
    private ImageView unpairedLogo;
    /**
     * The continue button.
     */
    private Button continueButton;

    /**
     * Required empty constructor.
     */
    public DeviceStatusFragment() {
    }

    /**
     * Creates a new instance of {@code DeviceStatusFragment}.
     *
     * @return A new instance of {@code DeviceStatusFragment}.
     */
    public static DeviceStatusFragment newInstance() {
        return new DeviceStatusFragment();
    }

    /**
     * Hides all paired and unpaired views.
     */
    private void hideAllViews() {
        // Used before the first value arrives, so neither paired nor unpaired content shows.
        pairedHeadline.setVisibility(View.GONE);
        pairedDescription.setVisibility(View.GONE);
        pairedLogo.setVisibility(View.GONE);
        changeWifiLink.setVisibility(View.GONE);
        unpairedHeadline.setVisibility(View.GONE);
        unpairedDescription.setVisibility(View.GONE);
        unpairedLogo.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
    }

    /**
     * Shows either the paired views or the unpaired views.
     *
     * @param showPaired If the device pairing is successful.
     */
    private void setPairedViewsVisible(final boolean showPaired) {
        // Paired and unpaired views are always opposite. The paired state offers the
        // change-network link, and the unpaired state offers the continue button.
        pairedHeadline.setVisibility(showPaired ? View.VISIBLE : View.GONE);
        pairedDescription.setVisibility(showPaired ? View.VISIBLE : View.GONE);
        pairedLogo.setVisibility(showPaired ? View.VISIBLE : View.GONE);
        changeWifiLink.setVisibility(showPaired ? View.VISIBLE : View.GONE);
        unpairedHeadline.setVisibility(showPaired ? View.GONE : View.VISIBLE);
        unpairedDescription.setVisibility(showPaired ? View.GONE : View.VISIBLE);
        unpairedLogo.setVisibility(showPaired ? View.GONE : View.VISIBLE);
        continueButton.setVisibility(showPaired ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds an observer to the {@code ViewModel} to see if a new device is found.
     */
    private void observeStatus() {
        // Bound to the view lifecycle. Each Boolean value switches the views through
        // onPairedChanged.
        viewModel.getStreamActiveLiveData().observe(getViewLifecycleOwner(), paired -> onPairedChanged(this, paired));
    }

    /**
     * Displays a status of whether a device is or is not found.
     *
     * @param state Whether or not a device was found.
     */
    private void applyPairedState(final boolean state) {
        setPairedViewsVisible(state);
    }

    /**
     * Checks the device status again when a network error has been reported.
     *
     * @param status The reported status.
     */
    @Override
    public void onStatusChanged(final String status) {
        super.onStatusChanged(status);
        if ("NETWORK_ERROR".equals(status)) {
            // A network error starts the pairing check again.
            viewModel.setConnectionMessageFor();
        }
    }

    /**
     * Check to see if the {@link DeviceStatusFragment} has a toolbar.
     *
     * @return {@code true} if the Fragment has a toolbar, {@code false} otherwise.
     */
    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Initialize the fragment and its components based on the current device state.
     *
     * @param inflater           The layout inflater that contains the respective {@link View}s.
     * @param container          If this parameter exists, the fragment may attach the inflated layout to it.
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     * @return The view hierarchy for the {@code DeviceStatusFragment}.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.awsdk_device_status_layout, container, false);

        pairedHeadline = view.findViewById(R.id.tyto_paired_headline);
        pairedDescription = view.findViewById(R.id.tyto_paired_description);
        pairedLogo = view.findViewById(R.id.tyto_paired_logo);
        changeWifiLink = view.findViewById(R.id.changeWifiNetworkTV);

        unpairedHeadline = view.findViewById(R.id.tyto_unpaired_headline);
        unpairedDescription = view.findViewById(R.id.tyto_unpaired_description);
        unpairedLogo = view.findViewById(R.id.tyto_unpaired_logo);
        // The link and the continue button share one listener and lead to the same network input
        // screen.
        changeWifiLink.setOnClickListener(this);
        continueButton = view.findViewById(R.id.tyto_init_continue_button);
        continueButton.setOnClickListener(this);
        // Everything starts hidden until the stream state is observed.
        hideAllViews();
        observeStatus();
        return view;
    }

    /**
     * Initiates a Tyto device search to see if it is found.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The pairing check runs on every start, so returning to this screen refreshes the state.
        viewModel.setConnectionMessageFor();
    }

    /**
     * Click listener for the {@link DeviceStatusFragment}, switches to the next {@link Fragment} screen to create
     * a network name/password combination.
     *
     * @param v The button that has been clicked on in the {@code Fragment}.
     */
    @Override
    public void onClick(final View v) {
        int viewId = v.getId();
        // Either control opens WifiSetupFragment.
        if (viewId == R.id.changeWifiNetworkTV || viewId == R.id.tyto_init_continue_button) {
            showScreen(WifiSetupFragment.newInstance(), "NETWORK_INPUT");
        }
    }

    /**
     * Static entry point for ResultObserver kind 0. A null value throws on unboxing.
     */
    public static void onPairedChanged(final DeviceStatusFragment deviceStatusFragment, final boolean paired) {
        deviceStatusFragment.applyPairedState(paired);
    }
}
