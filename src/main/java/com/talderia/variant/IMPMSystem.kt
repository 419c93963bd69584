/*
 * Declares the environment strings an app variant needs: base URLs, full page URLs, SDK keys and
 * the API language.
 */
package com.talderia.variant

/**
 * Values of the environment the app talks to: backend hosts and URLs, SDK keys.
 */
interface IMPMSystem {
    val mpmDocumentsScannerBaseUrl: String
    val mpmBaseUrl: String
    val mpmPagerClientKey: String
    val mpmDynatraceBeaconUrl: String
    val mpmPdSessionBaseUrl: String
    val mpmBaseUrlForB2BTokenKeysAPI: String
    val pFizerCredibleMindUrl: String
    val shbpCredibleMindUrl: String
    val horizonCredibleMindUrl: String
    val pagerAuthenticationUrl: String
    val mpmAPILanguage: String
    val bannerIconBaseUrl: String

    val healthAlertLocatePharmacyUrl: String
    val healthAlertMoreInformationUrl: String
    val healthAlertContactusUrl: String
    val healthAlertFindADoctorUrl: String
    val healthAlertPreventiveHealthUrl: String

    /**
     * In MPMSystem this is a relative path starting with "/", unlike the full URLs around it.
     */
    val teleMedicineAccessTokenUrl: String

    val mpmTelemedicineSDKKey: String
}
