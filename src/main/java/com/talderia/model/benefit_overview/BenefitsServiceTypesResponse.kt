/*
 * Pairs member, coverage and plan ids with a nullable, reassignable service-type list.
 */
package com.talderia.model.benefit_overview

data class BenefitsServiceTypesResponse(
    val memberId: String,
    val coverageId: String,
    val planId: String,
    var serviceTypes: List<ServiceTypes>?
)
