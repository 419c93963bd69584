/*
 * Carries coverage selection values as one data holder: ids, subgroup, dates and product details;
 * only group and lineOfBusinessList are var, so they can change after construction.
 */
package com.talderia.model.benefit_overview

import com.talderia.model.Subgroup
import java.util.HashSet

/**
 * lineOfBusinessList is a HashSet, so equal string pairs are stored only once.
 */
data class CoveragesFilterModel(
    val coverageId: String?,
    val coverageIds: List<String>,
    val subgroup: Subgroup?,
    var group: String?,
    val effectiveDate: String?,
    val terminationDate: String?,
    val dates: List<CoverageDates>?,
    val productId: String?,
    var lineOfBusinessList: HashSet<Pair<String,String>>?,
    val productName: String?
)
