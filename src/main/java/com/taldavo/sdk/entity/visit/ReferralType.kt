package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * The types for referrals
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(ReferralType.VISIT_REFERRAL, ReferralType.IMAGING_REFERRAL, ReferralType.LAB_REFERRAL)
annotation class ReferralType {
    /**
     * Source-retained StringDef: the values equal the constant names, and only lint restricts an
     * annotated String to these three.
     */
    companion object {
        /**
         * The Provider generated a visit referral and emailed to the consumer.
         */
        const val VISIT_REFERRAL = "VISIT_REFERRAL"

        /**
         * The Provider generated a imaging referral and emailed to the consumer.
         */
        const val IMAGING_REFERRAL = "IMAGING_REFERRAL"

        /**
         * The Provider generated a lab referral and emailed to the consumer.
         */
        const val LAB_REFERRAL = "LAB_REFERRAL"
    }
}
