/*
 * Holds one banner read through Gson: nullable strings for content, title, image, dates, type,
 * visibility and weight, a nullable list of call-to-action entries, and an integer view type.
 */
package com.talderia.auth.entities.serializable.keys_from_api

import com.google.gson.annotations.SerializedName

data class Banner(
    val appContext: String?,
    @SerializedName("bannerCta")
    val bannerCta: List<BannerCta>?,
    val bannerImage: String?,
    val bannerType: String?,
    val bannerVisibility: String?,
    var content: String?,
    val endDate: String?,
    val feature: String?,
    val id: String?,
    val startDate: String?,
    val templateType: String?,
    var title: String?,
    val type: String?,
    val weight: String?,
    var viewType:Int = 1 // Default view type
)
