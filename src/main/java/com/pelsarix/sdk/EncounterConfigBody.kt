/*
 * Converts an EncounterConfig into a Gson-serializable request body by copying the reason code and
 * notes and mapping each attribute value through EncounterConfigAttributeBody.create.
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

data class EncounterConfigBody(
    @SerializedName("reasonCode")
    val reasonCode: String,
    @SerializedName("attributeValues")
    val attributeValues: List<EncounterConfigAttributeBody>?,
    @SerializedName("notes")
    val notes: String?
) {
    companion object {
        @JvmStatic
        fun create(config: EncounterConfig) : EncounterConfigBody =
            EncounterConfigBody(
                reasonCode = config.reasonCode,
                notes = config.notes,
                attributeValues = if (config.attributeValues.isEmpty()) null else config.attributeValues.map {
                    EncounterConfigAttributeBody.create(
                        it
                    )
                }
            )
    }
}
