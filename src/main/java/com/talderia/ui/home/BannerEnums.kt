/*
 * Declares five banner state constants, each a bare enum value with no attached properties.
 */
package com.talderia.ui.home

enum class BannerEnums {
    __TERMINATION_BANNER_STATES__,
    __FUTURE_EFFECTIVE_BANNER_STATES__,
    __TERMINATION_BANNER_COMMERCIAL_STATES__,
    __TERMINATION_BANNER_BRAVEN_STATES__,
    __RX_BANNER_AMOUNT_STATES__
}
