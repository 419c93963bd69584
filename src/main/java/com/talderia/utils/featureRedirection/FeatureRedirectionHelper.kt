/*
 * Maps a route-like key string to an in-app destination. Each key is matched exactly in one when
 * expression, and its branch either navigates with the NavController found from the given view,
 * opens a web page through redirectToWebView, or does nothing. Many branches first check
 * VisibilityManager feature ids, the DSNP login flag, telemedicine state or fixed brand literals,
 * either to choose a destination or to skip navigation. Payment keys pass member identifiers and
 * serialized coverage data as arguments. The contact and ID-card keys also make app-bar and
 * bottom-navigation calls on the host activity after navigating, and keys with no branch are only
 * printed.
 */
package com.talderia.utils.featureRedirection

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.navigation.Navigation

import com.google.gson.Gson
import com.talderia.R
import com.talderia.application.MPMApplication
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.home.MPMHomeViewModel
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper.getAdvancedSecurityWebURL
import com.talderia.utils.Helper.getPersonalInformationWebURL
import com.talderia.utils.Helper.getUsernamePasswordInformationWebURL
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.redirectToWebView

import unnamed.LocaleHelper

/**
 * A stateless singleton with no fields. Each call works only from its arguments and from shared
 * values read from Constants, MPMPlatformConstants, MPMHomeViewModel, TelemedicineConstant and
 * VisibilityManager at call time.
 */
object FeatureRedirectionHelper {

    /**
     * Navigates for one key. binding must be a view under a NavHost, because
     * Navigation.findNavController throws IllegalStateException when no controller is found.
     * activity supplies string resources, web URLs and the app-bar calls. Matching uses String
     * equality, so it is exact and case-sensitive: "/Dashboard" or "/dashboard/" reach the else
     * branch.
     */
    fun featureRedirectionMapping(activity: Activity, binding: View, key: String) {
        // The brand of this build is fixed to "hnjh"; the brand checks below compare against it.
        when (key) {
            // -------------------- Prescriptions -----------------------
            "/prescriptions/find-medicines" -> {
                // The four prescription keys all open the same prescription destination with no
                // arguments or options, so the destination receives nothing that tells it which
                // key was used.
                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_prescription, null, null)
            }

            "/prescriptions/pharmacy-benefits" -> {
                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_prescription, null, null)
            }

            "/prescriptions/save-medicines" -> {
                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_prescription, null, null)
            }

            "/prescriptions/home-delivery" -> {
                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_prescription, null, null)
            }

            // -------------------- Benefit Coverage -----------------------
            "/benefits-coverage/whats-covered" -> {
                // With the fixed brand this comparison passes, so the DSNP login flag alone picks
                // the destination: true opens navigation_benefit_coverage_dsnp and false opens
                // navigation_bs. The same brand-then-DSNP choice is repeated for the other benefit
                // keys and for both document center spellings.
                if ("hnjh".equals("hnjh", true)) {
                    if (MPMPlatformConstants.isDSNPUserLoggedIn)
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_benefit_coverage_dsnp, null, null)
                    else
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_bs, null, null)
                } else {
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_benefit_coverage, null, null)
                }
            }

            "/benefits-coverage/authorization-referral", "/benefits-coverage/authorizations-referrals" -> {
                // The singular and plural spellings share one branch through the comma list, so
                // both reach the same DSNP-dependent destination.
                if ("hnjh".equals("hnjh", true)) {
                    if (MPMPlatformConstants.isDSNPUserLoggedIn)
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_benefit_coverage_dsnp, null, null)
                    else
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_bs, null, null)
                } else {
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_benefit_coverage, null, null)


                }
            }

            "/benefits-coverage/benefits-overview" -> {

                if ("hnjh".equals("hnjh", true)) {
                    if (MPMPlatformConstants.isDSNPUserLoggedIn)
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_benefit_coverage_dsnp, null, null)
                    else
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_bs, null, null)
                } else {
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_benefit_coverage, null, null)
                }
            }


            "/document-center" -> {
                // The hyphenated document center key takes the benefit-coverage route, not the
                // plan documents screen that its benefits-and-coverage subpath opens below.
                if ("hnjh".equals("hnjh", true)) {
                    if (MPMPlatformConstants.isDSNPUserLoggedIn)
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_benefit_coverage_dsnp, null, null)
                    else
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_bs, null, null)
                } else {
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_benefit_coverage, null, null)

                }
            }


            "/benefits-coverage/additional-coverage" -> {

                if ("hnjh".equals("hnjh", true)) {
                    if (MPMPlatformConstants.isDSNPUserLoggedIn)
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_benefit_coverage_dsnp, null, null)
                    else
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_bs, null, null)
                } else {
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_benefit_coverage, null, null)
                }
            }

            // -------------------- Wellness -----------------------
            "/wellness/maternity" -> {
                // This compares the fixed brand with a different literal, so the test fails and
                // wellnessFragment opens. Every wellness key repeats this choice and passes no
                // arguments, so all six land on the same screen.
                if ("hnjh".equals("braven", true))
                    Navigation.findNavController(binding).navigate(R.id.bravenWellnessFragment, null, null)
                else
                    Navigation.findNavController(binding).navigate(R.id.wellnessFragment, null, null)
            }

            "/wellness/my-health-manager" -> {
                if ("hnjh".equals("braven", true))
                    Navigation.findNavController(binding).navigate(R.id.bravenWellnessFragment, null, null)
                else
                    Navigation.findNavController(binding).navigate(R.id.wellnessFragment, null, null)
            }

            "/wellness/retiree-wellness" -> {
                if ("hnjh".equals("braven", true))
                    Navigation.findNavController(binding).navigate(R.id.bravenWellnessFragment, null, null)
                else
                    Navigation.findNavController(binding).navigate(R.id.wellnessFragment, null, null)
            }
            "/wellness/retiree-wellness/njwell" -> {
                if ("hnjh".equals("braven", true))
                    Navigation.findNavController(binding).navigate(R.id.bravenWellnessFragment, null, null)
                else
                    Navigation.findNavController(binding).navigate(R.id.wellnessFragment, null, null)
            }
            "/wellness/health-resources" -> {
                if ("hnjh".equals("braven", true))
                    Navigation.findNavController(binding).navigate(R.id.bravenWellnessFragment, null, null)
                else
                    Navigation.findNavController(binding).navigate(R.id.wellnessFragment, null, null)
            }
            "/wellness/savings-balance-living" -> {
                if ("hnjh".equals("braven", true))
                    Navigation.findNavController(binding).navigate(R.id.bravenWellnessFragment, null, null)
                else
                    Navigation.findNavController(binding).navigate(R.id.wellnessFragment, null, null)
            }
            // -------------------- Payment Center -----------------------
            "/payment-center/billing-history-details" -> {
                // The four payment keys build this same bundle and open the same payments home, so
                // the destination cannot tell which payment key was used.
                val bundle = Bundle()
                // The identifiers and the e-mail are read from Constants at call time, so they
                // hold whatever was stored there before this call.
                bundle.putString("subscriberId", Constants.SUBSCRIBER_ID)
                bundle.putString("memberId", Constants.LOGIN_MEMBER_ID)
                bundle.putString("emailId", Constants.EMAIL_ID)
                // Autopay visibility is resolved here from its feature id and passed as a boolean,
                // so the payments screen receives the decision rather than the id.
                bundle.putBoolean(
                    "mAutoPayVisibility",
                    VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.manageAutoPayId))
                )
                // A new Gson instance serializes memberData into JSON text under coverageResp;
                // Gson writes a null value as the text "null".
                bundle.putString(
                    "coverageResp",
                    Gson().toJson(Constants.memberData)
                )

                // Unlike most branches, the payment keys pass the bundle as navigation arguments;
                // the nav options argument stays null.
                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_payments_home, bundle, null)
            }
            "/payment-center/make-payment" -> {
                val bundle = Bundle()
                bundle.putString("subscriberId", Constants.SUBSCRIBER_ID)
                bundle.putString("memberId", Constants.LOGIN_MEMBER_ID)
                bundle.putString("emailId", Constants.EMAIL_ID)
                bundle.putBoolean(
                    "mAutoPayVisibility",
                    VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.manageAutoPayId))
                )
                bundle.putString(
                    "coverageResp",
                    Gson().toJson(Constants.memberData)
                )

                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_payments_home, bundle, null)
            }
            "/payment-center/payment-history" -> {
                val bundle = Bundle()
                bundle.putString("subscriberId", Constants.SUBSCRIBER_ID)
                bundle.putString("memberId", Constants.LOGIN_MEMBER_ID)
                bundle.putString("emailId", Constants.EMAIL_ID)
                bundle.putBoolean(
                    "mAutoPayVisibility",
                    VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.manageAutoPayId))
                )
                bundle.putString(
                    "coverageResp",
                    Gson().toJson(Constants.memberData)
                )

                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_payments_home, bundle, null)
            }

            "/payment-center/wallet-autopay" -> {
                val bundle = Bundle()
                bundle.putString("subscriberId", Constants.SUBSCRIBER_ID)
                bundle.putString("memberId", Constants.LOGIN_MEMBER_ID)
                bundle.putString("emailId", Constants.EMAIL_ID)
                bundle.putBoolean(
                    "mAutoPayVisibility",
                    VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.manageAutoPayId))
                )
                bundle.putString(
                    "coverageResp",
                    Gson().toJson(Constants.memberData)
                )

                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_payments_home, bundle, null)
            }

            // -------------------- Profile Settings -----------------------
            "/profile-settings/pcp" -> {
                // Both PCP keys navigate only when the change-PCP feature is visible; otherwise
                // the call returns without navigating or logging.
                if (VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.changePCPFeatureId)))
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_pcp_fragment, null, null)
            }
            "/profile-settings/change-pcp" -> {
                if (VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.changePCPFeatureId)))
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_pcp_fragment, null, null)
            }
            "/profile-settings/personal-info" -> {
                // The controller is looked up first and passed to redirectToWebView with the
                // activity, the URL from the activity extension and a localized title. The three
                // profile web keys pass true as the last argument, while FAQ and behavioral health
                // pass false.
                val controller = Navigation.findNavController(binding)
                val url = activity.getPersonalInformationWebURL()
                val title = activity.getString(R.string.personal_information)
                redirectToWebView(controller, activity, url, title, true)
            }
            "/profile-settings/privacy/username-password" -> {
                val controller = Navigation.findNavController(binding)
                val url = activity.getUsernamePasswordInformationWebURL()
                val title = activity.getString(R.string.username_amp_password)
                redirectToWebView(controller, activity, url, title, true)
            }

            "/profile-settings/privacy/advanced-security" -> {
                val controller = Navigation.findNavController(binding)
                val url = activity.getAdvancedSecurityWebURL()
                val title = activity.getString(R.string.multi_factor_authentication)
                redirectToWebView(controller, activity, url, title, true)
            }
            "/profile-settings/paperless-settings" -> {
                // Paperless settings open only when all three tests hold: the paperless feature is
                // visible, the brand differs from the fixed literal, and the member is active. &&
                // stops at the first false test, so isActiveMember is read only when the first two
                // pass.
                if (VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.paperlessFeatureId))
                    && !"hnjh".equals("hnjh", true)
                    && MPMHomeViewModel.isActiveMember

                )
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_profile_paperless_setting, null, null)
            }
            "/profile-settings/notification-preferences" -> {
                // The outer test passes if the notification feature is visible. Otherwise it needs
                // three things together: the HCC flag is on, the brand equals the commercial
                // literal, and the HCC feature is visible. || skips that second group when the
                // first check is already true.
                if (VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.notificationPrefFeatureId)) ||
                    (MPMPlatformConstants.hccNotificationPreferenceEnabled && "hnjh".equals("commercial", true) && VisibilityManager.checkVisibilityForFeature(
                            activity.getString(R.string.hccNotificationPreferencesFeatureId)
                        ))
                ) {
                    // Navigation also requires the brand to differ from the fixed literal, and
                    // this is checked only after the visibility test has passed.
                    if (!"hnjh".equals("hnjh", true)) {
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_profile_notification_preferences, null, null)
                    }
                }
            }
            // -------------------- Find Care -----------------------
            "/get-care/find-care" -> {
                // The subgroup value is read once and used both for the bundle and for the name
                // test below.
                val subgroupNameValue = Constants.SUBGROUP_NAME_VALUE

                // The bundle starts with the card flag set to false. Only the last branch passes
                // it; the two brand branches navigate with null arguments.
                val bundle = Bundle().apply {
                    putBoolean("SHOW_FIND_CARE_CARD", false)
                    putString("", subgroupNameValue)
                }
                // Brand literals are tested in order, first the alternate brand and then the fixed
                // one. With the fixed brand the second test passes, so navigation_find_care_HNJH
                // opens.
                if ("hnjh".equals("braven", true)) {
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_find_care_braven, null, null)
                } else if ("hnjh".equals(
                        "hnjh",
                        true
                    )
                ) {
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_find_care_HNJH, null, null)
                } else {
                    // contains is case-sensitive and matches substrings. Any subgroup value
                    // holding one of the three uppercase names anywhere, for example as the prefix
                    // of a longer name, sets the card flag to true; a lowercase spelling leaves it
                    // false.
                    if (subgroupNameValue.contains("MERCK") || subgroupNameValue.contains("ORGANON") || subgroupNameValue.contains("SANOFI")) {
                        bundle.putBoolean("SHOW_FIND_CARE_CARD", true)
                    }
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_find_care, bundle, null)

                }
            }

            "/get-care/find-vision" -> {
                // Vision opens its benefit overview directly, with no visibility or brand check.
                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_benefit_overview_vision, null, null)
            }

            "/get-care/behavioral-health-shbp" -> {
                // Navigation happens only for the alternate brand literal. For any other brand
                // this key does nothing and, unlike an unmatched key, prints nothing.
                if ("hnjh".equals("braven", true)) {
                    val controller = Navigation.findNavController(binding)
                    val title = activity.getString(R.string.title_behavioral_health_able_to_redirection)
                    val url = "https://health-partner.example/members/extra-benefits/behavioral-health"
                    redirectToWebView(controller, activity, url, title, false)
                }
            }

            // ---------------------Claims --------------------------------------
            "/claims/out-of-pocket-expenses" -> {
            }
            "/claims/list" -> {
                // The claims list has no feature check; the other claim keys below are gated by
                // their feature ids.
                Navigation.findNavController(binding).navigate(R.id.navigation_claims, null, null)
            }
            "/claims/statements-of-payment", "/statements-of-payment" -> {
                // Two paths, with and without the claims prefix, share one gated branch.
                if (VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.statementOfPaymentFeatureId)))
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_claims_sop, null, null)
            }
            "/claims/submit-a-claim" -> {
                if (VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.submitClaimFeatureId)))
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_claims_submission, null, null)
            }
            // -------------------- Telemedicine --------------------------------------
            "/get-care/telemedicine" -> {
                // The telemedicine visibility check runs outside the try, so only failures during
                // destination choice or navigation are caught.
                if (VisibilityManager.checkVisibilityForFeature(activity.getString(R.string.telemedicineFeatureId))) {
                    //get_Care -> Telemedicine
                    try {
                        // id is assigned in every branch before navigate, based on
                        // TelemedicineConstant state. Accepted terms plus authentication opens the
                        // landing page. Authentication without accepted terms opens
                        // tele_medicine_fragment. A null AUTHENTICATION opens the error fragment,
                        // whatever the terms flag says.
                        var id: Int
                        if (TelemedicineConstant.IS_TERMS_CONDITIONS_ACCEPTED && TelemedicineConstant.AUTHENTICATION != null) {
                            id = R.id.teleMedicine_landing_page
                        } else if (TelemedicineConstant.AUTHENTICATION != null && !TelemedicineConstant.IS_TERMS_CONDITIONS_ACCEPTED) {
                            id = R.id.tele_medicine_fragment
                        } else {
                            id = R.id.telemedicine_error_fragment
                        }
                        Navigation.findNavController(binding)
                            .navigate(id, null, null)
                    } catch (ex: java.lang.Exception) {
                        // A failure is printed to standard output and swallowed, so the caller
                        // sees a normal return and no navigation.
                        println(ex.message)
                    }

                }
            }

            "/care-manager" -> {
                // The care manager has a DSNP and a non-DSNP destination. The fixed brand passes
                // the outer test, which leaves the DSNP flag to choose.
                if ("hnjh".equals("hnjh", true)) {
                    if (MPMPlatformConstants.isDSNPUserLoggedIn){
                        Navigation.findNavController(binding).navigate(R.id.navigation_care_manager_dsnp, null, null)
                    }else{
                        Navigation.findNavController(binding).navigate(R.id.navigation_care_manager, null, null)
                    }
                }
            }

            "/document_center" -> {
                // This underscore spelling mirrors the hyphenated document center key and reaches
                // the same DSNP-dependent destinations.
                if ("hnjh".equals("hnjh", true)) {
                    if (MPMPlatformConstants.isDSNPUserLoggedIn)
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_benefit_coverage_dsnp, null, null)
                    else
                        Navigation.findNavController(binding)
                            .navigate(R.id.navigation_bs, null, null)
                } else {
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_benefit_coverage, null, null)

                }
            }

            "/document-center/benefits-and-coverage" -> {

                // Show Plan Documents
                if (VisibilityManager.checkVisibilityForFeature(
                        MPMApplication.appContext.getString(R.string.planDocumentSBC)
                    ) || VisibilityManager.checkVisibilityForFeature(
                        MPMApplication.appContext.getString(R.string.planDocumentBenefitBooklets)
                    )
                ) {

                    // Plan documents open when either the planDocumentSBC or the
                    // planDocumentBenefitBooklets feature is visible. These ids are read through
                    // the application context rather than the activity.
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_plan_documents, null, null)
                }
            }

            "/glossary" -> {
                // The glossary opens only when the brand matches the fixed literal.
                if ("hnjh".equals("hnjh", true)){
                    Navigation.findNavController(binding)
                        .navigate(R.id.navigation_glossary, null, null)
                }
            }

            "/dashboard" -> {
                // The dashboard, chat, notification and my-way keys navigate unconditionally and
                // pass no arguments.
                Navigation.findNavController(binding)
                    .navigate(R.id.home, null, null)
            }

            "/chat-us" -> {
                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_chat_with_us, null, null)
            }

            "/notification/list" -> {
                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_notification_fragment, null, null)
            }

            "/horizon-myway/list" -> {
                Navigation.findNavController(binding)
                    .navigate(R.id.navigation_my_way, null, null)
            }

            "/call-us" -> {
                // The destination id is picked inline. The fixed brand selects
                // navigation_call_us_hnzh, the alternate brand selects callus_braven_fragment, and
                // anything else selects navigation_call_us.
                Navigation.findNavController(binding).navigate(
                      if ("hnjh".equals("hnjh", ignoreCase = true)) R.id.navigation_call_us_hnzh else if ("hnjh".equals("braven", ignoreCase = true)) R.id.callus_braven_fragment else R.id.navigation_call_us, null, null
                )
                // This local shadows the activity parameter. The cast requires the host to be a
                // HorizonBlueActivity and throws ClassCastException otherwise, after navigate has
                // already run.
                val activity = activity as HorizonBlueActivity
                // hideAppBar(true) and then showHideBottomNav(false) are called after navigating.
                // The email, ID card and new-message keys repeat the same two calls in the same
                // order.
                activity.hideAppBar(true)
                activity.showHideBottomNav(false)


               }
            "/email-us" -> {
                // Email uses the brand to choose between navigation_email_compose_hnjh and
                // navigation_email_us. The new-message key below always opens
                // navigation_email_compose instead.
                Navigation.findNavController(binding).navigate(
                    if ("hnjh".equals("hnjh", ignoreCase = true)) R.id.navigation_email_compose_hnjh else R.id.navigation_email_us, null, null
                )
                val activity = activity as HorizonBlueActivity
                activity.hideAppBar(true)
                activity.showHideBottomNav(false)
            }
            "/id-card" -> {
                // The ID card key navigates with no check beforehand.
                Navigation.findNavController(binding).navigate(
                    R.id.navigation_member_id_cards, null, null
                )
                val activity = activity as HorizonBlueActivity
                activity.hideAppBar(true)
                activity.showHideBottomNav(false)
            }
            "/email-us/new-message" -> {
                Navigation.findNavController(binding).navigate(R.id.navigation_email_compose, null, null)
                val activity = activity as HorizonBlueActivity
                activity.hideAppBar(true)
                activity.showHideBottomNav(false)
            }
            "/faq" -> {
              // For the fixed brand, FAQ opens as a web page instead of the in-app navigation_faq
              // destination.
              if ("hnjh".equals("hnjh", ignoreCase = true)){
                  val controller = Navigation.findNavController(binding)
                  // The URL comes from a LocaleUrlHelper built on the context that
                  // LocaleHelper.getLocalizedContext returns for this activity, rather than on the
                  // activity itself.
                  val url =
                      LocaleUrlHelper(LocaleHelper.getLocalizedContext(activity)).getFaqHnjhURL()
                  val title = activity.getString(R.string.title_faq)
                  redirectToWebView(controller, activity, url, title, false)
              }else{
                  Navigation.findNavController(binding).navigate(R.id.navigation_faq, null, null)
              }

            }

            "/get-care/behavioral-health" -> {
                // Same behavior as the SHBP behavioral health key: only the alternate brand
                // literal opens the web page, and other brands get no navigation and no log.
                if ("hnjh".equals("braven", ignoreCase = true)) {
                    val controller = Navigation.findNavController(binding)
                    val title =
                        activity.getString(R.string.title_behavioral_health_able_to_redirection)
                    val url =
                        "https://health-partner.example/members/extra-benefits/behavioral-health"
                    redirectToWebView(controller, activity, url, title, false)
                }
            }

            else -> {
                // An unmatched key is only printed to standard output. No navigation, exception or
                // return value tells the caller that the key was unknown.
                println("Faqs keys to be mapped: $key")
            }
        }
    }

}
