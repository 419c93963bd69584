/*
 * Holds the auth module's constants and mutable state in one Kotlin object, so every caller reads
 * and writes the same flags and cached values for the life of the process. The constants cover a
 * URI prefix, a class name, error codes, brand keys, language codes and two regex patterns.
 */
package com.talderia.auth.utils

import com.talderia.auth.entities.serializable.keys_from_api.BannerResponse

object AuthConstants {

    const val TEL: String = "tel:"
    const val DASHBOARD_CLASS_NAME: String = "com.talderia.ui.home.HorizonBlueActivity"

    const val FEATURE_PUBLIC_BANNER: String = "public_banner"

    const val INCORRECT_CREDENTIAL_CODE: String = "HPDIA0200W"

    const val ACCOUNT_LOCK_CODE: String = "HPDAA0291E"

    const val BRAVEN: String = "braven"

    const val HNJH: String = "hnjh"
    const val HNJHEALTH: String = "hnjhealth"
    const val COMMERCIAL: String = "commercial"

    const val SOFT_LOCKED: String = "softlocked"

    const val HNJH_LANGUAGE_SPANISH: String = "es"

    const val HNJH_LANGUAGE_ENGLISH: String = "en"
    /**
     * Matches a number shaped 1-ddd-ddd-dddd between word breaks, such as 1-800-555-0123; a
     * ten-digit 800-555-0123 does not match.
     */
    const val REGEX_11_DIGIT_CONTACT_NUMBER = "\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"
    const val REGEX_3_DIGIT_TTY = "\\b\\d{3}\\b"

    /**
     * The mutable fields below live only in memory and return to these defaults whenever the
     * process restarts.
     */
    var isFirstTimeLaunch = false
    var isSoftLocked = false
    var isLangConfirmedInLogin = false
    var loginWithBiometrics = true


    var LOGIN_FIRST_NAME: String = ""
    var LOGIN_LAST_NAME: String = ""

    var bannerResponse: BannerResponse? = null

    var userNameTmp = ""

    var clickTimeStamp = 0L
    var AppPackageName = ""
    var appVersionCode = 0
    var isAppUpdateShown = false
    var isLanguageChanged = false
    var isActivityCreated = false
    var showForceUpdate = false
    var isFlexibleUpdateAvailable = false
}
