/*
 * Holds the member details returned by a verify-details call and can be parsed by both Gson,
 * through the SerializedName keys, and kotlinx.serialization. Under kotlinx.serialization, both
 * verified flags fall back to false when they are missing from the input.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName
import com.talderia.auth.entities.parcelable.MPMAuthLoginMemberLoginStateWAMResponse
import kotlinx.serialization.Serializable

@Serializable
data class MPMAuthLoginMemberVerifyDetailsWAMApiResponse(
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("emailVerifiedFlag")
    val emailVerifiedFlag: Boolean = false,
    @SerializedName("emailAddress")
    val emailAddress: String,
    @SerializedName("phoneVerifiedFlag")
    val phoneVerifiedFlag: Boolean = false,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("showScreen")
    private val showScreen: String,
) {
    /**
     * Looks up the state from the raw showScreen name on every call rather than during parsing, so
     * an unrecognised name fails only when this is called.
     */
    fun getMemberLoginState(): MPMAuthLoginMemberLoginStateWAMResponse =
        MPMAuthLoginMemberLoginStateWAMResponse.valueOf(showScreen)
}
