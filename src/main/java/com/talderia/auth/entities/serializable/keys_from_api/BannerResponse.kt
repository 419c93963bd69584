/*
 * Holds the Gson-mapped banners list, which may be null, and a non-nullable meta.
 */
package com.talderia.auth.entities.serializable.keys_from_api

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("banners") val banners: List<Banner>?,
    @SerializedName("meta") val meta: Meta
)
