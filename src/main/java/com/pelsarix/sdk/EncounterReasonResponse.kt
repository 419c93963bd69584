package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

/**
 * Response model for an encounter reason.
 */
data class EncounterReasonResponse(
    @SerializedName("reasonCode")
    val reasonCode: String?,

    @SerializedName("reasonName")
    val reasonName: String?,

    @SerializedName("attributes")
    val attributes: List<EncounterReasonAttributeResponse>?
) {
    /**
     * Attribute response model of an encounter reason.
     */
    data class EncounterReasonAttributeResponse(
        @SerializedName("name")
        val name: String?,

        @SerializedName("required")
        val required: Boolean?,

        @SerializedName("values")
        val values: List<String>?
    )
}
