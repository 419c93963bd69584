/*
 * Builds the navigation action from the MFA dialog to the MFA destination and packs its arguments
 * into a Bundle. The constructor and the action class are both private, so callers get an action
 * only through the companion factory. That factory exposes it as plain NavDirections. The Bundle
 * is built fresh each time arguments is read.
 */
package com.talderia.auth.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talderia.auth.R
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import java.io.Serializable

internal class MPMAuthMFADialogFragmentDirections private constructor() {
  private data class ActionAuthToMfa(
    public val mpmMemberDetails: MPMAuthLoginWAMApiOTPMemberDetails,
    public val hideAppBar: Boolean = false,
    public val mfaEnable: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_auth_to_mfa

    public override val arguments: Bundle
      /**
       * The casts below are checked at runtime by the type tests, so the compiler warning is
       * suppressed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable; if the type is neither, reading arguments
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(MPMAuthLoginWAMApiOTPMemberDetails::class.java)) {
          result.putParcelable("mpmMemberDetails", this.mpmMemberDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MPMAuthLoginWAMApiOTPMemberDetails::class.java)) {
          result.putSerializable("mpmMemberDetails", this.mpmMemberDetails as Serializable)
        } else {
          throw UnsupportedOperationException(MPMAuthLoginWAMApiOTPMemberDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For the enable button, this Bundle carries hideAppBar true and mfaEnable true next to
        // the member details.
        result.putBoolean("hideAppBar", this.hideAppBar)
        result.putBoolean("mfaEnable", this.mfaEnable)
        return result
      }
  }

  public companion object {
    public fun actionAuthToMfa(
      mpmMemberDetails: MPMAuthLoginWAMApiOTPMemberDetails,
      hideAppBar: Boolean = false,
      mfaEnable: Boolean = false,
    ): NavDirections = ActionAuthToMfa(mpmMemberDetails, hideAppBar, mfaEnable)
  }
}
