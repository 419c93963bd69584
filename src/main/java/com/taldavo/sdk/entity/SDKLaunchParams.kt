package com.taldavo.sdk.entity

/**
 * An interface for a set of parameters that control the launching of the SDK.
 */
interface SDKLaunchParams : SDKEntity {

    /**
     * The feature names are plain strings passed to hasFeature; SOURCE retention means the
     * annotation is not visible at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SDKLaunchFeature {
        companion object {
            /** A launch feature for appointments. */
            const val APPOINTMENT = "APPOINTMENT"

            /** A launch feature for enabling the video invitation feature. */
            const val VIDEO_INVITATION = "VIDEO_INVITATION"
        }
    }

    /**
     * Whether or not the feature is enabled.
     * @param feature the name of the feature to check.
     * @return true if the features is enabled.
     */
    fun hasFeature(feature: String?): Boolean
}
