/*
 * Holds a market segment name together with its code, both as non-null strings.
 */
package com.talderia.model

data class MarketSegment(
    val market_segment: String,
    val market_segment_code: String
)
