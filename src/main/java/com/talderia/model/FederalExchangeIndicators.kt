/*
 * Two flags marking whether someone is Alaskan Native or American Indian.
 */
package com.talderia.model

data class FederalExchangeIndicators(
    val alaskanNative: Boolean,
    val americanIndian: Boolean
)
