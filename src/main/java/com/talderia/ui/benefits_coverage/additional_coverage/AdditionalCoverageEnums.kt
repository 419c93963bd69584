/*
 * Lists three coverage actions; AdditionalCoverageConstants keeps one of them as a name string.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

enum class AdditionalCoverageEnums {
    OpenAddCoverageIfNotFoundAdditionalCoverage,AddCoverage, UpdateCoverage
}
