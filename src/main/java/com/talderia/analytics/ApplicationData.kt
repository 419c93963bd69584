/*
 * Nullable application type, plus step and validationErrors, which can be reassigned after
 * construction.
 */
package com.talderia.analytics

data class ApplicationData(
    val type: String?,
    var step: String?,
    var validationErrors: String?
)
