package com.talderia.model.banner

/**
 * banners may be null, and meta is typed as com.talderia.auth.banner.Meta, not this package's Meta.
 */
data class BannerResponse(
    val banners: List<Banner>?,
    val meta: com.talderia.auth.banner.Meta
)
