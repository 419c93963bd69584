/*
 * Request body that Gson serializes under the @SerializedName keys. create builds it from an
 * EncounterConfig: it reuses the config's metadata, converts the config through
 * EncounterConfigBody.create, and maps each Capability to its value string in the same order. The
 * address may be null.
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

data class TriageConfigBody(
    @SerializedName("address")
    val address: AddressResponse?,
    @SerializedName("metadata")
    val metadata: Map<String, String>?,
    @SerializedName("encounterConfig")
    val encounterConfigBody: EncounterConfigBody,
    @SerializedName("capabilities")
    val capabilities: List<String>
){
    companion object {
        @JvmStatic
        fun create(address: AddressResponse?, config: EncounterConfig, capabilities : List<Capability>): TriageConfigBody {
            return TriageConfigBody(
                address,
                config.metadata,
                EncounterConfigBody.create(config),
                capabilities.map { it.value }
            )
        }
    }

}
