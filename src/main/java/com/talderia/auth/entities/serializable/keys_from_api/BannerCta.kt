/*
 * Holds four nullable call-to-action strings for a banner, keyed in snake_case.
 */
package com.talderia.auth.entities.serializable.keys_from_api

data class BannerCta(
    val action_button_tier: String?,
    val action_post_to: String?,
    val action_title: String?,
    val action_url: String?
)
