/*
 * Gson model wrapping the DSNPMedicalPolicies JSON array, left empty when that key is absent.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

data class MedicalPoliciesURLResponse(
    @SerializedName("DSNPMedicalPolicies")
    var medicalPoliciesDSNP: ArrayList<DSNPMedicalPolicies> = ArrayList()

)
