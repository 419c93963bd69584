/*
 * Builds the navigation directions for the action from the MFA channel step to the OTP step,
 * packing the channel, its result, the member details and three flags into a Bundle. The companion
 * factory only forwards its arguments to the data class constructor. A new Bundle is built on
 * every read of arguments.
 */
package com.talderia.auth.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talderia.auth.R
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import java.io.Serializable

class MPMAuthLoginMFAFragmentDirections private constructor() {
  public data class ActionMfachannelToOtp(
    public val mpmMFAChannelResult: String,
    public val mpmMemberDetails: MPMAuthLoginWAMApiOTPMemberDetails,
    public val mpmMFAChannel: String,
    public val hideAppBar: Boolean = false,
    public val isOptIn: Boolean = false,
    public val mfaEnable: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mfachannel_to_otp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mpmMFAChannelResult", this.mpmMFAChannelResult)
        // The type check runs each time the Bundle is built, and Parcelable is tried first, so a
        // details class that implements both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MPMAuthLoginWAMApiOTPMemberDetails::class.java)) {
          result.putParcelable("mpmMemberDetails", this.mpmMemberDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MPMAuthLoginWAMApiOTPMemberDetails::class.java)) {
          result.putSerializable("mpmMemberDetails", this.mpmMemberDetails as Serializable)
        } else {
          // Reached only when the details type implements neither interface, so every read of
          // arguments throws.
          throw UnsupportedOperationException(MPMAuthLoginWAMApiOTPMemberDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("mpmMFAChannel", this.mpmMFAChannel)
        // All three flags default to false in both the class and the factory, so an omitted flag
        // still lands in the Bundle as false.
        result.putBoolean("hideAppBar", this.hideAppBar)
        result.putBoolean("isOptIn", this.isOptIn)
        result.putBoolean("mfaEnable", this.mfaEnable)
        return result
      }
  }

  public companion object {
    public fun actionMfachannelToOtp(
      mpmMFAChannelResult: String,
      mpmMemberDetails: MPMAuthLoginWAMApiOTPMemberDetails,
      mpmMFAChannel: String,
      hideAppBar: Boolean = false,
      isOptIn: Boolean = false,
      mfaEnable: Boolean = false,
    ): NavDirections = ActionMfachannelToOtp(
      mpmMFAChannelResult,
      mpmMemberDetails,
      mpmMFAChannel,
      hideAppBar,
      isOptIn,
      mfaEnable,
    )
  }
}
