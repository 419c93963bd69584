package com.talderia.variant

import android.content.Context
import com.talderia.R

/**
 * Every backend host comes from the one setting R.string.mpm_backend_host (res/values/config.xml),
 * which points at the stand-in server on this machine. Web pages and SDK endpoints are paths on
 * that host.
 */
@Suppress("SpellCheckingInspection")
class MPMSystem(context: Context) : IMPMSystem {

    // Retrofit wants base URLs that end in "/".
    private val host: String = context.getString(R.string.mpm_backend_host).let {
        if (it.endsWith("/")) it else "$it/"
    }

    override val mpmDocumentsScannerBaseUrl: String get() = host
    override val mpmBaseUrl: String get() = host
    override val mpmPagerClientKey: String get() = "standin-pager-key"
    override val mpmDynatraceBeaconUrl: String get() = "${host}dynatrace/mbeacon"
    override val mpmPdSessionBaseUrl: String get() = host
    override val mpmBaseUrlForB2BTokenKeysAPI: String get() = host
    override val pFizerCredibleMindUrl: String get() = "${host}web/crediblemind/pfizer"
    override val shbpCredibleMindUrl: String get() = "${host}web/crediblemind/shbp"
    override val horizonCredibleMindUrl: String get() = "${host}web/crediblemind/horizon"
    override val pagerAuthenticationUrl: String get() = "${host}pager/authenticate"
    override val mpmAPILanguage: String get() = "en"

    // Banner images are joined as "$bannerIconBaseUrl${bannerImage}".
    override val bannerIconBaseUrl: String get() = host.removeSuffix("/")

    override val healthAlertLocatePharmacyUrl: String get() = "${host}web/health-alerts/locate-pharmacy"
    override val healthAlertMoreInformationUrl: String get() = "${host}web/health-alerts/more-information"
    override val healthAlertContactusUrl: String get() = "${host}web/health-alerts/contact-us"
    override val healthAlertFindADoctorUrl: String get() = "${host}web/health-alerts/find-a-doctor"
    override val healthAlertPreventiveHealthUrl: String get() = "${host}web/health-alerts/preventive-health"

    // Joined as "v1$teleMedicineAccessTokenUrl" relative to mpmBaseUrl, so it starts with "/".
    override val teleMedicineAccessTokenUrl: String get() = "/telemedicine/accessToken"

    override val mpmTelemedicineSDKKey: String get() = "standin-telemedicine-sdk-key"
}
