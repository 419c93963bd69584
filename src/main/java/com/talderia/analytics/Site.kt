/*
 * Groups site name, language and line of business as typed values.
 */
package com.talderia.analytics

data class Site(
    val siteName: SiteName,
    val language: Language,
    val lineOfBusiness: LineOfBusiness,
)
