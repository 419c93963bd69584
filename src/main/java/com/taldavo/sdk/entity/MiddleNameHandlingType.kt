package com.taldavo.sdk.entity

/**
 * An interface for middle name handling types.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MiddleNameHandlingType {
    /**
     * With SOURCE retention this annotation is not visible at runtime; callers pass and compare
     * these plain strings.
     */
    companion object {
        /** The middle names will be the full middle names.  */
        const val FULLNAME = "FULLNAME"

        /** The middle names will be the initial of the middle names.  */
        const val INITIAL = "INITIAL"

        /** The middle names will not be used.  */
        const val NONE = "NONE"
    }
}
