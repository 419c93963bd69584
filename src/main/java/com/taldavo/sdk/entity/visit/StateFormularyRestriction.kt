package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity

/**
 * The formulary restriction a state puts on prescriptions.
 */
interface StateFormularyRestriction : SDKEntity {
    fun isRestrictedToOtc(): Boolean
    fun isStateFormularyActive(): Boolean
}
