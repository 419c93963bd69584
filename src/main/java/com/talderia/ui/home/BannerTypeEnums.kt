/*
 * Pairs each of four banner type constants with a lowercase string in type.
 */
package com.talderia.ui.home

enum class BannerTypeEnums(val type: String) {
    CRITICAL("critical"),
    INFORMATIONAL("informational"),
    PROMOTIONAL("promotional"),
    LESS_CRITICAL("less_critical")
}
