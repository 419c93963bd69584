/*
 * Holds a network indicator, tier code and tier list, all non-null.
 */
package com.talderia.model.out_of_pocket

import java.io.Serializable

data class NetworkTierSummary(
    val networkIndicator: String,
    val tierIndicatorCode: String,
    val tierIndicators: List<String>
) : Serializable
