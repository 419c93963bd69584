/*
 * Holds a network indicator and a tier code; the list of tier indicators may be null.
 */
package com.talderia.model.benefit_overview

data class NetworkTierSummary(
    val networkIndicator: String,
    val tierIndicatorCode: String,
    val tierIndicators: List<String>?

)
