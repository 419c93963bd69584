/*
 * Wraps the "dsnp_benefits_and_coverage_plan_documents" JSON array in a mutable list, which is
 * empty when the object is built in Kotlin without arguments.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DSNPBenefitsAndCoveragePlanDocumentsResponse(
    @SerializedName("dsnp_benefits_and_coverage_plan_documents")
    var dsnpBenefitsAndCoveragePlanDocuments: ArrayList<DsnpBenefitsAndCoveragePlanDocuments> = arrayListOf(),
)
