/*
 * Pairs a market segment name with its code, both non-null strings.
 */
package com.talderia.model.contact_us

data class MarketSegment (
    val market_segment : String,
    val market_segment_code : String)
