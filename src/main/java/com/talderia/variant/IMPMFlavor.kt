package com.talderia.variant

/**
 * Values fixed by the flavour the app is built for (client names, portal types, SSO and SDK
 * credentials). Hosts live in [IMPMSystem].
 */
interface IMPMFlavor {
    val mpmFlavorName: String

    val mpmAppPortalType: String
    val mpmAppSsoUserName: String
    val mpmAppSsoPwd: String
    val mpmAppSsoInstanceId: String
    val mpmAppDrupalSsoUserName: String
    val mpmAppDrupalSsoPwd: String
    val mpmAppSsoDrupalInstanceId: String
    val mpmAppSsoPrescriptionUserName: String
    val mpmAppSsoPrescriptionPwd: String
    val mpmAppSsoPrescriptionInstanceId: String

    val mpmPasswordDummyLogin: String
    val mpmUsernameDummyLogin: String

    val mpmFeatureClient: String
    val mpmAppContentType: String
    val mpmAccountLockPortalType: String
    val mpmAccountLockEndPointUrl: String

    val mpmWalkMeSDKAppKey: String
    val mpmWalkMeSDKAppSecret: String

    val mpmB2BTokenAPIClientId: String
    val mpmB2BTokenAPIClientSecret: String

    val mpmForeseeSurveyConfigAppID: String

    val mpmDynatraceApplicationId: String

    val mpmConfigAppContextId: String
    val mpmOrganisationVisibiltyRulesAPI: String

    val mpmHeaderClientName: String
}
