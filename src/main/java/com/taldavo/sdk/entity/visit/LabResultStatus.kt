package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * The codes are abbreviations: COMPLETE is "CM" and PARTIAL is "IP". Compare against these
 * constants, not the names.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(LabResultStatus.COMPLETE, LabResultStatus.PARTIAL, LabResultStatus.NONE)
annotation class LabResultStatus {
    companion object {
        /**
         * Complete result.
         */
        const val COMPLETE = "CM"

        /**
         * Partial result.
         */
        const val PARTIAL = "IP"

        /**
         * The order has not yet generated any results.
         */
        const val NONE = ""
    }
}
