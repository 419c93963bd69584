/*
 * Shows a Material date picker limited to today and later, with a given date preselected. The
 * confirmed choice is reported through a callback interface as the picker's UTC-midnight
 * milliseconds.
 */
package com.talderia.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talderia.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class MaterialCalendarHelper {

    /**
     * Receives the picked date in UTC milliseconds, exactly as the picker's positive button
     * returns it.
     */
    interface DatePickerSelection {
        fun onDateSelection(date: Long)
    }

    fun showMaterialCalendar(
        context: Context,
        childFragmentManager: FragmentManager,
        datePickerSelection: DatePickerSelection,
        selectedDate: Long,
    ) {
        // The picker works in UTC milliseconds, so today's date is taken as its UTC midnight.
        val currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        currentCalendar.timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()

        // Only today and later dates can be picked
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(
                DateValidatorPointForward.from(currentCalendar.timeInMillis)
            ).build()

        val datePicker = MaterialDatePicker
            .Builder.datePicker()
            .setTitleText(context.getString(R.string.select_date))
            .setCalendarConstraints(constraintsBuilder)
            .setSelection(selectedDate)
            .build()

        // Only the positive button reports; dismissing or cancelling the dialog gives no callback.
        datePicker.addOnPositiveButtonClickListener { selection ->
            datePickerSelection.onDateSelection(selection)
        }

        // The dialog is added to the supplied fragment manager, so it lives inside the caller's
        // child fragment hierarchy.
        datePicker.show(childFragmentManager, datePicker.tag)
    }
}
