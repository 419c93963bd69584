package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * Source retention means only lint checks these strings; at runtime any String is accepted.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(VideoCallbackUpdate.EXTERNAL_ACCEPTED, VideoCallbackUpdate.EXTERNAL_CANCELED)
annotation class VideoCallbackUpdate {
    /**
     * Each value is the same as its constant's name.
     */
    companion object {
        /**
         * The Consumer has come back to the app by some method other than the link.
         */
        const val EXTERNAL_ACCEPTED = "EXTERNAL_ACCEPTED"
        /**
         * The Placeholder has been cancelled.
         */
        const val EXTERNAL_CANCELED = "EXTERNAL_CANCELED"
    }

}
