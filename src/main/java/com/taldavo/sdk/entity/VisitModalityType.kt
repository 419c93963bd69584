package com.taldavo.sdk.entity

import androidx.annotation.StringDef

/**
 * Represents possible modality types for a particular visit.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    VisitModalityType.VIDEO,
    VisitModalityType.PHONE,
    VisitModalityType.CHAT
)
annotation class VisitModalityType {
    companion object {

        /**
         * Indicates a visit over a video connection
         */
        const val VIDEO: String = "VIDEO"

        /**
         * Indicates a visit over a phone/audio connection
         */
        const val PHONE: String = "PHONE"

        /**
         * Indicates an off-line transactional visit using chat
         */
        const val CHAT: String = "CHAT"
    }
}
