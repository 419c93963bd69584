/*
 * Routes a View click to one of thirty static handlers, chosen by an integer index fixed at
 * construction. The handlers sit on many fragments, one adapter and four binding types. One
 * listener class can thus serve many screens. The creator passes the object the handler needs as
 * the target, together with the index for that handler. onClick then casts the target to the
 * handler's parameter type and forwards the clicked view. Both fields are final, so each instance
 * keeps calling the same handler for its whole life.
 */
package com.talderia.ui.medical_policies;

import android.view.View;

import com.talderia.databinding.FragmentHeightBinding;
import com.talderia.databinding.FragmentPhoneNumberBinding;
import com.talderia.databinding.FragmentReasonForVisitBinding;
import com.talderia.databinding.FragmentWeightBinding;
import com.talderia.ui.notifications.NotificationsFragment;
import com.talderia.ui.notifications.adapter.EobClaimsDataAdapter;
import com.talderia.ui.nurse_line.NurseLineHNJHFragment;
import com.talderia.ui.profile_settings.ChangeAddressDSNPSettingsFragment;
import com.talderia.ui.profile_settings.FeedbackSuccessFragment;
import com.talderia.ui.profile_settings.LanguageSettingFragment;
import com.talderia.ui.profile_settings.PaperlessSettingsFragment;
import com.talderia.ui.profile_settings.change_pcp.ProfilePCPFragment;
import com.talderia.ui.profile_settings.personal_representative.LegalPersonalRepresentativeFragment;
import com.talderia.ui.profile_settings.personal_representative.LimitedPersonalRepresentativeFragment;
import com.talderia.ui.tele_medicine.BoardCertifiedFragment;
import com.talderia.ui.tele_medicine.CallDoctorNowFragment;
import com.talderia.ui.tele_medicine.LandingPageFragment;
import com.talderia.ui.tele_medicine.bottomsheets.HeightFragment;
import com.talderia.ui.tele_medicine.bottomsheets.PhoneNumberFragment;
import com.talderia.ui.tele_medicine.bottomsheets.PhoneNumberInfoFragment;
import com.talderia.ui.tele_medicine.bottomsheets.ReasonForVisitFragment;
import com.talderia.ui.tele_medicine.bottomsheets.WeightFragment;
import com.talderia.ui.tele_medicine.bottomsheets.WhatIsCVVBottomSheetFragment;
import com.talderia.ui.tele_medicine.bottomsheets.WhatIsThisBottomSheetFragment;
import com.talderia.ui.urgent_care.UrgentCareLocationFragment;
import com.talderia.ui.webview.GenericWebViewFragment;
import com.talderia.ui.wellness.WellnessDetailFragment;
import com.talderia.ui.wellness.WellnessFragment;
import com.talderia.ui.wellness.WellnessStateDetailFragment;
import com.talderia.ui.wellness.dsnp.WellnessPostDischargeMealDeliveryFragment;

// Shared click listener; the index selects which screen's handler receives the click.
public final class IndexedClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 each have their own case. Every other
     * value, negative ones included, falls to the default branch.
     */
    public final int index;
    /**
     * Passed to the chosen handler after a cast, so its runtime type must match that index. For
     * most indices it is a fragment, for 2 it is an EobClaimsDataAdapter, and for 14, 16, 19 and
     * 21 it is a binding object. Otherwise onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come target first, then index. Callers must pair each index with the matching
     * target type, because the constructor checks neither.
     */
    public IndexedClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right after its call, so only one handler runs per click. For
        // example, new IndexedClickListener(heightBinding, 14) sends a tap to
        // HeightFragment.clearInputsOnClick(heightBinding, view).
        switch (this.index) {
            case 0:
                DSNPMedicalPoliciesFragment.onNavigationClick((DSNPMedicalPoliciesFragment) this.target, view);
                return;
            case 1:
                NotificationsFragment.onToolbarBackClicked((NotificationsFragment) this.target, view);
                return;
            case 2:
                EobClaimsDataAdapter.onOweIconClick((EobClaimsDataAdapter) this.target, view);
                return;
            case 3:
                NurseLineHNJHFragment.onNavigationClick((NurseLineHNJHFragment) this.target, view);
                return;
            case 4:
                ChangeAddressDSNPSettingsFragment.onNavigateUpClicked((ChangeAddressDSNPSettingsFragment) this.target, view);
                return;
            case 5:
                FeedbackSuccessFragment.onCloseClick((FeedbackSuccessFragment) this.target, view);
                return;
            case 6:
                LanguageSettingFragment.onBackClick((LanguageSettingFragment) this.target, view);
                return;
            case 7:
                PaperlessSettingsFragment.onBackButtonClicked((PaperlessSettingsFragment) this.target, view);
                return;
            case 8:
                ProfilePCPFragment.onNavigateUpClick((ProfilePCPFragment) this.target, view);
                return;
            case 9:
                LegalPersonalRepresentativeFragment.onNavigateUpClicked((LegalPersonalRepresentativeFragment) this.target, view);
                return;
            case 10:
                LimitedPersonalRepresentativeFragment.onBackClicked((LimitedPersonalRepresentativeFragment) this.target, view);
                return;
            case 11:
                BoardCertifiedFragment.onCloseClicked((BoardCertifiedFragment) this.target, view);
                return;
            case 12:
                CallDoctorNowFragment.onNavigationClick((CallDoctorNowFragment) this.target, view);
                return;
            case 13:
                LandingPageFragment.navigateHomeOnClick((LandingPageFragment) this.target, view);
                return;
            case 14:
                // Indices 14, 16, 19 and 21 expect a binding object rather than a fragment. Here
                // the creator must pass a FragmentHeightBinding, or the cast fails.
                HeightFragment.clearInputsOnClick((FragmentHeightBinding) this.target, view);
                return;
            case 15:
                // PhoneNumberFragment has two entries. Index 15 takes the fragment itself, and
                // index 16 takes its FragmentPhoneNumberBinding.
                PhoneNumberFragment.dismissFromClick((PhoneNumberFragment) this.target, view);
                return;
            case 16:
                PhoneNumberFragment.clearPhoneNumber((FragmentPhoneNumberBinding) this.target, view);
                return;
            case 17:
                PhoneNumberInfoFragment.dismissFromClick((PhoneNumberInfoFragment) this.target, view);
                return;
            case 18:
                ReasonForVisitFragment.onCloseClicked((ReasonForVisitFragment) this.target, view);
                return;
            case 19:
                // ReasonForVisitFragment has two entries as well. Index 18 takes the fragment and
                // index 19 its binding, and WeightFragment follows the same split with 20 and 21.
                ReasonForVisitFragment.onResetClicked((FragmentReasonForVisitBinding) this.target, view);
                return;
            case 20:
                WeightFragment.invokeCloseClick((WeightFragment) this.target, view);
                return;
            case 21:
                WeightFragment.invokeResetClick((FragmentWeightBinding) this.target, view);
                return;
            case 22:
                WhatIsCVVBottomSheetFragment.invokeCloseClick((WhatIsCVVBottomSheetFragment) this.target, view);
                return;
            case 23:
                WhatIsThisBottomSheetFragment.onCloseClick((WhatIsThisBottomSheetFragment) this.target, view);
                return;
            case 24:
                UrgentCareLocationFragment.onCurrentLocationClicked((UrgentCareLocationFragment) this.target, view);
                return;
            case 25:
                GenericWebViewFragment.onNavigationClicked((GenericWebViewFragment) this.target, view);
                return;
            case 26:
                WellnessDetailFragment.onNavigateUpClick((WellnessDetailFragment) this.target, view);
                return;
            case 27:
                WellnessFragment.navigateUpFromView((WellnessFragment) this.target, view);
                return;
            case 28:
                WellnessStateDetailFragment.navigateUp((WellnessStateDetailFragment) this.target, view);
                return;
            // Covers every index not listed above. Any out-of-range value therefore ends up in
            // WellnessPostDischargeMealDeliveryFragment.navigateUp, and the cast fails unless the
            // target is that fragment.
            default:
                WellnessPostDischargeMealDeliveryFragment.navigateUp((WellnessPostDischargeMealDeliveryFragment) this.target, view);
                return;
        }
    }
}
