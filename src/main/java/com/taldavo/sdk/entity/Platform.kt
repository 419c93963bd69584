/*
 * String constants naming client platforms. Because the annotation has SOURCE retention, its uses
 * are not kept in compiled classes.
 */
package com.taldavo.sdk.entity

/**
 * An interface for a platform.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Platform {
    companion object {
        const val IOS = "iOS"
        const val ANDROID = "Android"
        const val IVR = "IVR"
        const val WEB_SDK = "WebSdk"
        const val WEB_BROWSER = "WebBrowser"
        const val WEB_KIOSK = "WebKiosk"
        const val TELEHEALTH_VIDEO_CLIENT = "TelehealthVideoClient"
    }
}
