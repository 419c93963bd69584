/*
 * Forwards each observed value to one of two response handlers on the submit-detail fragment,
 * picked by a selector fixed at construction. This lets one class observe both the
 * disease-management and maternity request results.
 */
package com.talderia.ui.wellness;

import androidx.lifecycle.Observer;

import com.talderia.api.NetworkResult;

/**
 * Simple observer implementation for WellnessSubmitDetailFragment
 */
public final class WellnessSubmitDetailObserver implements Observer {
    public final int selector;
    public final WellnessSubmitDetailFragment fragment;

    public WellnessSubmitDetailObserver(WellnessSubmitDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The raw value is cast to NetworkResult without a check. The observed source must
        // therefore emit NetworkResult values or null, or a ClassCastException is thrown.
        switch (selector) {
            case 0:
                WellnessSubmitDetailFragment.onDiseaseManagementResponse(fragment, (NetworkResult) value);
                break;
            default:
                WellnessSubmitDetailFragment.onGemsMaternityResponse(fragment, (NetworkResult) value);
                break;
        }
    }
}
