/*
 * Receives the selection object from a MaterialDatePicker's confirm button and passes it, with the
 * Kotlin Function1 callback captured at construction, to a static method on one of several screens
 * or on MaterialCalendarHelper. The listener holds no state beyond type and callback, so one
 * instance routes the same way on every confirm. What reaches the callback is decided by the
 * chosen static method.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.talderia.ui.claims.ClaimFilterFragment;
import com.talderia.ui.claims.SOP.ClaimsFilterSOPFragment;
import com.talderia.ui.contact_us.email_us.EmailComposeHnjhFragment;
import com.talderia.ui.wellness.WellnessMomsMaternityFragment;
import com.talderia.utils.MaterialCalendarHelper;

import kotlin.jvm.functions.Function1;

// Shared date-picker confirm listener; type selects which screen's handler receives the selection.
public final class DatePickerPositiveListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int type;
    public final Function1 callback;

    /**
     * Argument order is type first and callback second, the reverse of the fragment-first
     * listeners in this package.
     */
    public DatePickerPositiveListener(int i, Function1 function1) {
        this.type = i;
        this.callback = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        int i = this.type;
        Function1 function1 = this.callback;
        // Values 0 to 8 each pick a named handler; for example, 3 gives
        // ClaimFilterFragment.dispatchStartDateSelected and 4 gives its dispatchEndDateSelected.
        // Value 9, negative numbers and anything larger go to
        // MaterialCalendarHelper.invokeListener. The selection object is passed on as received.
        switch (i) {
            case 0:
                AddCoverageFragment.dispatchEffectiveDate(obj, function1);
                break;
            case 1:
                AddCoverageFragment.dispatchDobDate(obj, function1);
                break;
            case 2:
                RemoveCoverageFragment.invokeFunction(obj, function1);
                break;
            case 3:
                ClaimFilterFragment.dispatchStartDateSelected(obj, function1);
                break;
            case 4:
                ClaimFilterFragment.dispatchEndDateSelected(obj, function1);
                break;
            case 5:
                ClaimsFilterSOPFragment.invokeDateCallback(obj, function1);
                break;
            case 6:
                ClaimsFilterSOPFragment.invokeCallback(obj, function1);
                break;
            case 7:
                EmailComposeHnjhFragment.invokeCallback(obj, function1);
                break;
            case 8:
                WellnessMomsMaternityFragment.invokeCallback(obj, function1);
                break;
            default:
                MaterialCalendarHelper.invokeListener(obj, function1);
                break;
        }
    }
}
