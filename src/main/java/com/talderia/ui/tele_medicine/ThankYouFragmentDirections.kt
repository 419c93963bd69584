/*
 * Describes the single move from the thank-you screen back to the landing page, with an optional
 * appointment as its only argument. The companion function wraps the appointment in a data class,
 * so two requests with equal appointments compare equal.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import java.io.Serializable

public class ThankYouFragmentDirections private constructor() {
  public companion object {
    public
        fun thankYouToLandingPage(AppointmentData: AppointmentDetailsItem? = null): NavDirections =
        ThankYouToLandingPage(AppointmentData)
  }

  public data class ThankYouToLandingPage(
    public val AppointmentData: AppointmentDetailsItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.thank_you_to_landing_page

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // The argument goes in as a Parcelable or a Serializable under the key "AppointmentData",
        // depending on which interface the item class has. The destination must read that same
        // key.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          result.putParcelable("AppointmentData", AppointmentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          result.putSerializable("AppointmentData", AppointmentData as Serializable?)
        }
        return result
      }
  }
}
