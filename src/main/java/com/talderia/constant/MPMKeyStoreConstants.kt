/*
 * Process-wide singleton of mutable settings. Every string starts empty and every integer starts
 * at zero until other code assigns a value at runtime.
 */
package com.talderia.constant

object MPMKeyStoreConstants {
    var stdOauthClientSecret = ""
    var appId = ""
    var hccEnableCallUs = 0
    var hccEnableEmailUs = 0
    var enableVersion2EmailUsAPI = 0
    var pagerClientId = ""
    var pagerKey = ""
    var currentAppVersion = ""
    var minAppVersion = ""
    var shbpDentalEnabled = 0
    var advisoryZipariApi = 0
    var commercialCallUsSHBP = 0
    var advisoryBODataEnabled = 0
    var hccEnableNotificationPref = 0
}
