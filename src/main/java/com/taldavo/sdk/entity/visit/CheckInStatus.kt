package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * Source retention leaves only lint to check values. NO_PROVIDER describes the engagement, not how
 * early or late the member checked in.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(CheckInStatus.EARLY, CheckInStatus.ON_TIME, CheckInStatus.LATE, CheckInStatus.NO_PROVIDER)
annotation class CheckInStatus {
    companion object {
        /**
         * The member checked in early
         */
        const val EARLY = "EARLY"

        /**
         * The member checked in on time
         */
        const val ON_TIME = "ON_TIME"

        /**
         * The member checked in late
         */
        const val LATE = "LATE"

        /**
         * The engagement has no assigned provider
         */
        const val NO_PROVIDER = "NO_PROVIDER"
    }
}
