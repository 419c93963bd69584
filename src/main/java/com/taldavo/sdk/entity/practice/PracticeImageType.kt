package com.taldavo.sdk.entity.practice

/**
 * Constants that represent platform practice image type.
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PracticeImageType {

    /**
     * Pass one of these to `getImageUrl`. A type whose image is absent may yield null.
     */
    companion object {

        /**
         * Small image from platform
         */
        const val LOGO_SMALL = "LOGO_SMALL"


        /**
         * Large image from platform
         */
        const val LOGO_LARGE = "LOGO_LARGE"

        /**
         * Practice card overlay image from platform
         */
        const val CARD_OVERLAY = "CARD_OVERLAY"
    }
}
