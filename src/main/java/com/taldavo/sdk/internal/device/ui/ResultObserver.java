package com.taldavo.sdk.internal.device.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.talderia.api.NetworkResult;
import com.talderia.ui.benefits_coverage.whats_covered.DentalCoveredFragment;
import com.talderia.ui.benefits_coverage.whats_covered.MemberCoverageDetailFragment;
import com.talderia.ui.benefits_coverage.whats_covered.PrescriptionCoveredFragment;
import com.talderia.ui.notifications.NotificationsFragment;
import com.talderia.ui.urgent_care.UrgentCareFragment;

/**
 * Forwards observed values to the {@link Fragment} it was created for.
 */
public final class ResultObserver implements Observer {
    /**
     * The instance type that identifies how to process the provided object.
     */
    public final int kind;
    /**
     * The {@link Fragment} that has initiated the call and is awaiting a state change or value.
     */
    public final Fragment fragment;

    /**
     * Constructor.
     *
     * @param fragment The Fragment that has been attached to this object.
     * @param kind     The object type to be processed.
     */
    public ResultObserver(final Fragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object object) {
        // Kind selects both the fragment type and the value type. Kind 0 expects a
        // DeviceStatusFragment and a Boolean; 1 to 4 and any other value expect the fragment named
        // in that case and a NetworkResult. A mismatch throws a ClassCastException.
        switch (kind) {
            case 0:
                // A null Boolean throws on unboxing.
                DeviceStatusFragment.onPairedChanged((DeviceStatusFragment) fragment, (Boolean) object);
                break;
            case 1:
                DentalCoveredFragment.onPlanResponse((DentalCoveredFragment) fragment, (NetworkResult) object);
                break;
            case 2:
                MemberCoverageDetailFragment.onCoverageDetailResult((MemberCoverageDetailFragment) fragment, (NetworkResult) object);
                break;
            case 3:
                PrescriptionCoveredFragment.onBenefitsPlanResult((PrescriptionCoveredFragment) fragment, (NetworkResult) object);
                break;
            case 4:
                NotificationsFragment.onSsoRefResult((NotificationsFragment) fragment, (NetworkResult) object);
                break;
            default:
                UrgentCareFragment.onPlanResult((UrgentCareFragment) fragment, (NetworkResult) object);
                break;
        }
    }
}
