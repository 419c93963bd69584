/*
 * Builds the navigation directions that lead out of the optional questionnaire. One is a data
 * class that carries an optional appointment item to the landing page. The other is an action
 * without arguments that goes to the thank-you screen. Both are made through the companion
 * factories.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import java.io.Serializable

class OptionalQuestionnaireFragmentDirections private constructor() {
  data class OptionalToLandingPage(
    val AppointmentData: AppointmentDetailsItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.optional_to_landing_page

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks Parcelable before Serializable. If the item class is neither, the bundle stays
        // empty. A null item is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          result.putParcelable("AppointmentData", this.AppointmentData)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          result.putSerializable("AppointmentData", this.AppointmentData as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun optionalToLandingPage(AppointmentData: AppointmentDetailsItem? = null): NavDirections =
        OptionalToLandingPage(AppointmentData)

    fun optionalToThankYou(): NavDirections =
        ActionOnlyNavDirections(R.id.optional_to_thank_you)
  }
}
