/*
 * Parcelable set of seven named login states; enumContains can check a string against these names.
 */
package com.talderia.auth.entities.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MPMAuthLoginMemberLoginStateWAMResponse:Parcelable{
    MFAOPTINOUT,
    MFAOTPPREF,
    MFAOTP,
    VERIFYEMAIL,
    VERIFYMOBILE,
    AUTHCODE,
    USERAUTHAPI
}
