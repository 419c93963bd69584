/*
 * Holds route paths as compile-time String constants, each starting with a slash and grouped by
 * comments into sections such as benefits, wellness, care, prescriptions and profile settings.
 * Many share a parent segment, so a child route begins with its parent's path. Two plain lists end
 * the object: placeholder keys and full URLs under the ignore comment, and short name fragments.
 */
package com.talderia.utils.featureRedirection

object FeatureRedirectionConstants {
   const val Dashboard = "/dashboard"
    const val Call_Us = "/call-us"
    const val Chat_Us = "/chat-us"

    /**
     * Shares the /get-care prefix with the care routes further down, which are grouped separately.
     */
    const val Get_Care_Find_Care = "/get-care/find-care"
    const val Statements_Of_Payments = "/statements-of-payment"
    const val FAQ = "/faq"
    const val Glossary = "/glossary"
    const val ID_Card = "/id-card"
    const val Email_Us = "/email-us"
    /**
     * Starts with the full Email_Us path followed by one more segment.
     */
    const val Email_Us_Message = "/email-us/new-message"
    const val Care_Manager = "/care-manager"
    const val Claims_List = "/claims/list"
    /**
     * Ends in the same segment as Statements_Of_Payments but sits under /claims, so the two
     * strings are not equal.
     */
    const val Claims_Statement_Payment = "/claims/statements-of-payment"
    const val Claims_Submit_Claim = "/claims/submit-a-claim"
    const val Claim_OOP_Expenses = "/claims/out-of-pocket-expenses"
    const val Payment_Make_Payment = "/payment-center/make-payment"
    const val Payment_Center_Active = "/payment-center/payment-center-active"
    const val Payment_Wallet_AutoPay = "/payment-center/wallet-autopay"
    const val Payment_Billing_History = "/payment-center/payment-history"
    const val Payment_Billing_History_detail = "/payment-center/billing-history-details"

    // Benefit Coverage menu
    const val Benefits_Authorizations_Referrals = "/benefits-coverage/authorizations-referrals"
    /**
     * Singular form of the route above; the two strings differ, so each is referenced by its own
     * constant.
     */
    const val Benefits_Authorization_Referral = "/benefits-coverage/authorization-referral"
    const val Benefits_Document_Centers = "/document-center"
    /**
     * Uses an underscore where Benefits_Document_Centers uses a hyphen; the two values are
     * distinct strings.
     */
    const val Benefits_Document_Center = "/document_center"
    const val Benefits_Coverage_overview = "/benefits-coverage/benefits-overview"
    const val Benefits_Additional_Coverage = "/benefits-coverage/additional-coverage"
    const val Benefits_Whats_Covered = "/benefits-coverage/whats-covered"
   /**
    * Starts with the Benefits_Document_Centers path plus a benefits-and-coverage segment.
    */
   const val  Document_Centers_Benefit_Coverage = "/document-center/benefits-and-coverage"
/*Wellness Links */

    const val Wellness_Health_Resources ="/wellness/health-resources"
    const val Wellness_Health_Manager ="/wellness/my-health-manager"
    const val Wellness_Saving_Balance ="/wellness/savings-balance-living"
    const val Wellness_Maternity ="/wellness/maternity"
    const val Wellness_Retiree ="/wellness/retiree-wellness"
    const val Wellness_Retiree_Njwell ="/wellness/retiree-wellness/njwell"



 /*Get Care and Prescription Links*/
    const val Get_Care_Behavioral_Health = "/get-care/behavioral-health"
    /**
     * Its last segment adds an -shbp suffix instead of a new segment, so it does not start with
     * the Get_Care_Behavioral_Health path plus a slash.
     */
    const val Get_Care_Behavioral_Health_shbp ="/get-care/behavioral-health-shbp"
    const val Get_Care_Telemedicine ="/get-care/telemedicine"
    const val Get_Care_Find_Vision ="/get-care/find-vision"
    const val Prescriptions_Home_Delivery ="/prescriptions/home-delivery"
    const val  Prescriptions_Save_Medicines ="/prescriptions/save-medicines"
    const val Prescriptions_Find_Medicines ="/prescriptions/find-medicines"
    const val  Prescriptions_Pharmacy_Benefits="/prescriptions/pharmacy-benefits"

    // MANAGE ACCOUNT
    const val Notification_list = "/notification/list" // Notification

    // Profile Menu
    const val Profile_Personal_Info = "/profile-settings/personal-info"
    /**
     * This and Profile_Advance_Security sit one level deeper, under /profile-settings/privacy.
     */
    const val Profile_Username_Password = "/profile-settings/privacy/username-password"
    const val Profile_Advance_Security = "/profile-settings/privacy/advanced-security"

    // profile_paperless_settings
    const val Profile_paperless_settings = "/profile-settings/paperless-settings"

    // Notification Preference
    const val Profile_Notification_Preferences =
        "/profile-settings/notification-preferences"

    // Change PCP
    const val Profile_Change_PCP = "/profile-settings/change-pcp"

    // Profile setting pcp
    const val Profile_Setting_pcp = "/profile-settings/pcp"

    // MyWay
    const val Horizon_MyWay_List = "/horizon-myway/list"


    // IGNORE LIST
    val keysDiscardList =
        listOf("__NMP_SITENAME__", "https://uat.my.planone.example", "https://uat.my.plantwo.example")
    /**
     * Declared with val because Kotlin allows const only for primitives and String, not List;
     * unlike keysDiscardList, its entries are bare names and hyphenated fragments with no scheme
     * or path.
     */
    val interalUrlList =
        listOf("planone", "plantwo", "planthree", "planfour", "plan-five")

}
