/*
 * Forwards each radio-group check change, with the group and the checked id, to a static handler
 * on one of three fragment classes: AddCoverageFragment, FeedBackBSFragment or AddChildFragment.
 * The fragment is held only as a plain Fragment.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.talderia.ui.home.FeedBackBSFragment;
import com.talderia.ui.tele_medicine.bottomsheets.AddChildFragment;

// Shared radio-group listener; type selects which fragment handler is invoked.
public final class CoverageRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Fragment fragment;

    public CoverageRadioCheckListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each branch casts the fragment to its own class, so type must match: 0 for
        // AddCoverageFragment, 1 for FeedBackBSFragment, and any other value for AddChildFragment.
        // A mismatch throws ClassCastException on the first check change.
        switch (this.type) {
            case 0:
                AddCoverageFragment.onYesNoChanged((AddCoverageFragment) this.fragment, radioGroup, i);
                break;
            case 1:
                FeedBackBSFragment.onSentimentRadioChanged((FeedBackBSFragment) this.fragment, radioGroup, i);
                break;
            default:
                AddChildFragment.onGenderSelected((AddChildFragment) this.fragment, radioGroup, i);
                break;
        }
    }
}
