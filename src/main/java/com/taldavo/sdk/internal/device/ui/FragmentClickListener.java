package com.taldavo.sdk.internal.device.ui;

import android.view.View;

/**
 * Handles click events.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Type of click action that was performed.
     */
    public final int action;

    /**
     * A reference to the {@code Fragment} with the clicked button.
     */
    public final BaseDeviceFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment A reference to the current {@code Fragment} that is being interacted with.
     * @param action   The accepted action that is recognized by the {@code onClick} function.
     */
    public FragmentClickListener(final BaseDeviceFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Action 0 is the close button. Any other value is treated as toolbar back navigation;
        // BaseDeviceFragment passes 1.
        switch (action) {
            case 0:
                BaseDeviceFragment.dispatchCloseClick(fragment, view);
                break;
            default:
                BaseDeviceFragment.dispatchBackClick(fragment, view);
                break;
        }
    }
}
