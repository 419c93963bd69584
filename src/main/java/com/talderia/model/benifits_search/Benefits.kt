/*
 * Holds one plan benefit entry: planId and benefitType are required, isCovered defaults to false,
 * and every other field defaults to null.
 */
package com.talderia.model.benifits_search

data class Benefits(
    val planId: String,
    val isCovered: Boolean? = false,
    val language: String? = null,
    val lineOfBusiness: String? = null,
    val benefitType: String,
    val benefitDetail: String? = null,
    val header: String? = null
)
