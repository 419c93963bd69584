/*
 * Holds one banner record, its schedule strings and an optional list of call-to-action entries.
 */
package com.talderia.model.banner

/**
 * viewType defaults to 1 when omitted and, like content and title, can be reassigned after
 * construction.
 */
data class Banner(
    val appContext: String,
    val bannerCta: List<BannerCta>?,
    val bannerImage: String,
    val bannerType: String,
    val bannerVisibility: String,
    var content: String?,
    val endDate: String,
    val feature: String,
    val id: String,
    val mainGroup: String,
    val startDate: String,
    val templateType: String,
    var title: String,
    val type: String,
    val weight: String,
    var viewType: Int = 1
)
