/*
 * Supplies the fixed strings of one app flavour for IMPMFlavor. Each getter returns a string
 * literal, so every read gives the same value and nothing depends on context or state. Portal,
 * client and header names sit beside SSO, login and SDK credentials.
 */
package com.talderia.variant

/**
 * The hnjh flavour. Client ids, secrets and keys are the values the local stand-in server
 * (stubs/server, standin/members.json) accepts.
 */
@Suppress("SpellCheckingInspection")
class MPMFlavor : IMPMFlavor {
    /**
     * The same value is also returned by mpmConfigAppContextId.
     */
    override val mpmFlavorName: String get() = "hnjh"

    /**
     * mpmAccountLockPortalType returns this same value.
     */
    override val mpmAppPortalType: String get() = "HNJH"
    override val mpmAppSsoUserName: String get() = "standin-sso-user"
    override val mpmAppSsoPwd: String get() = "standin-sso-pwd"
    override val mpmAppSsoInstanceId: String get() = "standin-sso-instance"
    override val mpmAppDrupalSsoUserName: String get() = "standin-drupal-sso-user"
    override val mpmAppDrupalSsoPwd: String get() = "standin-drupal-sso-pwd"
    override val mpmAppSsoDrupalInstanceId: String get() = "standin-drupal-sso-instance"
    override val mpmAppSsoPrescriptionUserName: String get() = "standin-rx-sso-user"
    override val mpmAppSsoPrescriptionPwd: String get() = "standin-rx-sso-pwd"
    override val mpmAppSsoPrescriptionInstanceId: String get() = "standin-rx-sso-instance"

    override val mpmPasswordDummyLogin: String get() = "standin-demo-password"
    override val mpmUsernameDummyLogin: String get() = "standin-demo-user"

    /**
     * mpmHeaderClientName returns this same value.
     */
    override val mpmFeatureClient: String get() = "HNJH_MOBA"
    override val mpmAppContentType: String get() = "application/json"
    override val mpmAccountLockPortalType: String get() = "HNJH"
    /**
     * A relative path with no leading slash and no host, so a caller has to join it to a base URL.
     */
    override val mpmAccountLockEndPointUrl: String get() = "service-medauth/WAMMedicaidAuthServices/user/accountlock"

    override val mpmWalkMeSDKAppKey: String get() = "standin-walkme-key"
    override val mpmWalkMeSDKAppSecret: String get() = "standin-walkme-secret"

    override val mpmB2BTokenAPIClientId: String get() = "standin-b2b-client"
    override val mpmB2BTokenAPIClientSecret: String get() = "standin-b2b-secret"

    override val mpmForeseeSurveyConfigAppID: String get() = "standin-survey-app"

    override val mpmDynatraceApplicationId: String get() = "standin-dynatrace-app"

    override val mpmConfigAppContextId: String get() = "hnjh"
    override val mpmOrganisationVisibiltyRulesAPI: String get() = "hnjhealth"

    override val mpmHeaderClientName: String get() = "HNJH_MOBA"
}
