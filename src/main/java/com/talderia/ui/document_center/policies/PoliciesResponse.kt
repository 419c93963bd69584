/*
 * Gson model for the policies response, mapping four JSON keys onto the HorizonMedicalPolicies,
 * SurgicalAndImplantable, Mcg and Asam types.
 */
package com.talderia.ui.document_center.policies

import com.google.gson.annotations.SerializedName

data class PoliciesResponse(
    @SerializedName("HorizonMedicalPolicies") var HorizonMedicalPolicies: HorizonMedicalPolicies,
    @SerializedName("SurgicalAndImplantable") var SurgicalAndImplantable: SurgicalAndImplantable,
    @SerializedName("MCG") var MCG: Mcg,
    @SerializedName("ASAM") var ASAM: Asam

)
