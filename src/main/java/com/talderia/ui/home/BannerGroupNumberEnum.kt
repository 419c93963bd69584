/*
 * Pairs each of three banner group constants with a fixed code string in type.
 */
package com.talderia.ui.home

enum class BannerGroupNumberEnum(val type: String) {
    OFF_EXCHANGE("0NG0001"),
    ON_EXCHANGE_FIRST("0100HC"),
    ON_EXCHANGE_SECOND("0100DN")
}
