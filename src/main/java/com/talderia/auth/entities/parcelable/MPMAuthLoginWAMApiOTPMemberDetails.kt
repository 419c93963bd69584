package com.talderia.auth.entities.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of the member verify-details answer, passed between the login, MFA and OTP
 * screens as the "mpmMemberDetails" argument. verifyUrl is the login host the verification web
 * pages are opened under.
 */
@Parcelize
data class MPMAuthLoginWAMApiOTPMemberDetails(
    val emailVerifiedFlag: Boolean,
    val emailAddress: String,
    val phoneVerifiedFlag: Boolean,
    val phoneNumber: String,
    val memberLoginState: MPMAuthLoginMemberLoginStateWAMResponse,
    val verifyUrl: String
) : Parcelable
