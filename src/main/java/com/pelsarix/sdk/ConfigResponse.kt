/*
 * Gson model of a configuration response: reason code, attribute values, notes and the
 * allowEndByMember flag, all nullable.
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
  @SerializedName("reasonCode") val reasonCode: String?,
  @SerializedName("attributeValues") val attributeValues: List<EncounterConfigAttributeBody>?,
  @SerializedName("notes") val notes: String?,
  @SerializedName("allowEndByMember") val allowEndByMember: Boolean?,
)
