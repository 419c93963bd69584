/*
 * Describes the moves the waiting room can make: one back to the landing page with an optional
 * appointment, and one to the option-question destination with no arguments. Each companion
 * function returns a NavDirections for a NavController to run.
 */
package com.talderia.ui.tele_medicine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import java.io.Serializable

public class WaitingRoomFragmentDirections private constructor() {
  public companion object {
    public
        fun waitingRoomToLandingPage(AppointmentData: AppointmentDetailsItem? = null): NavDirections
        = WaitingRoomToLandingPage(AppointmentData)

    /**
     * ActionOnlyNavDirections carries only the action id, so this destination receives an empty
     * argument bundle.
     */
    public fun optionQuestion(): NavDirections = ActionOnlyNavDirections(R.id.option_question)
  }

  public data class WaitingRoomToLandingPage(
    public val AppointmentData: AppointmentDetailsItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.waiting_room_to_landing_page

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Built fresh on each read. With a null AppointmentData, the key is still written and
        // holds null.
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
