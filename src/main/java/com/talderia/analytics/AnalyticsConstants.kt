/*
 * Collects the fixed strings that analytics reporting uses. It holds event action names and vendor
 * names, dotted context-data keys grouped by prefix (page., site., memberinfo., claim., faq.,
 * chat., email., export. and others), literal values paired with some of those keys, and per-brand
 * environment identifiers with their launch keys and rule-map URLs. Every member is a compile-time
 * constant except the mutable memberToken, so callers read them directly with no setup or call
 * order. Each string is matched exactly by whatever receives the reported data, so a change to
 * spelling, case or punctuation changes what gets recorded.
 */
package com.talderia.analytics

/**
 * Singleton holder with no behaviour; members are read as AnalyticsConstants.NAME, and a
 * constant's value, not its name, is what reaches the report.
 */
object AnalyticsConstants {

    /**
     * Literal page-name value rather than a key: it has spaces and no dot, unlike the dotted
     * PAGE_PAGE_NAME key it would be stored under.
     */
    const val NO_PAGE_NAME = "No PageName"

    /**
     * Start of the action names, which are sent as whole event names. Their styles vary (plain
     * words, dash and dot prefixes, embedded spaces), so each must be kept character for
     * character.
     */
    const val ACTION_MIND_CARE = "MindCare"
    const val ACTION_DAVIS_VISION = "DavisVision"
    const val ACTION_EMPLOYEE_ASSISTANCE_PROGRAM = "MP.example-EmployeeAssistanceProgram"
    const val ACTION_BLUE365 = "Blue365"
    const val ACTION_BALANCE_LIVING = "MP.example-MeridianBalanceLiving"
    const val ACTION_PRECIOUS_ADDITIONS = "MP.example-EnrollInPreciousAdditions"
    const val ACTION_HORIZON_B_FIT = "MP.example-MeridianbFit"
    const val ACTION_RETIRE_WELLNESS = "MP.example-SHBPRetireeWellness"
    const val ACTION_WONDER = "Wondr"
    const val ACTION_SAPPHIRE = "Sapphire"
    const val ACTION_PAGER = "Pager"
    const val ACTION_ACI = "ACI"
    const val ACTION_THOMPSON_REUTERS = "ThompsonReuters"
    const val ACTION_QUIT_TOBACCO = "WebMD-QuitTobacco"
    const val ACTION_FURTHER = "Further"
    const val ACTION_FIDELITY = "Fidelity"
    const val ACTION_BLUE365_SAVING_BALANCING = "BCAssociation"
    const val ACTION_TREATMENT_COST_ESTIMATOR = "TreatmentCostEstimator"
    const val ACTION_AMWELL = "Amwell"
    const val ACTION_MCG_HEALTH = "MCG Health"
    const val ACTION_NATIONAL_DHF_BCBS = "NationalDHF-BCBS"
    /**
     * Holds exactly the same string as VENDOR_NAME_HB_HNJH_DHF, so an event and its vendor name
     * match only while the two stay identical.
     */
    const val ACTION_BEHAVIOR_HEALTH_FOR_HNJH = "MP - MNJH DHF"
    const val ACTION_HINGE_HEALTH = "HingeHealth"
    const val ACTION_HEALTH_ASSESSMENT = "WebMD-HealthAssessment"
    const val ACTION_HEALTH_MANAGER = "WebMD-MyHealthManager"
    const val ACTION_LOSE_WEIGHT = "WebMD-LoseWeight"
    const val ACTION_RX_CAREMARK = "RX-Caremark"
    const val ACTION_RX_GOTO_RX_BENEFITS = "RX-GoToRxBenefits"
    const val ACTION_LIVONGO_HEALTH= "LivongoHealth"
    const val ACTION_ABLE_TO = "AbleTo"
    const val ACTION_FILTER_COVERAGE_TYPE_USED = "FilterCoverageTypeUsed"
    const val ACTION_SHOW_COVERAGE_DETAILS = "ShowCoverageDetails"
    /**
     * One of the few action names with spaces; a caller that trims, joins or splits on whitespace
     * would alter it.
     */
    const val ACTION_KEEP_SESSION_ALIVE = "Keep Session Alive"
    const val ACTION_BANNER_CLICKED = "BannerClicked"
    /**
     * The value contains a dot, like the dotted context keys, but it is an action name and not a
     * key path.
     */
    const val ACTION_2NMD = "2nd.MD"
    const val ACTION_HEALTH_GUIDE = "HealthGuide"
    const val ACTION_FEEL_HAPPIER = "WebMD-FeelHappier"
    const val ACTION_EAT_BETTER = "WebMD-EatBetter"
    const val ACTION_ENJOY_EXERCISE = "WebMD-EnjoyExercise"
    const val ACTION_CONQUER_STRESS = "WebMD-ConquerStress"
    const val ACTION_WIN_FERTILITY = "WINFertility"
    const val ACTION_SCHEDULE_CALL_BACK = "ScheduleCallBack"
    const val ACTION_CHAT_PAGER_RESULT = "ChatPagerResult"
    const val ACTION_CHAT_FEEDBACK = "ChatFeedback"
    const val ACTION_EMAIL_SUBMITTED = "EmailSubmitted"
    const val ACTION_CHAT_REQUESTED = "ChatRequested"
    const val ACTION_EMAIL_FEEDBACK = "EmailFeedback"
    const val ACTION_DRUG_INTERACTION = "WebMD-DrugInteraction"
    const val ACTION_PREGNANCY_ASSISTANT = "WebMD-MyPregnancyAssistant"
    const val ACTION_NJWELL = "WebMD-NJWell"
    const val ACTION_DOCUMENT_DOWNLOADED = "DocumentDownloaded"
    const val ACTION_PRESCRIPTION = "Prescription"

    /**
     * Exit event; its details go under the Exit.* keys further down, with EXIT_DESTINATION_VALUE
     * and EXIT_LINK_NAME_VALUE as named values for two of them.
     */
    const val ACTION_EXIT_APPLICATION = "ExitApplication"

    const val ACTION_FAQ_VIEWED = "FAQViewed"
    const val ACTION_FAQ_FROM_PREDICTIVE_LIST = "FAQFromPredictiveList"
    const val ACTION_FAQ_FEEDBACK = "FAQFeedback"
    const val ACTION_FAQ_SHOW_MORE_FOR_TOPIC = "FAQShowMoreForTopic"
    const val ACTION_FAQ_REFERRED_BY_ANOTHER_FAQ = "FAQReferredByAnotherFAQ"
    /**
     * Same string as EXPORT_REQUEST below, so either constant produces the identical event name.
     */
    const val ACTION_NOTIFICATION_EXPORT_REQUEST = "ExportRequest"
    const val ACTION_NOTIFICATION_VIEWED = "NotificationViewed"
    const val ACTION_FAQ_FROM_SEARCH_BY_KEYBOARD = "FAQFromSearchByKeyboard"
    /**
     * These RX actions use the RX- dash prefix shared with ACTION_RX_CAREMARK and
     * ACTION_RX_GOTO_RX_BENEFITS above.
     */
    const val ACTION_RX_SHBP_OPTUM_RX_BENEFITS = "RX-SHBP-OptumRxBenefits"
    const val ACTION_RX_GOTO_PRIME_THERAPEUTICS = "RX-GoToPrimeTherapeutics"
    const val ACTION_RX_HOME_DELIVERY_AMAZON_PHARMACY = "RX-HomeDeliveryAmazonPharmacy"
    const val ACTION_RX_SAVE_ON_MEDICINES_LEARN_MORE = "RX-SaveOnMedicinesLearnMore"


    //Vendor Name
    const val VENDOR_NAME_HB_HNJH_DHF = "MP - MNJH DHF"
    /**
     * Vendor-name values start here. Several are character-for-character copies of action strings
     * above, so editing one side alone splits a pair that currently matches.
     */
    const val VENDOR_NAME_SILVER_AND_FIT = "Silver&Fit"
    const val VENDOR_NAME_WEB_MD_FEEL_HAPPIER = "WebMD-FeelHappier"
    const val VENDOR_NAME_WEB_MD_LOSE_WEIGHT = "WebMD-LoseWeight"
    const val VENDOR_NAME_WEB_MD_QUIT_TOBACCO = "WebMD-QuitTobacco"
    const val VENDOR_NAME_WEB_MD_MY_HEALTH_MANAGER = "WebMD-MyHealthManager"
    const val VENDOR_NAME_WEB_MD_EAT_BETTER = "WebMD-EatBetter"
    const val VENDOR_NAME_WEB_MD_CONQUER_STRESS = "WebMD-ConquerStress"
    const val VENDOR_NAME_WEB_MD_ENJOY_EXERCISE = "WebMD-EnjoyExercise"
    const val VENDOR_NAME_HORIZON_EXTRA_BENEFITS_CARD = "MeridianExtraBenefitsCard"
    const val VENDOR_NAME_RX_GO_TO_PRIME_THERAPEUTICS = "RX-GoToPrimeTherapeutics"
    const val VENDOR_NAME_PRIME_SSO = "PrimeSSO"
    const val VENDOR_NAME_AMWELL = "Amwell"
    const val VENDOR_NAME_COMMUNITY_FOOD_BANK_OF_NEW_JERSEY = "CommunityFoodBankofNewJersey"


    //GENERAL
    const val PAGE_PAGE_NAME = "page.pageName"
    const val PAGE_PAGE_ERRORS = "page.pageErrors"
    const val PAGE_PAGE_BEHIND_LOGIN = "page.pageBehindLogin"

    /**
     * Lower case string value with no punctuation and underscores joining words
     * e.g., my_plan_details
     */
    const val PAGE_CATEGORIES_CATEGORY = "page.categories.category"

    /**
     * e.g., Yes, No
     */
    const val PAGE_CATEGORY_SUB_CATEGORY1 = "page.categories.sub-category1"

    /**
     * Lower case string value with no punctuation and underscores joining words
     * e.g., dashboard, id_card, radius_maps_and_search, provider_profile
     */
    const val PAGE_CATEGORY_SUB_CATEGORY2 = "page.categories.sub-category2"
    /**
     * Key for the site name; the documented value sets for the next keys list the accepted
     * literals.
     */
    const val SITE_SITE_NAME = "site.siteName"

    /**
     * [Commercial, Medicaid, Medicare, Dual Eligible Special Needs Plans]
     */
    const val SITE_LINE_OF_BUSINESS = "site.lineOfBusiness"

    /**
     * [English, Spanish, Chinese, Korean, Polish, Russian]
     */
    const val SITE_LANGUAGE = "site.language"

    /**
     * Lower case string value with no punctuation and underscores joining words
     */
    const val MEMBER_INFO_PLAN_NAME = "memberinfo.planName"

    /**
     * Commercial, Medicaid, Medicare, Dual Eligible Special Needs Plans
     */
    const val MEMBER_INFO_MARKET_SEGMENT = "memberinfo.marketSegment"

    /**
     * Member ID or Subscriber ID
     */
    const val MEMBER_INFO_MEMBER_TK = "memberinfo.membertk"

    /**
     * SAPPHIRE
     */
    const val MEMBER_INFO_GROUP_NAME = "memberinfo.groupName"

    /**
     * 001234
     */
    const val MEMBER_INFO_GROUP_NUMBER = "memberinfo.groupNumber"

    /**
     * 0001
     */
    const val MEMBER_INFO_SUB_GROUP_NUMBER = "memberinfo.subgroupNumber"

    /**
     * pcmh, dhmo
     */
    const val MEMBER_INFO_MEMBER_STATUS = "memberinfo.member_status"
    /**
     * Uses a snake_case leaf like member_status above, while neighbouring memberinfo keys use
     * camelCase or all lower case; each leaf must be kept exactly as written.
     */
    const val MEMBER_INFO_MEMBER_TYPE = "memberinfo.member_type"
    const val MEMBER_INFO_SUBS_ID = "memberinfo.subsid"

    /**
     * Biometrics used to login, Never
     */
    const val MEMBER_INFO_BIO_METRIC_LOGIN = "memberinfo.biometricsLogin"

    /**
     * Claim filter key; the pipe-joined FILTER_* strings further down are built from the field
     * names memberName, serviceType and dateRange.
     */
    const val CLAIM_FILTERS = "claim.filters"

    /**
     * Any entered string
     */
    const val CLAIM_NUMBER = "claim.claimNumber"


    /**
     * Any entered string
     */
    const val CLAIM_MEMBER_NAME = "claim.memberName"

    /**
     * MM/DD/YYYY+"-"+MM/DD/YYYY
     */
    const val CLAIM_START_DATE = "claim.startDate"

    /**
     * MM/DD/YYYY+"-"+MM/DD/YYYY
     */
    const val CLAIM_END_DATE = "claim.endDate"

    /**
     * Any claim service type
     */
    const val CLAIM_SERVICE_TYPE = "claim.serviceType"

    /**
     * e.g., Pending
     */
    const val CLAIM_STATUS = "claim.status"

    /**
     * “Hospital”
     */
    const val CLAIM_PROVIDER = "claim.provider"


    /**
     * Age etc
     */
    const val HEALTH_ALERT_TYPE = "healthAlert.type"


    /**
     *     Any string
     */
    const val FAQ_SEARCH_KEYWORD = "faq.searchKeyword"

    /**
     * Any string
     */
    const val FAQ_SUB_TOPIC = "faq.subTopic"

    /**
     * Any string
     */
    const val FAQ_TOPIC = "faq.topic"

    /**
     * Any string
     */
    const val FAQ_QUESTION = "faq.question"

    /**
     * e.g., Yes, No
     */
    const val FAQ_HELPFUL = "faq.helpful"

    /**
     * e.g., Yes, No
     */
    const val FAQ_PREDICTIVE_LIST_POPULATED = "faq.predictiveListPopulated"

    /**
     * No value format is documented for this key, unlike the FAQ keys above it.
     */
    const val FAQ_LIST_POSITION = "faq.listPosition"


    const val FAQ_REFERRING_FAQ = "faq.referringFaq"


    const val FAQ_SEARCH_TOPIC = "faq.searchTopic"
    const val FAQ_SEARCH_SUB_TOPIC = "faq.searchSubTopic"
    const val FAQ_NUM_OF_SEARCH_RESULTS = "faq.numOfSearchResults"


    const val COVERAGE_SERVICE = "coverage.service"

    /**
     * Dental, Medical, Virtual Doctor , Vision
     */
    const val COVERAGE_TYPE = "coverage.type"

    //NOTIFICATION
    /**
     * "Notification"
     */
    const val NOTIFICATION_ORIGINATOR = "Notification"

    /**
     * Notification type key; NOTIFICATION_ORIGINATOR above is a plain value, not a dotted key.
     */
    const val NOTIFICATION_TYPE = "notification.type"

    /**
     * Same string as EXPORT_ENTITY further down, so notification exports and document exports
     * report under one key.
     */
    const val NOTIFICATION_EXPORT_ENTITY = "export.entity"

    /**
     * “PDF”
     */
    const val NOTIFICATION_PDF = "PDF"

    /**
     * Key for the export originator, which takes plain values such as NOTIFICATION_ORIGINATOR.
     */
    const val NOTIFICATION_EXPORT_ORIGINATOR = "export.originator"

    /**
     * Plain value, not a key; NOTIFICATION_IHC below is a shorter sibling value.
     */
    const val NOTIFICATION_IHC_RENEWAL_LETTER = "IHCRenewalLetter"

    const val NOTIFICATION_IHC = "IHC"

    /**
     * “exports.coverage”
     */
    const val NOTIFICATION_EXPORT_COVERAGE = "export.coverage"

    /**
     * “PDF”
     */
    const val NOTIFICATION_EXPORT_FORMAT = "export.format"

    /**
     * OOP keys use an upper-case OOP. prefix, unlike the lower-case prefixes elsewhere, and must
     * be kept exactly as written.
     */
    const val OOP_FILTER = "OOP.filters"

    /**
     * A value, not a key: it has no dot and is a coverage-type word.
     */
    const val OOP_TYPE_DENTAL = "Dental"

    /**
     * OOP date range key, kept separate from the OOP start and end date keys that follow.
     */
    const val OOP_DATE_RANGE = "OOP.dateRange"

    const val OOP_START_DATE = "OOP.startDate"

    const val OOP_END_DATE = "OOP.endDate"

    const val OOP_SERVICE_TYPE = "OOP.serviceType"

    const val OOP_MEMBER_NAME = "OOP.memberName"

    /**
     * “OOP. ”|Any month
     */
    const val FILTER_DATE_RANGE = "dateRange"

    /**
     * “OOP. ”|Date range and member name or entities
     */
    const val FILTER_MEMBER_NAME_DATE_RANGE = "memberName|dateRange"

    /**
     * “OOP. ”|Date range and service type
     */
    const val FILTER_SERVICE_TYPE_DATE_RANGE = "serviceType|dateRange"

    /**
     * “OOP. ”|Date range, member name or entities, & service type
     */
    const val FILTER_MEMBER_NAME_SERVICE_TYPE_DATE_RANGE = "memberName|serviceType|dateRange"

    /**
     * “OOP. ”|member name or entities
     */
    const val FILTER_MEMBER_NAME = "memberName"

    /**
     * “OOP. ”|member name or entities and service type
     */
    const val FILTER_MEMBER_NAME_SERVICE_TYPE = "memberName|serviceType"

    /**
     * “OOP.”|Service Type
     */
    const val FILTER_SERVICE_TYPE = "serviceType"

    //Chat & Pager
    const val CHAT_SESSION_ID = "chat.sessionId"

    /**
     * Type of chat used - pager or chat
     */
    const val CHAT_CHAT_TYPE = "chat.chatType"

    /**
     * Chat feedback
     */
    const val CHAT_HELPFUL = "chat.helpful"

    /**
     * Webmd - quit tobacco
     */
    const val CHAT_CATEGORY = "chat.category"

    /**
     * Webmd - quit tobacco
     */
    const val CHAT_SUB_CATEGORY = "chat.subCategory"

    /**
     * Failure
     */
    const val CHAT_STATUS = "chat.status"

    /**
     * Any error when chat fails
     */
    const val CHAT_ERRORS = "chat.errors"

    /**
     * Pager
     */
    const val CHAT_TYPE_PAGER = "Pager"

    /**
     * HealthGuide
     */
    const val CHAT_TYPE_HEALTH_GUIDE = "HealthGuide"

    /**
     * Value for CHAT_STATUS; CHAT_SUCCESS below is the only other status literal defined here.
     */
    const val CHAT_FAILURE = "Failure"

    /**
     * Success
     */
    const val CHAT_SUCCESS = "Success"

    //Email feedback
    const val EMAIL_HELPFUL = "email.helpful"
    /**
     * Email feedback keys share the email. prefix; the assignments below have no spaces around the
     * equals sign but are otherwise the same kind of constant.
     */
    const val EMAIL_TICKET_NUM = "email.ticketNum"
    const val EMAIL_MESSAGE_ID = "email.messageId"
    const val EMAIL_CATEGORY="email.category"
    const val EMAIL_SUB_CATEGORY="email.subCategory"
    const val EMAIL_INTERACTION_ID="email.interactionId"

    //Common
    const val APPLICATION_TYPE = "application.type"
    /**
     * Keys for application validation errors and the current step, under the shared application.
     * prefix.
     */
    const val APPLICATION_VALIDATION_ERRORS="application.validationErrors"
    const val APPLICATION_STEP="application.step"

    /**
     * A Char, not a String. It joins start and end dates in the MM/DD/YYYY-MM/DD/YYYY format
     * documented for claims. Because the dates use slashes, splitting on this character yields
     * exactly two pieces, start then end.
     */
    const val DATE_FILTER_DELIMITER = '-'

    /**
     * Unlike the lower-case coverage.type key, this leaf has a capital F; the two are different
     * keys.
     */
    const val COVERAGE_FILTER_TYPE = "coverage.FilterType"
    /**
     * The Exit keys use a capitalised prefix, unlike the other lower-case prefixes in the object.
     */
    const val EXIT_ORIGINATOR = "Exit.originator"
    const val EXIT_LINK_NAME = "Exit.LinkName"
    const val EXIT_PAGE_NAME = "Exit.pageName"
    const val EXIT_DESTINATION = "Exit.destination"

    /**
     * Named as the value for EXIT_DESTINATION; it is a dotted string but a value, not a key.
     */
    const val EXIT_DESTINATION_VALUE = "memberplan.example.membersupport.frequently-asked-questions"
    /**
     * Named as the value for EXIT_LINK_NAME.
     */
    const val EXIT_LINK_NAME_VALUE = "FAQ"

    /**
     * Event names for export and external-vendor requests; EXPORT_REQUEST equals
     * ACTION_NOTIFICATION_EXPORT_REQUEST.
     */
    const val EXPORT_REQUEST = "ExportRequest"
    const val EXTERNAL_VENDOR_REQUEST = "ExternalVendorRequest"
    /**
     * Plain export-entity values, meant to be stored under EXPORT_ENTITY.
     */
    const val EXPORT_ENTITY_BENEFIT_BOOKLET = "BenefitBooklet"
    const val EXPORT_ENTITY_COVERAGE_DRUGS_LIST = "CoveredDrugsList"
    const val EXPORT_ENTITY_SBC = "SBC"
    const val EXPORT_ENTITY_EOB = "EOB"
    const val EXPORT_ENTITY_CLAIM = "Claim"
    /**
     * Keys for external-vendor request details; the vendor-name key takes strings like the
     * VENDOR_NAME_ values above.
     */
    const val EXTERNAL_VENDOR_REQUEST_PAGE_NAME="externalVendorRequest.pageName"
    const val EXTERNAL_VENDOR_REQUEST_ORIGINATOR="externalVendorRequest.originator"
    const val EXTERNAL_VENDOR_REQUEST_VENDOR_NAME="externalVendorRequest.vendorName"
    /**
     * document.format and export.format are separate keys, so a format value lands under whichever
     * one the caller picks.
     */
    const val EXPORT_DOCUMENT_FORMAT = "document.format"
    /**
     * Same string as NOTIFICATION_EXPORT_FORMAT above.
     */
    const val EXPORT_FORMAT = "export.format"
    const val EXPORT_ENTITY_EVIDENCE_OF_COVERAGE = "EvidenceOfCoverage"
    const val EXPORT_ENTITY_SUMMARY_OF_BENEFITS = "SummaryOfBenefits"
    /**
     * Same string as NOTIFICATION_PDF above.
     */
    const val EXPORT_ENTITY_FORMAT_PDF = "PDF"
    const val EXPORT_ENTITY = "export.entity"
    /**
     * Keys for the name and page of a document.
     */
    const val DOCUMENT_NAME="document.name"
    const val DOCUMENT_PAGE_NAME="document.pageName"

    const val CLAIM_SUBMISSION_NUMBER="claimSubmission.number"
    /**
     * Has no dot, unlike the claimSubmission keys around it.
     */
    const val CLAIMS_UPLOAD_IMAGE="claimUploadImage"
    const val CLAIM_SUBMISSION_BAD_FILE_SIZE="claimSubmission.badFileSize"

    /**
     * Banners
     */
    const val BANNER_TYPE = "banner.type"
    /**
     * Banner type values go under BANNER_TYPE; the promotional value contains a slash and must be
     * sent whole.
     */
    const val BANNER_TYPE_CRITICAL = "Critical"
    const val BANNER_TYPE_PROMOTIONAL = "Promotional/Marketing"
    const val BANNER_TYPE_INFORMATIONAL = "Informational"
    const val BANNER_TITLE = "banner.title"
    /**
     * A three-level key path, unlike the two-level banner keys above.
     */
    const val BANNER_CTA_NAME = "banner.cta.name"


    /**
     * Literal Yes and No values for keys documented as taking Yes or No, such as FAQ_HELPFUL.
     */
    const val NO = "No"
    const val YES = "Yes"
    const val CONSTANT_BLANK_STRING = ""


    /**
     * Environment identifiers for one brand: a base name plus Prod, Uat and Sit variants, each
     * paired by name with a RELEASE_KEY constant below.
     */
    const val BRAVEN = "braven"
    const val BRAVEN_PROD = "bravenProd"
    const val BRAVEN_UAT = "bravenUat"
    const val BRAVEN_SIT = "bravenSit"

    const val BRAVEN_PROD_RELEASE_KEY = "YOUR_BRAVEN_PROD_LAUNCH_APP_ID"
    const val BRAVEN_UAT_RELEASE_KEY = "YOUR_BRAVEN_UAT_LAUNCH_APP_ID"
    const val BRAVEN_SIT_RELEASE_KEY = "YOUR_BRAVEN_SIT_LAUNCH_APP_ID"
    /**
     * Alias of the SIT key, so debug builds use the same launch key as SIT, and a change to the
     * SIT key also changes debug.
     */
    const val BRAVEN_DEBUG_KEY = BRAVEN_SIT_RELEASE_KEY

    /**
     * Release and debug URLs share the path and file name and differ only in host.
     */
    const val BRAVEN_RELEASE_URL = "https://static-assets.example/web-analytics/app/dloMapBMPApp.json"
    const val BRAVEN_DEBUG_URL = "https://static-assets-u.example/web-analytics/app/dloMapBMPApp.json"

    // HNJH
    const val HNJH = "hnjh"
    /**
     * Same base-plus-Prod/Uat/Sit identifier pattern as above, for a second brand.
     */
    const val HNJH_PROD = "hnjhProd"
    const val HNJH_UAT = "hnjhUat"
    const val HNJH_SIT = "hnjhSit"

    //HNJH
    const val HNJH_PROD_RELEASE_KEY = "YOUR_HNJH_PROD_LAUNCH_APP_ID"
    const val HNJH_UAT_RELEASE_KEY = "YOUR_HNJH_UAT_LAUNCH_APP_ID"
    const val HNJH_SIT_RELEASE_KEY = "YOUR_HNJH_SIT_LAUNCH_APP_ID"
    /**
     * Alias of the SIT key, as in the first brand's block.
     */
    const val HNJH_DEBUG_KEY = HNJH_SIT_RELEASE_KEY

    /**
     * As above, release and debug differ only in host, with this brand's own file name.
     */
    const val HNJH_RELEASE_URL = "https://static-assets.example/web-analytics/app/dloMapNJHMPApp.json"
    const val HNJH_DEBUG_URL = "https://static-assets-u.example/web-analytics/app/dloMapNJHMPApp.json"

    // Commercial
    const val COMMERCIAL = "commercial"
    /**
     * Third brand, with the same identifier, key and URL pattern.
     */
    const val COMMERCIAL_PROD = "commercialProd"
    const val COMMERCIAL_UAT = "commercialUat"
    const val COMMERCIAL_SIT = "commercialSit"

    // Commercial
    const val COMMERCIAL_PROD_RELEASE_KEY = "YOUR_COMMERCIAL_PROD_LAUNCH_APP_ID"
    const val COMMERCIAL_UAT_RELEASE_KEY = "YOUR_COMMERCIAL_UAT_LAUNCH_APP_ID"
    const val COMMERCIAL_SIT_RELEASE_KEY = "YOUR_COMMERCIAL_SIT_LAUNCH_APP_ID"
    /**
     * Alias of the SIT key, matching the other two brands.
     */
    const val COMMERCIAL_DEBUG_KEY = COMMERCIAL_SIT_RELEASE_KEY

    /**
     * Release and debug rule-map URLs for this brand, again differing only in host.
     */
    const val COMMERCIAL_RELEASE_URL = "https://static-assets.example/web-analytics/app/dloMapCMPApp.json"
    const val COMMERCIAL_DEBUG_URL = "https://static-assets-u.example/web-analytics/app/dloMapCMPApp.json"

    /**
     * Line-of-business values; the second joins two segments with a hyphen and must be sent as one
     * value.
     */
    const val LINE_OF_BUSINESS_HNJH = "Medicaid"
    const val LINE_OF_BUSINESS_DSNP = "Medicaid-Medicare"

    const val STAGING_HEADER_USERNAME = "staging"
    const val STAGING_HEADER_PASSWORD = "YOUR_STAGING_HEADER_PASSWORD"

    /**
     * The only mutable member. The object is a singleton, so any assignment is seen by every
     * reader in the process, and until the first assignment readers get an empty string.
     */
    var memberToken: String = ""

}
