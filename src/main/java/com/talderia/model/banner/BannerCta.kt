/*
 * Holds one banner button's tier, title, URL and post-to value as strings.
 */
package com.talderia.model.banner

data class BannerCta(
    val action_button_tier: String,
    val action_post_to: String,
    val action_title: String,
    val action_url: String
)
