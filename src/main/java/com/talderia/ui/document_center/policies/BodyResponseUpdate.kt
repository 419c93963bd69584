package com.talderia.ui.document_center.policies

import com.google.gson.annotations.SerializedName

/**
 * The policies content, decoded from the JSON string in the first item's body: one list per
 * policy page (keys as in PoliciesResponse).
 */
data class BodyResponseUpdate(
    @SerializedName("HorizonMedicalPolicies")
    var horizonMedicalPolicies: List<HorizonMedicalPolicies> = emptyList(),
    @SerializedName("SurgicalAndImplantable")
    var surgicalAndImplantable: List<SurgicalAndImplantable> = emptyList(),
    @SerializedName("MCG")
    var mcg: List<Mcg> = emptyList(),
    @SerializedName("ASAM")
    var ASAM: List<Asam> = emptyList()
)
