/*
 * Implements the combined payment variant by forwarding each property by hand to one of two
 * delegates. Identity, credential and feature settings go to the flavor; base URLs, keys and links
 * go to the system. Every getter reads its delegate on each access, so nothing is cached and
 * changing delegate values show through at once. A member added to either contract is not
 * forwarded unless a getter for it is written here.
 */
package com.talderia.paymentandbillings.variant

/**
 * MPMPaymentFlavor and MPMPaymentSystem fit these parameter types, which is how the fixed client
 * values and the payments URL choice reach this object.
 */
class MPMPaymentVariant(
    private val flavor: IMPMPaymentFlavor,
    private val system: IMPMPaymentSystem,
) : IMPMPaymentVariant {

    override val mpmFlavorName: String get() = flavor.mpmFlavorName
    /**
     * With MPMPaymentFlavor as the flavor, these two return its fixed strings, while the other
     * flavor values pass through to its parent flavor.
     */
    override val mpmClientName: String get() = flavor.mpmClientName
    override val mpmUserType: String get() = flavor.mpmUserType

    override val mpmAppPortalType: String get() = flavor.mpmAppPortalType
    override val mpmAppSsoUserName: String get() = flavor.mpmAppSsoUserName
    override val mpmAppSsoPwd: String get() = flavor.mpmAppSsoPwd
    override val mpmAppSsoInstanceId: String get() = flavor.mpmAppSsoInstanceId
    override val mpmAppDrupalSsoUserName: String get() = flavor.mpmAppDrupalSsoUserName
    override val mpmAppDrupalSsoPwd: String get() = flavor.mpmAppDrupalSsoPwd
    override val mpmAppSsoDrupalInstanceId: String get() = flavor.mpmAppSsoDrupalInstanceId
    override val mpmAppSsoPrescriptionUserName: String get() = flavor.mpmAppSsoPrescriptionUserName
    override val mpmAppSsoPrescriptionPwd: String get() = flavor.mpmAppSsoPrescriptionPwd
    override val mpmAppSsoPrescriptionInstanceId: String get() = flavor.mpmAppSsoPrescriptionInstanceId

    /**
     * Dummy login credentials are read from the flavor, apart from the DUMMY_LOGIN check that the
     * system side applies to the payments URL.
     */
    override val mpmPasswordDummyLogin: String get() = flavor.mpmPasswordDummyLogin
    override val mpmUsernameDummyLogin: String get() = flavor.mpmUsernameDummyLogin

    override val mpmFeatureClient: String get() = flavor.mpmFeatureClient
    override val mpmAppContentType: String get() = flavor.mpmAppContentType
    override val mpmAccountLockPortalType: String get() = flavor.mpmAccountLockPortalType
    override val mpmAccountLockEndPointUrl: String get() = flavor.mpmAccountLockEndPointUrl

    override val mpmWalkMeSDKAppKey: String get() = flavor.mpmWalkMeSDKAppKey
    override val mpmWalkMeSDKAppSecret: String get() = flavor.mpmWalkMeSDKAppSecret

    override val mpmB2BTokenAPIClientId: String get() = flavor.mpmB2BTokenAPIClientId
    override val mpmB2BTokenAPIClientSecret: String get() = flavor.mpmB2BTokenAPIClientSecret


    override val mpmForeseeSurveyConfigAppID: String get() = flavor.mpmForeseeSurveyConfigAppID

    override val mpmDynatraceApplicationId: String get() = flavor.mpmDynatraceApplicationId


    override val mpmConfigAppContextId: String get() = flavor.mpmConfigAppContextId
    override val mpmOrganisationVisibiltyRulesAPI: String get() = flavor.mpmOrganisationVisibiltyRulesAPI

    override val mpmHeaderClientName: String get() = flavor.mpmHeaderClientName



    /**
     * This comes from the system's own payments property, not from mpmBaseUrl below. With
     * MPMPaymentSystem the two are equal unless DUMMY_LOGIN is on, when payments use the fixed
     * test host.
     */
    override val mpmPaymentsBaseUrl: String get() = system.mpmPaymentsBaseUrl
    override val mpmDocumentsScannerBaseUrl: String get() = system.mpmDocumentsScannerBaseUrl
    override val mpmBaseUrl: String get() = system.mpmBaseUrl
    override val mpmPagerClientKey: String get() = system.mpmPagerClientKey
    override val mpmDynatraceBeaconUrl: String get() = system.mpmDynatraceBeaconUrl
    override val mpmPdSessionBaseUrl: String get() = system.mpmPdSessionBaseUrl
    override val mpmBaseUrlForB2BTokenKeysAPI: String get() = system.mpmBaseUrlForB2BTokenKeysAPI
    override val pFizerCredibleMindUrl: String get() = system.pFizerCredibleMindUrl
    override val shbpCredibleMindUrl: String get() = system.shbpCredibleMindUrl
    override val horizonCredibleMindUrl: String get() = system.horizonCredibleMindUrl
    override val pagerAuthenticationUrl: String get() = system.pagerAuthenticationUrl
    override val mpmAPILanguage: String get() = system.mpmAPILanguage
    override val bannerIconBaseUrl: String get() = system.bannerIconBaseUrl

    /**
     * Health alert links are system values and are forwarded unchanged, like the other URLs in
     * this block.
     */
    override val healthAlertLocatePharmacyUrl: String get() = system.healthAlertLocatePharmacyUrl
    override val healthAlertMoreInformationUrl: String get() = system.healthAlertMoreInformationUrl
    override val healthAlertContactusUrl: String get() = system.healthAlertContactusUrl
    override val healthAlertFindADoctorUrl: String get() = system.healthAlertFindADoctorUrl
    override val healthAlertPreventiveHealthUrl: String get() = system.healthAlertPreventiveHealthUrl

    override val teleMedicineAccessTokenUrl: String get() = system.teleMedicineAccessTokenUrl

    /**
     * This is taken from the system, as is the pager client key, while other SDK keys such as
     * WalkMe come from the flavor.
     */
    override val mpmTelemedicineSDKKey: String get() = system.mpmTelemedicineSDKKey

}
