/*
 * Pairs a Site with a Page as one immutable value that has data-class equality and copy.
 */
package com.talderia.analytics

data class AdditionalCoverage(
    val site: Site,
    val page: Page
)
