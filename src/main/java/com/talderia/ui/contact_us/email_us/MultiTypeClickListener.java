/*
 * Dispatches one click to any of 26 static handlers on many adapter and fragment classes, using a
 * selector and two untyped slots fixed at construction. The selector decides both which handler
 * runs and how target and argument are cast, so whoever builds the listener must pair each
 * selector with objects of exactly the types its case expects. Every handler receives the two cast
 * objects followed by the clicked view.
 */
package com.talderia.ui.contact_us.email_us;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.sdk.entity.visit.Appointment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.talderia.databinding.FragmentHeightBinding;
import com.talderia.databinding.FragmentPhoneNumberBinding;
import com.talderia.databinding.FragmentReasonForVisitBinding;
import com.talderia.databinding.FragmentWeightBinding;
import com.talderia.model.HomeMenuItems;
import com.talderia.model.WellnessItems;
import com.talderia.model.banner.Banner;
import com.talderia.model.glossary.Data;
import com.talderia.model.my_way.AccountItems;
import com.talderia.ui.document_center.forms.FormsDataAdapter;
import com.talderia.ui.document_center.forms.FormsFragment;
import com.talderia.ui.document_center.forms.FrequentFormsCtas;
import com.talderia.ui.document_center.policies.pages.McgCareGuidlinesFragment;
import com.talderia.ui.document_center.policies.pages.SurgicalImplantableDeviceManagementFragment;
import com.talderia.ui.document_center.quarterly_summaries.DocumentSearchResponse;
import com.talderia.ui.document_center.quarterly_summaries.QuarterlySummariesDataAdapter;
import com.talderia.ui.feature_specific_banner.BannerAdapter;
import com.talderia.ui.glossary.adapter.GlossaryAdapter;
import com.talderia.ui.home.BannerSlideAdapter;
import com.talderia.ui.home.HomeMenuItemAdapter;
import com.talderia.ui.horizon_myway.AccountsItemAdapter;
import com.talderia.ui.prescriptions.PrescriptionsFragment;
import com.talderia.ui.tele_medicine.WaitingRoomFragment;
import com.talderia.ui.tele_medicine.adapters.AppointmentsAdapter;
import com.talderia.ui.tele_medicine.adapters.AvailableAppointmentAdapter;
import com.talderia.ui.tele_medicine.adapters.ChoosePharmacyAdapter;
import com.talderia.ui.tele_medicine.adapters.MedicalInformationAdapter;
import com.talderia.ui.tele_medicine.adapters.TagListAdapter;
import com.talderia.ui.tele_medicine.bottomsheets.HeightFragment;
import com.talderia.ui.tele_medicine.bottomsheets.PhoneNumberFragment;
import com.talderia.ui.tele_medicine.bottomsheets.ReasonForVisitFragment;
import com.talderia.ui.tele_medicine.bottomsheets.WeightFragment;
import com.talderia.ui.tele_medicine.model.ChoosePharmacyItems;
import com.talderia.ui.tele_medicine.schedule_appointment.ScheduleAppointmentFragment;
import com.talderia.ui.wellness.WellnessMomsMaternityFragment;
import com.talderia.ui.wellness.adapter.WellnessAdapter;

import java.util.Calendar;
import java.util.Date;

public final class MultiTypeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 to 24 have their own cases, and anything else,
     * including negatives, goes to the wellness adapter branch.
     */
    public final int selector;
    /**
     * Usually the adapter or fragment whose handler runs, but in cases 0 and 24 it holds a
     * MaterialDatePicker, and in cases 4 and 12 a String link.
     */
    public final Object target;
    /**
     * Typed per case; cases 4 and 12 carry the fragment here, the reverse of cases 2 and 3, which
     * put the fragment in target and the String here.
     */
    public final Object argument;

    /**
     * Takes the selector first, then target and argument; nothing here checks that the runtime
     * types fit the selector.
     */
    public MultiTypeClickListener(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Casts happen only at click time, so a wrong pairing surfaces as a ClassCastException on
        // the click, not when the listener is created; a null slot passes through any cast and
        // reaches the handler as null.
        switch (this.selector) {
            case 0:
                // Date picker cases 0 and 24 share this layout: the picker comes first and the
                // owning fragment second.
                EmailComposeHnjhFragment.onDatePickerClick((MaterialDatePicker) this.target, (EmailComposeHnjhFragment) this.argument, view);
                return;
            case 1:
                FormsDataAdapter.onFormCtaClick((FormsDataAdapter) this.target, (FrequentFormsCtas) this.argument, view);
                return;
            case 2:
                FormsFragment.onLinkClick((FormsFragment) this.target, (String) this.argument, view);
                return;
            case 3:
                McgCareGuidlinesFragment.onLinkClick((McgCareGuidlinesFragment) this.target, (String) this.argument, view);
                return;
            case 4:
                SurgicalImplantableDeviceManagementFragment.onLinkClick((String) this.target, (SurgicalImplantableDeviceManagementFragment) this.argument, view);
                return;
            case 5:
                QuarterlySummariesDataAdapter.onDocumentClick((QuarterlySummariesDataAdapter) this.target, (DocumentSearchResponse) this.argument, view);
                return;
            case 6:
                BannerAdapter.onBannerClick((BannerAdapter) this.target, (Banner) this.argument, view);
                return;
            case 7:
                // Unlike case 6, the argument here is a view holder rather than a data item.
                BannerAdapter.onViewHolderClick((BannerAdapter) this.target, (RecyclerView.ViewHolder) this.argument, view);
                return;
            case 8:
                // The handler lives on the nested GlossaryAdapter.ViewHolder class but still
                // receives the outer adapter as its first argument.
                GlossaryAdapter.ViewHolder.onGlossaryItemClick((GlossaryAdapter) this.target, (Data) this.argument, view);
                return;
            case 9:
                // The argument is this adapter's own ViewHolder type, not a generic
                // RecyclerView.ViewHolder as in case 7.
                BannerSlideAdapter.onSlideClick((BannerSlideAdapter) this.target, (BannerSlideAdapter.ViewHolder) this.argument, view);
                return;
            case 10:
                HomeMenuItemAdapter.onMenuItemClick((HomeMenuItemAdapter) this.target, (HomeMenuItems) this.argument, view);
                return;
            case 11:
                AccountsItemAdapter.onAccountItemClick((AccountsItemAdapter) this.target, (AccountItems) this.argument, view);
                return;
            case 12:
                PrescriptionsFragment.onLinkClick((String) this.target, (PrescriptionsFragment) this.argument, view);
                return;
            case 13:
                // Passes a prebuilt Intent rather than a data item.
                WaitingRoomFragment.onIntentClick((WaitingRoomFragment) this.target, (Intent) this.argument, view);
                return;
            case 14:
                AppointmentsAdapter.onAppointmentClick((AppointmentsAdapter) this.target, (Appointment) this.argument, view);
                return;
            case 15:
                AvailableAppointmentAdapter.onDateClick((AvailableAppointmentAdapter) this.target, (Date) this.argument, view);
                return;
            case 16:
                ChoosePharmacyAdapter.onPharmacyClick((ChoosePharmacyAdapter) this.target, (ChoosePharmacyItems) this.argument, view);
                return;
            case 17:
                MedicalInformationAdapter.onInformationClick((MedicalInformationAdapter) this.target, (String) this.argument, view);
                return;
            case 18:
                TagListAdapter.onTagClick((TagListAdapter) this.target, (String) this.argument, view);
                return;
            case 19:
                // Cases 19 to 22 pair each bottom-sheet fragment with its own view binding as the
                // argument.
                HeightFragment.onHeightClick((HeightFragment) this.target, (FragmentHeightBinding) this.argument, view);
                return;
            case 20:
                PhoneNumberFragment.onPhoneNumberClick((PhoneNumberFragment) this.target, (FragmentPhoneNumberBinding) this.argument, view);
                return;
            case 21:
                ReasonForVisitFragment.onReasonClick((ReasonForVisitFragment) this.target, (FragmentReasonForVisitBinding) this.argument, view);
                return;
            case 22:
                WeightFragment.onWeightClick((WeightFragment) this.target, (FragmentWeightBinding) this.argument, view);
                return;
            case 23:
                // Passes a Calendar, whereas case 15 passes a Date.
                ScheduleAppointmentFragment.onCalendarClick((ScheduleAppointmentFragment) this.target, (Calendar) this.argument, view);
                return;
            case 24:
                WellnessMomsMaternityFragment.onDatePickerClick((MaterialDatePicker) this.target, (WellnessMomsMaternityFragment) this.argument, view);
                return;
            default:
                // The catch-all branch: selector 25 and every value outside 0 to 24 end here, so
                // any such selector has its slots cast as a WellnessAdapter and WellnessItems
                // pair.
                WellnessAdapter.onWellnessItemClick((WellnessAdapter) this.target, (WellnessItems) this.argument, view);
                return;
        }
    }
}
