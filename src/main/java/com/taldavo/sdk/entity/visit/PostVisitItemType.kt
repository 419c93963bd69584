package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * The types for post visit items
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    PostVisitItemType.SICKSLIP,
    PostVisitItemType.APPOINTMENT,
    PostVisitItemType.REFERRAL
)
/**
 * Values equal their names. Field meanings in PostVisitFollowUpItem depend on this type, e.g.
 * notes is always empty for SICKSLIP.
 */
annotation class PostVisitItemType {
    companion object {
        /**
         * The Provider generated a sick slip and emailed to the consumer.
         */
        const val SICKSLIP = "SICKSLIP"

        /**
         * The Provider made an appointment suggestion.
         */

        const val APPOINTMENT = "APPOINTMENT"

        /**
         * The Provider generated a mobile referral that is visible in the patient app
         */

        const val REFERRAL = "REFERRAL"
    }
}
