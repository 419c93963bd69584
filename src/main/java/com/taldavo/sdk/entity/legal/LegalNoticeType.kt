package com.taldavo.sdk.entity.legal

/**
 * Constants that represent standard [LegalText] types in the platform.
 *
 * These mappings are not automatically configured by the SDK - please use
 * [com.taldavo.sdk.manager.BaseConsumerManager.getLegalText] to request any required
 * text for the indicated categories, and [com.taldavo.sdk.manager.BaseConsumerManager.addOrUpdatePersonalInfo]
 * to request the user acceptance of any required LegalTexts.
 */
annotation class LegalNoticeType {

    companion object {
        const val TWO_FACTOR_AUTH_PRIVACY_POLICY = "TWO_FACTOR_AUTH_PRIVACY_POLICY"
        const val TWO_FACTOR_AUTH_TERMS_OF_USE = "TWO_FACTOR_AUTH_TERMS_OF_USE"
    }
}
