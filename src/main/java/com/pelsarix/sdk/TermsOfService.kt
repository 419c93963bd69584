/*
 * Holds the terms header, content and privacy URL, all non-null strings.
 */
package com.pelsarix.sdk

data class TermsOfService(
    val termsHeaderTitle: String,
    val termsContent: String,
    val privacyUrl: String
)
