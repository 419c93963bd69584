/*
 * Gives the two navigation actions out of the location screen. Each call returns a fresh
 * directions object carrying only its action id, so neither destination receives arguments from
 * here.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import java.io.Serializable

class LocationFragmentDirections private constructor() {
  companion object {
    fun locationToCallDoctor(): NavDirections = ActionOnlyNavDirections(R.id.location_to_call_doctor)

    fun telemedicineToSchedule(): NavDirections = ActionOnlyNavDirections(R.id.telemedicine_to_schedule)
  }
}
