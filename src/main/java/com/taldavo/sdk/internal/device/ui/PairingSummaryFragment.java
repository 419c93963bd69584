package com.taldavo.sdk.internal.device.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.R;

/**
 * {@link Fragment} which displays a summary of the paired device.
 */
public class PairingSummaryFragment extends BaseDeviceFragment implements View.OnClickListener {
    /**
     * Used for logging.
     */
    public static final String TAG = "com.taldavo.sdk.internal.d.e.f";

    /**
     * Constructor.
     */
    public PairingSummaryFragment() {
    }

    /**
     * Creates a new instance of {@code PairingSummaryFragment}.
     *
     * @return A new instance of {@code PairingSummaryFragment}.
     */
    public static PairingSummaryFragment newInstance() {
        return new PairingSummaryFragment();
    }

    /**
     * Reports if the given fragment implements a top application bar.
     *
     * @return {@code true} if the fragment includes a top application bar, {@code false} if not.
     */
    @Override
    public boolean hasToolbar() {
        // There is no toolbar, so the base setup adds only the close button handling.
        return false;
    }

    /**
     * Inflates the UI for this {@code PairingSummaryFragment} and sets up the click listener.
     *
     * @param inflater           The layout inflater that contains the respective {@link View}s.
     * @param container          If this parameter exists, the fragment may attach the inflated layout to it.
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     * @return The view hierarchy for the {@code PairingSummaryFragment}.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.awsdk_device_summary_layout, container, false);
        // The done link reuses the changeWifiNetworkTV id, which onClick checks.
        TextView doneLink = view.findViewById(R.id.changeWifiNetworkTV);

        doneLink.setOnClickListener(this);
        return view;
    }

    /**
     * Notifies the {@code ViewModel} to switch to the network input screen.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.changeWifiNetworkTV) {
            // Navigation goes through the view model rather than showScreen.
            viewModel.switchToNetworkInput();
        }
    }
}
