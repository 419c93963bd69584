/*
 * Holds a service location's code and name; benefitDetails is nullable and var, so it can be set
 * later.
 */
package com.talderia.model.benefit_overview

data class Location(
    val serviceLocationCode: String,
    val serviceLocation: String,
    var benefitDetails: List<BenefitDetails>?
)
