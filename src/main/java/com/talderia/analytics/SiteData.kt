/*
 * Holds site name, language and line of business as nullable strings.
 */
package com.talderia.analytics

data class SiteData(
    val siteName: String?,
    val language: String?,
    val lineOfBusiness: String?
)
