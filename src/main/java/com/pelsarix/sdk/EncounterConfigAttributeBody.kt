/*
 * Represents an EncounterConfigAttribute in Gson-serialized form. create copies the name and value
 * one-to-one, and the JVM annotations expose it to Java as a static create.
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

data class EncounterConfigAttributeBody(
    // Serialized under the payload's "attributeName" key
    @SerializedName("attributeName") val name: String,
    @SerializedName("value") val value: String
) {
    companion object {
        @JvmStatic
        @JvmName("create")
        fun create(configAttribute: EncounterConfigAttribute) = EncounterConfigAttributeBody(
            name = configAttribute.name,
            value = configAttribute.value
        )
    }
}
