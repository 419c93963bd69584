/*
 * Lists banner categories, each paired with a lowercase type string.
 */
package com.talderia.auth.banner

enum class BannerTypeEnums(val type: String) {
    CRITICAL("critical"),
    INFORMATIONAL("informational"),
    PROMOTIONAL("promotional"),
    LESS_CRITICAL("less_critical"),
}
