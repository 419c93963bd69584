/*
 * Builds navigation directions for leaving the login screen: one action that carries no data and
 * two that carry the member details. Callers get instances only through the companion factories,
 * which hide the concrete types behind NavDirections. For the two data-carrying actions, the
 * arguments Bundle is created when it is read, not when the direction is built.
 */
package com.talderia.auth.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.auth.R
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import java.io.Serializable

/**
 * The private constructor blocks instances of the outer class, so it serves only as a namespace
 * for the nested types and factories.
 */
class MPMAuthLoginFragmentDirections private constructor() {
  public data class ActionLoginAuthentication(
    public val mpmMemberDetails: MPMAuthLoginWAMApiOTPMemberDetails
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_authentication

    /**
     * Each read builds a fresh Bundle, storing the details under the key "mpmMemberDetails", which
     * the receiving side must use to look them up.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so every call takes the same
        // branch; a type that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MPMAuthLoginWAMApiOTPMemberDetails::class.java)) {
          result.putParcelable("mpmMemberDetails", this.mpmMemberDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MPMAuthLoginWAMApiOTPMemberDetails::class.java)) {
          result.putSerializable("mpmMemberDetails",
              this.mpmMemberDetails as Serializable)
        } else {
          // The failure surfaces only when arguments are read, not when the direction is
          // constructed.
          throw UnsupportedOperationException(MPMAuthLoginWAMApiOTPMemberDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs its argument the same way as ActionLoginAuthentication and differs only in actionId.
   */
  public data class ActionLoginToMfa(
    public val mpmMemberDetails: MPMAuthLoginWAMApiOTPMemberDetails
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_to_mfa

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MPMAuthLoginWAMApiOTPMemberDetails::class.java)) {
          result.putParcelable("mpmMemberDetails", this.mpmMemberDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MPMAuthLoginWAMApiOTPMemberDetails::class.java)) {
          result.putSerializable("mpmMemberDetails",
              this.mpmMemberDetails as Serializable)
        } else {
          throw UnsupportedOperationException(MPMAuthLoginWAMApiOTPMemberDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Carries only the action id, with an empty argument set.
     */
    public fun actionLoginToBiometric(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_biometric)

    public fun actionLoginAuthentication(mpmMemberDetails: MPMAuthLoginWAMApiOTPMemberDetails):
        NavDirections = ActionLoginAuthentication(mpmMemberDetails)

    public fun actionLoginToMfa(mpmMemberDetails: MPMAuthLoginWAMApiOTPMemberDetails):
        NavDirections = ActionLoginToMfa(mpmMemberDetails)
  }
}
