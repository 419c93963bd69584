/*
 * Carries values parsed by Gson: identifiers, a pager key, minimum and current app version
 * strings, a client secret and Int-valued settings, each bound to its JSON key by SerializedName
 * rather than by its property name.
 */
package com.talderia.auth.entities.serializable.keys_from_api

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-argument constructor; a key missing from the
 * JSON then leaves null, or 1 for shbpDental, while an explicit JSON null still overwrites it.
 */
data class KeysData(
    @SerializedName("application_id")
    var applicationId: String? = null,

    @SerializedName("pager_client_id")
    var pagerClientId: String? = null,

    @SerializedName("pager_key")
    var pagerKey: String? = null,

    @SerializedName("min_app_version")
    var minAppVersion: String? = null,

    @SerializedName("current_app_version")
    var currentAppVersion: String? = null,

    @SerializedName("std_oauth_client_secret")
    var stdOauthClientSecret: String? = null,

    @SerializedName("advisory_zipari_api")
    var advisoryZipariApi: Int? = null,

    @SerializedName("commercial_call_us_shbp")
    var commercialCallUsSHBP: Int? = null,

    @SerializedName("commercial_dynamic_advisories_link_settings")
    var advisoryRedirectionBOFlow: Int? = null,

    @SerializedName("hcc_enable_callus")
    var hccEnableCallUs: Int? = null,

    @SerializedName("hcc_enable_notification_preference")
    var hccEnableNotificationPreference: Int? = null,

    @SerializedName("hcc_enable_emailus")
    var hccEnableEmailUs: Int? = null,

    @SerializedName("enable_email_us_v2_api")
    var enableVersion2EmailUsAPI: Int? = null,

    @SerializedName("shbp_dental_oop")
    var shbpDental: Int? = 1
)
