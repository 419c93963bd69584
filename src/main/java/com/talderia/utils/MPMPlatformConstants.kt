package com.talderia.utils

/**
 * Mixes compile-time constants with process-wide mutable vars; the vars start at these initial
 * values in every new process and are not persisted here.
 */
object MPMPlatformConstants {
    // Variant Constants.
    internal const val APP_CONTEXT_BRAVEN = "braven"
    /**
     * Same value as COMMERCIAL and ORGANIZATION_COMMERCIAL, but declared separately, so editing
     * one does not change the others.
     */
    internal const val APP_CONTEXT_COMMERCIAL = "commercial"

    // Variant Constants.
    internal const val APP_CONTEXT_HNJH = "hnjh"
    var isUserLoggedIn = false
    var isDSNPUserLoggedIn = false

    /**
     * Call forms of the two login flags above.
     */
    @JvmName("isUserLoggedInNow")
    fun isUserLoggedIn(): Boolean = isUserLoggedIn

    @JvmName("isDSNPUserLoggedInNow")
    fun isDSNPUserLoggedIn(): Boolean = isDSNPUserLoggedIn
    var isAdvisoryBackOfficeFlowEnabled: Boolean = false
    var hccNotificationPreferenceEnabled: Boolean = false
    var DUMMY_LOGIN = false
    var ALLOW_USER_TO_START_AGAIN = false
    var START_SAAS_SURVEY = false
    var SELECTED_LANG = ""
    internal const val KEY_PERSON_ID: String = "PERSON_ID"
    var ID_CARD_REQUESTING_MEMBER_ID = ""
    const val HZN_DEVICE_TYPE_VALUE = "APP"
    var FEATURE_INSTANCE_ID_ADVISORIES_FLOW: String = ""
    /**
     * MPMRequestHeadersHelper sends X-HZN-ClientSessionId only when this is not blank, so leaving
     * it empty omits that header.
     */
    var VALUE_CLIENT_SESSION_ID = ""
    internal const val APP_CONTEXT_ANDROID: String = "android"
    internal const val CATEGORY_CLINICAL: String = "Clinical_"

    internal const val CATEGORY_BH: String = "BH_"
    internal const val API_HEADER_AUTHORIZATION = "Authorization"
    internal const val API_INVOICE_DOWNLOAD_END_POINT: String = "v4/documents/binary"

    // Digital Content Constants.
    internal const val KEY_DIGITAL_CONTENT_HCC_EMAIL_US: String = "hcc_email_us_category_mobile"
    internal const val KEY_DIGITAL_CONTENT_DEFAULT_EMAIL_US: String = "default_email_us_category_mobile"

    internal const val KEY_DIGITAL_CONTENT_DSNP_MEDICAL_POLICY_MOBILE: String =
        "dsnp_medical_policy_mobile"
    internal const val KEY_DIGITAL_CONTENT_DSNP_PCP_REASON_LIST: String =
        "dsnp_pcp_reason_list"

    internal const val KEY_DIGITAL_CONTENT_DSNP_BENEFITS_AND_COVERAGE_PLAN_DOCUMENTS: String =
        "dsnp_benefits_and_coverage_plan_documents"

    // Header constants
    internal const val X_HZN_APPID: String = "X-HZN-APPID"
    internal const val X_HZN_DEVICE_TYPE: String = "X-HZN-DeviceType"
    internal const val X_HZN_CLIENT_NAME: String = "X-HZN-ClientName"
    internal const val HEADER_CONTENT_TYPE_HEADER: String = "Content-Type"
    internal const val X_HZN_APP_NAME: String = "X-HZN-AppName"
    internal const val X_HZN_USERID: String = "X-HZN-UserId"
    internal const val HEADER_ACCEPT_KEY: String = "Accept"
    internal const val X_HZN_ROOT_ID: String = "X-HZN-RootId"
    internal const val X_HZN_REQUESTING_MEMBER_ID: String = "X-HZN-RequestingMemberId"
    internal const val X_HZN_DOC_TYPE: String = "X-HZN-DocType"
    internal const val X_HZN_DSNP_INDICATOR: String = "X-HZN-DsnpIndicator"
    internal const val X_HZN_INTERNAL_APP_ID: String = "X-HZN-InternalAppId"
    internal const val X_CLIENT_FEATURE_NAME: String = "X-Client-FeatureName"
    internal const val X_CLIENT_FEATURE_VERSION: String = "X-Client-FeatureVersion"
    internal const val X_CLIENT_FEATURE_CLIENT: String = "X-Client-FeatureClient"
    internal const val X_HZN_CLIENT_SESSION_ID:   String = "X-HZN-ClientSessionId"
    internal const val X_CLIENT_FEATURE_INSTANCE_ID:   String = "X-Client-FeatureInstanceId"
    internal const val X_HZN_CLIENT_SUBMIT_DATE_TIME:   String = "X-HZN-ClientSubmitDateTime"
    internal const val X_HZN_LANGUAGE: String = "X-HZN-Language"
    internal const val HEADER_USER_AGENT = "User-Agent"

    const val JSON_OBJECT_STRING_WITH_NO_FIELDS = "{}"

    //Pdf files are stored on this folder
    const val CONST_PDF_DIRECTORY_NAME = "docs"

    const val IN_PROGRESS = "In Progress"

    const val PENDED = "Pended"

    const val STATUS_COMPLETED = "Completed"

    //App Context Constant
    const val APP_CONTEXT = "mobile"

    internal const val SINGLE_SPACE_STRING = " "
    internal const val SINGLE_SPACE_DASH_STRING = " - "

    internal const val KEY_APP_CONTEXT: String = "appcontext"

    internal const val CONST_NUMBER_0 = 0
    internal const val CONST_NUMBER_1 = 1
    internal const val CONST_NUMBER_2 = 2
    internal const val CONST_NUMBER_3 = 3
    internal const val CONST_NUMBER_4 = 4
    internal const val CONST_NUMBER_5 = 5
    internal const val CONST_NUMBER_6 = 6
    internal const val CONST_NUMBER_8 = 8
    internal const val CONST_NUMBER_10 = 10
    internal const val CONST_NUMBER_11 = 11
    internal const val CONST_NUMBER_12 = 12
    internal const val CONST_NUMBER_14 = 14
    internal const val CONST_NUMBER_15 = 15
    internal const val CONST_NUMBER_20 = 20
    const val CONST_NUMBER_31 = 31
    const val CONST_NUMBER_100 = 100
    internal const val CONST_NUMBER_350 = 350
    internal const val CONST_NUMBER_1000 = 1000
    internal const val CONST_NUMBER_8000 = 8000
    internal const val CONST_LONG_NUMBER_1000 = 1000L
    internal const val CONST_DOUBLE_ZERO = 0.0
    internal const val CONST_DOUBLE_2_5 = 2.5

    internal const val CONST_OPEN_PARENTHESIS = "("
    internal const val CONST_CLOSE_PARENTHESIS = ")"
    internal const val CONST_VERTICAL_BAR = "|"
    /**
     * "$1" stays literal because a Kotlin template needs an identifier after "$". As a regex
     * replacement it inserts capture group 1, so pattern "(plan)" turns "my plan" into "my
     * <b>plan</b>".
     */
    internal const val CONST_BOLD_QUERY_TEXT = "<b>$1</b>"
    internal const val CONST_HTML_BREAK_LINE = "<br>"
    internal const val CONST_DECIMETER_HTTP = "http://"
    internal const val CONST_DECIMETER_WWW_DOT = "www."
    internal const val CONST_DECIMETER_DOT_COM = ".com"
    internal const val CONST_DECIMETER_FORWARD_SLASH = "/"
    internal const val CONST_HORIZON_CARE_CONNECT = "Sample Wellness Hub"
    /**
     * DecimalFormat pattern: always two decimals with grouping, so 1234.5 becomes "1,234.50"
     * (separators follow the formatter's locale).
     */
    internal const val CONST_DOUBLE_COMMA_FORMAT = "#,##0.00"
    /**
     * The negated class stops each match at the first '>', so replacing matches with "" turns
     * "<b>Hi</b> there" into "Hi there" instead of one greedy match.
     */
    internal const val CONST_REGEX_HTML_TAGS = "<[^>]*>"
    internal const val CONST_TEXT_HTML = "text/html"
    internal const val CONST_UTF_8 = "UTF-8"

    internal const val CONST_NUMBER_MINUS_1 = -1
    internal const val CONST_NUMBER_MINUS_2 = -2
    internal const val CONST_NUMBER_MINUS_24 = -24

    internal const val CONST_HEX_COLOR_3C3D3E = "#3C3D3E"
    internal const val CONST_HEX_COLOR_0F61FD = "#0F61FD"

    internal const val CONST_TILDE_SYMBOL = "~"
    internal const val CONST_DASH_SYMBOL = "-"
    internal const val CONST_UNDERSCORE_SYMBOL = "_"
    internal const val CONST_COMMA_SYMBOL = ","
    internal const val CONST_DECIMAL_SYMBOL = "."
    internal const val CONST_SINGLE_SPACE = " "
    internal const val CONST_NEW_LINE = "\n"

    internal const val CONST_HASH = "#"
    internal const val CONST_BENEFIT_DETAIL = "benefitDetail"
    internal const val CONST_APOSTROPHY = "'s"
    internal const val CONST_NOT_AVAILABLE = "N/A"

    internal const val CONST_DECIMETER_HTTPS = "https://"

    const val EMPTY_STRING = ""
    internal const val FORM_URL_ENCODED = "application/x-www-form-urlencoded"

    internal const val HORIZON_DSNP = "HORIZON-DSNP"

    internal const val MEDICAID_PLAN_NAME = "Sample Medicaid Plan"
    internal const val DSNP_PLAN_NAME = "Sample Dual Plan"

    internal const val KEY_FEATURES = "features"
    internal const val KEY_FEATURE_ID = "featureId"
    internal const val KEY_FEATURE_NAME = "featureName"
    internal const val KEY_FEATURE_VISIBLE = "featureVisible"
    internal const val KEY_FEATURE_ENABLED = "featureEnabled"
    internal const val KEY_FEATURE_VERSION = "featureVersion"

    internal const val PD_S_SESSION_ID = "PD-S-SESSION-ID"
    internal const val OAUTH_ENDPOINT: String = "token.oauth2"


    internal const val PAYMENT_END_POINT: String = "/payment"
    internal const val SUBMIT_UNAME_PWD: String = "submitUsernamePasswordLoginType"
    internal const val SUBMIT_CONTINUE:String = "submitContinue"
    /**
     * The L suffix makes the product a Long: 28 * 60 = 1680 seconds.
     */
    internal const val CONST_ACCESS_TOKEN_REFRESH_TIME_IN_SECONDS = 28 * 60L     //28 minutes
    /**
     * 23 * 3600 is Int math (82800) before adding 58 * 60L as Long, giving 86280 seconds, 120
     * seconds short of a full day.
     */
    internal const val CONST_BIOMETRIC_REFRESH_TOKEN_VALID_DURATION_IN_SECONDS = 23 * 3600 + 58 * 60L     //23 hours and 58 minutes
    const val B2B_TOKEN_API_END_POINT = "/v1/oauth2/token"
    const val RESPONSE_MODE = "pi.flow"

    const val SEARCH_ADVISORIES_ENDPOINT = "v2/members/advisories/search"


    internal const val HNJH_LANGUAGE_ENGLISH = "en"
    internal const val HNJH_LANGUAGE_SPANISH = "es"

    internal const val API_VERSION_V1: String = "v1"
    internal const val API_VERSION_V2: String = "v2"

    internal const val API_VERSION_V3: String = "v3"
    internal const val API_VERSION_V4: String = "v4"

    internal const val API_ID_CARD_WALLET_ENDPOINT = "/utilities/android/wallets"

    internal const val CONST_FAMILY = "Family's"

    internal const val KEY_CONVERSATION_ID = "conversationId"

    internal const val CONST_UTC = "UTC"
    internal const val CONST_NUMBER_400 = 400
    internal const val CONST_NUMBER_200 = 200
    //Calbeno Constants
    internal const val CALBENO_SURVEY_LIVE = "live"
    internal const val CALBENO_SURVEY_DRAFT = "draft"

    internal const val CONST_S = "S"

    const val CONST_NO_ORTHO_CLAIMS = "No Orthodontics Claims Available"


    /**
     * Equal to the APP_CONTEXT_* values but independent declarations.
     */
    internal const val COMMERCIAL: String = "commercial"
    internal const val BRAVEN: String = "braven"
    internal const val HNJH: String = "hnjh"

    internal const val ORGANIZATION_COMMERCIAL: String = "commercial"
    internal const val ORGANIZATION_BRAVEN: String = "braven"
    /**
     * Differs from HNJH ("hnjh"), so the variant value and the organization value are not
     * interchangeable.
     */
    internal const val ORGANIZATION_HNJH: String = "hnjhealth"
    internal const val ORGANIZATION_DSNP: String = "dsnp"
    internal const val CONST_LONG_NUMBER_0: Long = 0L
    /**
     * Same bounds as the X-HZN-RootId range in MPMRequestHeadersHelper, which uses its own
     * literals; change both together.
     */
    internal const val CONST_LONG_NUMBER_1000000: Long = 1000000L
    internal const val CONST_LONG_NUMBER_500: Long = 500L
    internal const val CONST_LONG_NUMBER_9999999: Long = 9999999L

    internal const val RESPONSE_TYPE: String = "code"
    internal const val AUTHORIZATION_CODE: String = "authorization_code"
    internal const val GRANT_TYPE: String = "client_credentials"
    internal const val SCOPE: String = "openid profile"
    /**
     * 30 * 60L = 1800 seconds, as a Long.
     */
    internal const val CONST_THIRTY_MINUTE_DURATION_IN_SECONDS = 30 * 60L


    /**
     * Full weekday name, then numeric month/day/year; lowercase yyyy is the calendar year, while
     * YYYY would be the week-based year and differs near year boundaries.
     */
    internal const val DATE_FORMAT_DAY_MM_DD_YYYY = "EEEE MM/dd/yyyy"
    internal const val STATUS_Y = "Y"
    internal const val STATUS_N = "N"


    internal const val KEY_CARD_ID = "CARD_ID"
    internal const val KEY_SUBSCRIBER_ID = "SUBSCRIBER_ID"
    internal const val DYNAMIC_ENDPOINT_URL: String = "dynamicEndPointUrl"

    /**
     * Some endpoints here start with "/" and some do not, so keep each value in the form its
     * caller joins with a base URL.
     */
    internal const val DYNAMIC_KEYS_FROM_API_END_POINT = "/mp/outbound/content-management/api/v1/mobile_settings"

    internal const val HNJH_PREFIX_MEMBER_ID = "YHZ"

    internal const val PING: String = "Ping"

    internal const val KEY_LANGUAGE: String = "language"
    internal const val KEY_ORGANIZATION: String = "organization"
    internal const val KEY_MEMBER_ID: String = "memberId"


    internal const val CONST_SAME: String = "SAME"

    /**
     * Matches every non-digit, so replacing with "" turns "(123) 456-7890" into "1234567890".
     */
    internal const val PHONE_NUMBER_REGEX = "[^0-9]"
    /**
     * Holds ten 'X' placeholders for a ten-digit number, e.g. "1234567890" becomes "123-456-7890".
     */
    internal const val PHONE_NUMBER_10_DIGITS_MASK = "XXX-XXX-XXXX"
    /**
     * Holds eleven 'X' placeholders for an eleven-digit number.
     */
    internal const val PHONE_NUMBER_11_DIGITS_MASK = "X-XXX-XXX-XXXX"
    /**
     * A Char, not a String; it must stay the same letter used as the placeholder in both masks
     * above.
     */
    internal const val PHONE_NUMBER_DIGITS_MASK_CHAR = 'X'
    internal const val CONST_KEY = "key"

    internal const val HEADER_PING_UNAME = "ping.uname"
    internal const val HEADER_PING_PWD = "ping.pwd"
    internal const val HEADER_PING_INSTANCE_ID = "ping.instanceId"
    internal const val HNJH_API_MEMBER_CASE_SUMMARIES_SEARCH = "/caseSummaries/search"
    internal const val HNJH_API_ID_CARD_REQUEST_END_POINT = "/medicaid/services/idCardRequest"

    internal const val X_HZN_SCAN_INDICATOR = "X-HZN-ScanIndicator"
    internal const val HNJH_API_BENEFITS_SEARCH_PLAN_END_POINT =
        "/medicaid/members/benefits/"

    internal const val HNJH_API_MEDICAID_END_POINT =
        "/medicaid/members/"

    internal const val HNJH_API_MEMBER_CONTACTS_SEARCH_END_POINT =
        "/medicaid/members/contacts/search"

    internal const val DEFAULT_VISIBILITY_JSON_COMMERCIAL_BRAVEN = "features_default_visibility.json"

    internal const val DEFAULT_VISIBILITY_JSON_MEDICAID = "features_default_visibility_hnjh_medicaid.json"

    internal const val DEFAULT_VISIBILITY_JSON_DSNP = "features_default_visibility_hnjh_dsnp.json"


    internal const val KEY_API_VERSION = "apiVersion"

    internal const val X_XSRF_HEADER = "X-XSRF-Header"

    internal const val REFRESH_TOKEN = "refresh_token"

    const val KEY_HEADER_X_HZN_WP = "x-hzn-wp"

    /**
     * A lone "$" is literal in Kotlin because no identifier follows it.
     */
    internal const val DOLLAR = "$"
}
