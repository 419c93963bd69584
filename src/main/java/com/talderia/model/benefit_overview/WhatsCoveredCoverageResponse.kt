/*
 * Pairs member, coverage and plan ids with a nullable, reassignable benefits list.
 */
package com.talderia.model.benefit_overview

data class WhatsCoveredCoverageResponse(
     val memberId: String,
     val coverageId: String,
     val planId: String,
     var benefits: List<Benefits>?
)
