package com.taldavo.sdk.entity.legal

/**
 * Constants that represent standard [LegalText] types in the platform.
 *
 * These mappings are not automatically configured by the SDK - please see
 * [com.taldavo.sdk.manager.BaseConsumerManager.getLegalText] for more information.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LegalTextType {

    /**
     * These strings are matched exactly against `LegalText.entityType`. Compare against the
     * constant, never a string built from its name: SPECIALITY_LEGAL_ENTITY holds
     * "SpecialtyLegalEntity", which is spelled differently.
     */
    companion object {

        /**
         * An end-user disclaimer, intended for use with one of the legal APIs in the SDK.
         */
        const val DISCLAIMER = "Disclaimer"

        /**
         * A legal context that describes what the LegalTexts should represent - general ToS and AUP,
         * as well as various disclaimers.
         */
        const val LEGAL_ENTITY = "LegalEntity"

        /**
         * Similar to LEGAL_ENTITY, but with special controls for mapping Practice legal entities.
         */
        const val SPECIALITY_LEGAL_ENTITY = "SpecialtyLegalEntity"
    }
}
