package com.taldavo.sdk.entity

/**
 * Represents a visit type/mechanism (video, audio, chat, etc. )
 */
interface VisitModality : SDKEntity {

    /**
     * The visit type's modality. As of time of writing, this is one of either VIDEO, PHONE, or CHAT
     */
    @VisitModalityType
    val modalityType: String

    /**
     * The localized name of this visit modality
     */
    val localizedDisplayName: String?
}
