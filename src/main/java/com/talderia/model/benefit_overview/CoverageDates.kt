/*
 * Holds a coverage's effective and termination dates, both stored as plain strings.
 */
package com.talderia.model.benefit_overview

data class CoverageDates(
    val effectiveDate: String,
    val terminationDate: String
)
