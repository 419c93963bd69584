/*
 * Holds process-wide app state and shared values in one Kotlin object. Mutable vars carry the
 * signed-in member's identifiers, token, selected coverage and cached API results from one screen
 * to the next. Consts and vals supply request keys, section strings, notification keys and
 * preconfigured date formatters. Because an object has a single instance, a value one screen
 * writes is what every later reader sees until something overwrites it, and no method here resets
 * the vars. The formatters, maps and lists are built once, when the object is first accessed, and
 * are then shared by all callers.
 */
package com.talderia.utils

import com.talderia.model.ClaimsSummary
import com.talderia.model.Coverage
import com.talderia.model.CoverageHNJHResponse
import com.talderia.model.Member
import com.talderia.model.MemberData
import com.talderia.model.Subgroup
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.benifits_search.Benefits
import com.talderia.model.digital_content_list.DigitalContents
import com.talderia.model.faq.FaqFeedbackSession
import com.talderia.model.id_card.PDFGenerationRequest
import com.talderia.model.id_card.hnjh.MemberCoverageHNJH
import com.talderia.model.id_card.member.MemberTypeData
import com.talderia.model.id_card.non_member.NonMemberTypeData
import com.talderia.model.out_of_pocket.BenefitDetails
import com.talderia.model.out_of_pocket.BenefitPeriods
import com.talderia.model.out_of_pocket.ClaimNumberResponseModel
import com.talderia.model.plan_documents.GroupDetail
import com.talderia.model.soppdf.PdfGenerationRequest
import com.talderia.ui.claims.out_of_pocket.OOPClaimPDFRequest
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.SHBPDentalModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object Constants {
    var IsAmwellInitialized: Boolean = false
    /**
     * Starts as an empty string rather than null, so a coverage id that was never assigned reads
     * as empty and is never null.
     */
    var OOP_COVERAGE_ID = ""
    /**
     * Stays null until something assigns it, so readers need a null check before iterating; an
     * assigned empty list is a different case from null and passes that check.
     */
    var BENEFITS_DETAILS: List<BenefitDetails>? = null
    var CONTRACT_TYPE = false
    var TRUE_FAMILY_STATUS = false
    var BENEFITS_PERIOD: List<BenefitPeriods>? = null
    var dentalClaimNumberModel: ClaimNumberResponseModel? = null
    var OOPHasClaim: Boolean = false
    var SHBP_COVERAGE_ID = ""

    var SUBGROUPNUMBER = ""
    var MAINGROUPNUMBER = ""
    /**
     * Holds no trailing space, so a header value built from it needs a separator before TOKEN is
     * appended.
     */
    var AUTHORIZATION_BEARER_PREFIX = "Bearer"
    /**
     * Like every var in this object, it can be read and overwritten by any code in the process,
     * and nothing here clears it.
     */
    var TOKEN = ""
    var CARD_ID = ""
    var MEMBER_ID = ""
    var SUBSCRIBER_ID = ""
    var DEPENDENT_CODE = ""
    var PLAN_NAME = ""
    var LOGIN_FIRST_NAME = ""
    var LOGIN_LAST_NAME = ""

    var SCREEN_NAME = "SCREEN_NAME"
    var SUBGROUP_NAME_VALUE = ""
    var subGroup: Subgroup? = null
    var memberData: MemberData? = null
    var programData = ""
    var hnjhHSACoverageData = ""
    /**
     * Evaluated once, during the object's initialization, and fixed for the rest of the process.
     */
    val CURRENT_BRAND: String = BuildFlavorProvider.getFlavorBiz()
    var memberTypeData: MemberTypeData? = null
    var nonMemberTypeData: NonMemberTypeData? = null
    var SUBCRIBERMEMEBERLIST: List<Member>? = null
    /**
     * Computed again on every read, so two reads return two separate MemberData instances, and it
     * is null whenever memberData is null.
     */
    val memberDataCopy: MemberData?
        get() {
            // Reads the var into a local once, because a mutable property of an object cannot be
            // smart-cast after the null check; the copy is then built from that same snapshot.
            val data = memberData
            return if (data == null) {
                null
            } else {
                // copy() gives a new top-level object, but members is passed by reference, so the
                // copy and the cached memberData share one members list.
                data.copy(members = data.members)
            }
        }
    /**
     * The reference is fixed; the contents are cleared and refilled in place.
     */
    val allClaimData: MutableList<ClaimsSummary> = ArrayList()
    /**
     * Every formatter below that uses TIMEZONE captured it during initialization, so reassigning
     * this var later would not change their zones.
     */
    private var TIMEZONE: TimeZone = TimeZone.getTimeZone("UTC")

    /**
     * Parses a day with no time, giving midnight UTC. Formatted with OUTPUTPATTERN (also UTC), the
     * same day comes back. Formatted with OUTPUT_PATTERN_EST, midnight UTC is 19:00 or 20:00 of
     * the previous day in New York, so the previous day is shown.
     */
    val INPUTPATTERN = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TIMEZONE
    }

    val OUTPUTPATTERN = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
        timeZone = TIMEZONE
    }

    /**
     * America/New_York follows daylight saving, so the offset from UTC is five hours in winter and
     * four in summer; the shown day or time shifts by that amount compared with the UTC
     * formatters.
     */
    val OUTPUT_PATTERN_EST = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("America/New_York")
    }

    /**
     * Produces month and day only, in the same two-digit MM/dd shape as FIRST_OF_NOV and
     * THIRTY_FIRST_OF_DEC.
     */
    val WITHOUTYEAR = SimpleDateFormat("MM/dd", Locale.US).apply {
        timeZone = TIMEZONE
    }
    val FULL_MONTH_NAME_OUTPUT_PATTERN = SimpleDateFormat("MMMM dd, yyyy", Locale.US).apply {
        timeZone = TIMEZONE
    }

    val FULL_MONTH_NAME_OUTPUT_PATTERN_EST = SimpleDateFormat("MMMM dd, yyyy", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("America/New_York")
    }
    val FULL_MONTH_NAME_OUTPUT_PATTERN_NOTIFICATIONS = SimpleDateFormat("MMMM dd, yyyy", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("America/New_York")
    }
    val MMM_DD_YYYY = SimpleDateFormat("MMM dd, yyyy", Locale.US).apply {
        timeZone = TIMEZONE
    }
    /**
     * The underscores in the pattern are literal text, so the output is a full English month name,
     * an underscore, a two-digit day, an underscore and a four-digit year.
     */
    val MMMM_DD_YYYY = SimpleDateFormat("MMMM_dd_yyyy", Locale.US).apply {
        timeZone = TIMEZONE
    }

    val MM_DD_YYYY_ = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
        timeZone = TIMEZONE
    }

    /**
     * No locale or zone is set, so month names and the AM/PM marker follow the device's default
     * locale, and times follow the default time zone in effect when the object was initialized.
     */
    val FULL_MONTH_NAME_OUTPUT_PATTERN_CLAIMS =
        SimpleDateFormat("MMM dd, yyyy hh:mm a")

    val MMMM_YYYY = SimpleDateFormat("MMMM yyyy", Locale.US).apply {
        timeZone = TIMEZONE
    }
    /**
     * The unquoted Z reads and writes a numeric offset such as +0000 or -0500. Because the zone is
     * UTC, formatting always ends in +0000, while parsing honors whatever offset the text carries.
     */
    val YYYY_MM_DD_T_HH_MM_SS_Z = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply {
        timeZone = TIMEZONE
    }

    /**
     * Here 'Z' is a quoted literal, so parsing requires a trailing Z and treats the digits as UTC
     * because the formatter's zone is UTC; formatting always appends Z.
     */
    val YYYY_MM_DD_T_HH_MM_SS_Z_NEW = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.US
    ).apply {
        timeZone = TIMEZONE
    }
    val HH_MM_AM_PM = SimpleDateFormat("hh:mm a", Locale.US).apply {
        timeZone = TIMEZONE
    }
    val HH_MM_AM_PM_EST = SimpleDateFormat("hh:mm a", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("America/New_York")
    }
    val HH_MM_AM_PM_NOTIFICATIONS = SimpleDateFormat("hh:mm a", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("America/New_York")
    }
    /**
     * The quoted 'Z' is matched as plain text and no zone is set, so the timestamp is read as
     * local time in the device's default zone, not as UTC.
     */
    val INPUTFORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    /**
     * parse(String) stops once the pattern is satisfied and ignores any trailing characters, so a
     * value that also carries milliseconds or a zone suffix still parses, with those parts
     * dropped.
     */
    val INPUTFORMAT_FOR_CLAIMS = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val TIMEFORMAT = SimpleDateFormat("hh:mm a", Locale.US).apply {
        timeZone = TIMEZONE
    }
    const val SUBGROUP_NAME = ""
    /**
     * A 24-hour time string for the final second of a day, in HH:mm:ss form.
     */
    const val LAST_MINUTE_OF_THE_DAY = "23:59:59"
    /**
     * Lowercase, while the "a" field with Locale.US formats as uppercase AM or PM, so comparisons
     * against formatter output need to ignore case.
     */
    const val TIME_FORMAT_AM = "am"
    const val TIME_FORMAT_PM = "pm"
    const val HNJH_LANGUAGE_ENGLISH = "en"
    const val HNJH_LANGUAGE_SPANISH = "es"
    const val TIME_ZONE_EST = "America/New_York"

    /*
     * Section values sent to the plan and benefit APIs.
     */
    const val planAPISection = "benefitPeriods,planAdditional"
    const val benefitAPISection =
        "accumulation,benefitDetailAdditional,additionalMembers"
    const val dentalPlanAPISection =
        "benefitPeriods,planSummary"


    var COVERAGE_ID = ""
    var COVERAGES = ""

    var BO_HEADER = ""
    var FCM_DEVICE_TOKEN = ""
    var PLANS: Plans? = null
    var SHBP_BENEFITS_PERIOD: List<BenefitPeriods>? = null
    var BO_GROUP = ""
    var BO_COVERAGES = ""
    var BO_PLAN = ""
    var FILTERCOVERAGELIST: List<Coverage>? = null
    var benefits: List<Benefits>? = null
    var isSubscriber = false

    var isLanguageChanged = false
    var isFilterdBenefits = false
    var isHealthAPIRunning = false
    var clearBannerList = false

    /**
     * 30 × 6 × 1000 = 180,000 milliseconds, which is three minutes.
     */
    const val maxTimeToShowAppRating = 30 * 6 * 1000L
    var ACTIVITY_STOPPED = false
    var IN_BACKGROUND = false
    const val KEY_CODE = "code"
    const val KEY_DATA = "data"

    /**
     * A plain String in the same MM/dd shape that WITHOUTYEAR produces; it holds no year.
     */
    val FIRST_OF_NOV = "11/01"
    val THIRTY_FIRST_OF_DEC = "12/31"
    var PREFERENCECODE = "EOB"
    var PREFERENCEVALUE = "EMAIL"
    var PLAN_ID = ""
    var DENTAL_PLAN_ID = ""
    var BENEFIT_ID = ""
    var FOURTH_QUARTER = ""

    /**
     * 3 × 60 × 1000 = 180,000 milliseconds. It is a var, so unlike the const survey total, this
     * countdown value can be decreased and reassigned.
     */
    var TIME_REMAINING = 3 * 60 * 1000L
    var REQUEST_START_DATE = ""
    var REQUEST_END_DATE = ""
    var ACCUM_AS_DATE = ""
    var ACCUM_DATE = ""

    /**
     * The fixed full duration of 180,000 ms; remainingTimeToVisibleSurvey starts at the same value
     * and is the one that changes.
     */
    const val totalTimeToVisibleSurvey = 3 * 60 * 1000L
    var remainingTimeToVisibleSurvey = 3 * 60 * 1000L

    //App Context
    const val APP_NAME_HNJH = "HNJH_MOBA"
    const val APP_NAME_COMMERCIAL = "HZN_MP_MOBA"
    const val APP_NAME_BRAVEN = "BRAVEN_MOBA"

    //Payroll Identifier
    const val MEMBER_SHBP = "SHBP"

    //Organization
    const val HNJHEALTH = "hnjhealth"
    const val COMMERCIAL = "commercial"
    const val BRAVEN = "braven"

    //Features
    const val MEDICAL = "Medical"
    const val DENTAL = "Dental"
    const val VISION = "Vision"
    const val ACCOUNT_HRA = "HRA"
    const val ACCOUNT_HSA = "HSA"
    const val ACCOUNT_FSA = "FSA"

    // Benefit Overview
    const val MEDICAL_BENEFITS = "Medical Benefits"
    const val DENTAL_BENEFITS = "Dental Benefits"
    const val VISION_BENEFITS = "Vision Benefits"
    const val FORMULARY_RX_HEALTH_BENEFITS = "Formulary (Rx) Benefits"
    const val BEHAVIORAL_HEALTH_BENEFITS = "Behavioral Health Benefits"
    const val BENEFITS_BY_EVALUATION = "Benefits by Evaluation"

    const val BEHAVIORAL_HEALTH_USER_TYPE_SHBP = "SHBP"
    const val BEHAVIORAL_HEALTH_USER_TYPE_SEHBP = "SEHBP"
    const val BEHAVIORAL_HEALTH_USER_TYPE_STATE = "STATE"

    const val MEMBER_PORTAL = "Mobile"

    /*ACCUMULATION MODEL VALUES BIND*/
    var EXPENSES_FOR = ""
    var BENEFIT_PERIOD = ""
    var MEMBER_NAME = ""

    var MEMBER_FULL_NAME = ""
    /**
     * An enum value from the AWS SDK, not a region string.
     */
    val DEFAULT_REGION = com.amazonaws.regions.Regions.US_EAST_1
    // Chat attachment kinds: file extension -> MIME type.
    val attachmentTypeXlsMap = mapOf(
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "csv" to "text/csv",
        "ods" to "application/vnd.oasis.opendocument.spreadsheet"
    )
    /**
     * Keys are lowercase extensions with no leading dot, so a lookup with "PPTX" or ".pptx" finds
     * nothing unless the caller first lowercases the extension and strips the dot.
     */
    val attachmentTypePPTMap = mapOf(
        "ppt" to "application/vnd.ms-powerpoint",
        "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    )
    /**
     * Its MIME value is the same string as PDF_FILE_TYPE.
     */
    val attachmentTypePdfMap = mapOf("pdf" to "application/pdf")
    val attachmentTypeDocMap = mapOf(
        "doc" to "application/msword",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "odt" to "application/vnd.oasis.opendocument.text",
        "txt" to "text/plain"
    )
    var MEMBER_USER_NAME = ""
    var MEMBER_SUB_GROUP_NAME = ""
    var DentalMemberName = ""

    const val PLAN_DOCUMENT_RECIPIENT_ROLE = "Member"
    const val WWW = "www"

    //Coverage_Ids
    var DENTAL_COVERAGE_ID = ""
    var RX_COVERAGE_ID = ""
    var MEDICAL_COVERAGE_ID = ""

    const val SOURCE_SYSTEM_NAME = "nasco_ncompass_servicecenter"

    //MarketSegment
    const val MARKET_SEGMENT = "MS3"
    const val MARKET_SEGMENT_CODE = "MEDICAID"

    const val ID_CARD_WALLET_ORGANIZATION_COMMERCIAL = "Horizon"
    const val ID_CARD_WALLET_ORGANIZATION_BRAVEN = "Braven"

    /**
     * *Errors
     */
    const val ERROR = "error"

    /*ID Card Wallet*/
    const val PERSON_ID_KEY = "PERSON_ID"
    const val CARD_ID_KEY = "CARD_ID"
    const val KEY_FILE_NAME = "fileName"
    const val ID_CARD_WALLET_FUNCTIONALITY = "idCard"
    var selectedMemberName = ""
    var selectedBenefitStartDate = ""
    var selectedBenefitEndDate = ""
    var selectedPlanName = ""
    var selectedCoverage = ""
    var selectedMainGroupNumber = ""
    var selectedSubGroupNumber = ""

    var SUBSCRIBER_FULL_NAME = ""
    var LOGIN_MEMBER_ID = ""
    var USER_ID = ""
    var PERSON_ID = ""
    var EMAIL_ID = ""

    /*
     * Call Us
     */
    const val CALL_US_APP_CONTEXT = "mobile"
    const val CALL_US_ORGANIZATION_COMMERCIAL = "commercial"
    const val CALL_US_ORGANIZATION_BRAVEN = "braven"
    const val CALL_US_ORGANIZATION_HNJH = "hnjhealth"

    const val GENERAL_APP_CONTEXT_MOBILE = "mobile"

    /**
     * Download
     */
    const val KEY_DOWNLOAD = "download"
    const val PDF_FILE_TYPE = "application/pdf"
    const val PDF_URI = "pdf_uri"
    const val WEB_URI = "web_uri"
    const val FILE_URI_PREFIX = "file://"
    const val KEY_PLAN_DOCUMENT_DOWNLOAD = "planDocuments"
    const val KEY_STATEMENT_OF_PAYMENT = "statement_of_payment"

    /**
     * *Notification
     */
    const val NOTIFICATION_CHANNEL_ID = "download_channel"
    const val NOTIFICATION_CHANNEL_NAME = "Download files"

    const val SELF = "Self"
    const val SPOUSE = "Spouse"
    const val CHILD = "Child"
    const val DEPENDENT = "Dependent"
    const val SUBSCRIBER = "Subscriber"

    const val CREATED_DATE = "createdDate"

    const val DOCUMENT_TRACKING_NUMBER = "documentTrackingNumber"
    const val TOTAL_IMAGE_COUNT = "totalImageCount"
    const val TOTAL_IMAGE_SIZE = "totalImageSize"
    const val PRODUCT_LINE_ID_HMO = "HMO"
    const val PRODUCT_LINE_ID_POS = "POS"

    const val SINGLE_VISIBILITY = "single_visibility"
    const val STATEMENT_OF_PAYMENT_SHORT = "SOP"
    const val STRING_SLASH = "/"

    const val KEY_DEFAULT_LANGUAGE = "English"

    /**
     * *FCM Notification
     */
    const val FCM_CHANNEL_ID = "fcm_default_channel"
    const val NEW_MESSAGE = "new_message"
    const val IS_COOKIES_REQUIRED = "isCookiesRequired"

    //Digital Cards
    const val FIND_CARE_CARD = "SHOW_FIND_CARE_CARD"
    var digitalContents: DigitalContents? = null
    const val DIGITAL = "Digital"

    // Feedback Api Constants
    const val FEEDBACK_ATTRIBUTE_ID = "feedback-android-native"
    const val FEEDBACK_CHAT_TYPE = "Live Chat"
    const val FEEDBACK_TYPE = "General Feedback"
    const val FEEDBACK_DEVICE_TYPE = "Mobile App"
    const val FEEDBACK_REQUEST_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val FEEDBACK_DEVICE = "Android"

    const val CHAT_APP_CTX_CODE = "HZN_MOBA"

    const val ID_CARD_REQUEST = "IDCardRequest"
    const val ID_CARD_REQUEST_MEDICAL = "IDCardRequest-Medical"
    const val ID_CARD_REQUEST_DENTAL = "IDCardRequest-Dental"
    const val ID_CARD_WALLET_ORGANIZATION_MEDICAID = "Medicaid"
    const val ID_CARD_WALLET_ORGANIZATION_DSNP = "Dsnp"
    const val MEMBER_INSPIRA = "INSPIRA"
    const val MEMBER_SANOFI = "SANOFI"
    const val MEMBER_ORGANON = "ORGANON"

    const val KEY_MALE = "M"
    const val KEY_FEMALE = "F"
    const val GENDER_MALE = "Male"
    const val GENDER_FEMALE = "Female"
    const val DESCRIPTION = "description"
    const val KEY_SECTIONS = "sections"
    const val TITLE = "title"
    const val KEY_LISTS = "LISTS"
    const val HNJH_WHAT_NOT_COVERED_SPANISH_LOB = "Servicios no cubiertos"
    const val EOB_NOTIFICATION = "EOBNotification"
    const val PN_InteractionId = "InteractionId"
    const val PN_TICKET = "ticket"
    const val PN_STATUS = "status"
    const val PN_SUBJECT = "subject"
    const val PN_MessageId = "MessageId"
    const val PN_CATEGORY = "category"
    const val PN_READ_MSG = "readmsg"
    const val PN_EVENT_TEXT = "Event_Text"

    const val PR_UNDER_REVIEW = "PR_UNDERREVIEW"
    const val PR_UNDER_REVIEW_MINOR = "PR_UNDERREVIEW-MINOR"
    const val PR_TERMINATION_MINOR = "PR_TERMINATION-MINOR"
    const val PR_TERMINATION_MEMBER = "PR_TERMINATION-MEMBER"
    const val PR_TERMINATION = "PR_TERMINATION"
    const val PR_REJECTION_MINOR_ADDRESS_MISMATCH = "PR_REJECTION_MINOR-ADDRESS_MISMATCH"
    const val PR_REJECTION_MINOR = "PR_REJECTION_MINOR"
    const val PR_REJECTION_MEMBER = "PR_REJECTION_MEMBER"
    const val LIMITED_PR_APPROVAL_MINOR = "LIMITED_PR_APPROVAL-MINOR"
    const val LIMITED_PR_APPROVAL = "LIMITED_PR_APPROVAL"
    const val LEGAL_PR_APPROVAL_MEMBER = "LEGAL_PR_APPROVAL-MEMBER"
    const val LEGAL_PR_APPROVAL = "LEGAL_PR_APPROVAL"
    const val INVALID_PR_MEMBER = "INVALID_PR-MEMBER"
    const val INVALID_PR = "INVALID_PR"
    const val WRONG_PR_REQUEST = "WRONG_PR_REQUEST"
    const val FINALIZED = "Finalized"
    const val INTERNAL = "X-HZN-Internal"
    const val EXTERNAL = "external"
    const val FEATURE_PRESCRIPTION = "prescription"
    const val PAGER_NOTIFICATION_INTENT_EXTRA_KEY = "PAGER_NOTIFICATION_INTENT_EXTRA_KEY"
    const val PAGER_NOTIFICATION_CHANNEL = "Pager Notification Channel"
    const val PAGER_NOTIFICATION_INTENT = "pagerNotification"
    const val IS_PAGER_NOTIFICATION = "is_pager_notification"
    const val PAGER_CHAT = "PAGER_CHAT"

    const val MEMBER_SAPPHIRE = "SAPPHIRE"
    const val MEMBER_MERCK = "MERCK"
    const val MEMBER_PFIZER_CARELON = "PFIZER-CARELON"

    /* User Login Payroll Infomation*/
    const val KEY_MEMBER_TYPE_SHBP = "SHBP"

    // BANNER
    const val BANNER_INTERNAL = "internal"

    const val KEY_DENTAL = "dental_shbp"

    const val KEY_MEMBER_TYPE_SANOFI = "Sanofi"
    const val KEY_MEMBER_TYPE_MERCK = "Merck"
    const val KEY_MEMBER_TYPE_ORGANON = "Organon"
    const val KEY_MEMBER_TYPE_PFIZER = "Pfizer"
    const val KEY_MEMBER_TYPE_HZN_EMP = "HznEmp"

    const val KEY_COVERAGE_ID = "coverageId"
    const val KEY_MEMBER_ID = "memberId"
    const val KEY_SUBSCRIBER_ID = "subscriberId"
    const val PLAN_DOCUMENT_TYPE_SBC = "SBC"
    const val PLAN_DOCUMENT_TYPE_BENEFIT_BOOKLETS = "Booklets"

    var RxSS_URL = "https://portal.rxsavingssolutions.com/dashboard"
    const val CTA_URL = " Questions? More information or Contact us"
    const val MORE_INFO = "More information"
    const val CONTACT_US = "Contact us"

    const val KEY_CALBENO_CPP_MEMBER_ID = "MemberId"

    const val SELECTED_MEMBER_NAME = "memberName"

    /**
     * These request values are vars with fixed initial values, so any code may overwrite them, and
     * every later reader then gets the new value.
     */
    var DOC_TYPE_VALUE = "horizondocument"
    var SCAN_INDICATOR_VALUE = true
    var CLIENT_NAME_VALUE = "HZN_MP_MOBA"
    var CLIENT_NAME_NEXT_GEN_MEMBER = "NextGenMember"
    var DEVICE_TYPE = "APP"
    var FEATURE_NAME_VALUE = "Claim Submission"
    var FEATURE_VERSION_VALUE = "1.0.41"
    var MEMBER_PORTAL_VALUE = "Member Portal"

    const val MEMBERS = "members"
    const val SUBSCRIBERS = "subscribers"

    /**
     * Same pattern as INPUTFORMAT, but with Locale.US and a UTC zone set, so the trailing literal
     * Z matches the zone actually used for formatting and parsing.
     */
    val ZULU_DATE_TIME_PATTERN = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.US
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * EEEE gives the full English weekday name, so the output is a weekday, a space, then the date
     * as MM/dd/yyyy, computed in UTC.
     */
    val DAY_DATE_PATTERN = SimpleDateFormat("EEEE MM/dd/yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Matches a run of exactly three digits that stands alone; the word boundaries keep it from
     * matching three digits inside a longer number.
     */
    const val REGEX_3_DIGIT_TTY = "\\b\\d{3}\\b"

    /**
     * Matches the d-ddd-ddd-dddd shape, 11 digits in four hyphen-separated groups; the same digits
     * without hyphens or with other separators do not match.
     */
    const val REGEX_11_DIGIT_CONTACT_NUMBER = "\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"

    const val TEL = "tel:"

    /**
     * Each id appears both with its leading zeros and without them, so a contains() check succeeds
     * whether or not the compared string kept its zero padding.
     */
    val PFIZER_LIST = arrayListOf(
        "0076110",
        "0076111",
        "0075970",
        "76110",
        "76111",
        "75970",
    )

    /**
     * Holds the same padded and unpadded pair form as the list above.
     */
    val CREDIBLE_MIND_LIST = arrayListOf(
        "0075870",
        "75870"
    )

    //static variable for DSNP & MLTSS
    val arrayListPlanIdForMedicaidMltssUser = arrayOf(
        "7055",
        "7056",
        "7057",
        "7058",
        "7065",
        "7066",
        "7067",
        "7068",
    )

    /**
     * Plan id sets are String arrays, so membership checks compare text exactly, and an id with
     * extra spaces or padding will not match.
     */
    val arrayListPlanIdForDsnpMltssUser = arrayOf(
        "7165",
        "7166",
        "7167",
        "7168",
    )
    val arrayListPlanIdForDsnpUser = arrayOf(
        "7160"
    )

    var MEMBER_TYPE = 0

    const val CONST_BANNER_CARE_MANAGER_HREF = "href=\"/care-manager\""

    const val DENTAL_ORGANIZATION_COMMERCIAL = "Horizon"
    const val DENTAL_ORGANIZATION_BRAVEN = "Braven"

    /*!*************  Lang Value *******************!*/
    const val ENGLISH = "en"
    const val ENGLISH_LANG = "en"

    //HNJH
    const val HNJH = "hnjh"
    var memberCoverageHNJH: MemberCoverageHNJH? = null
    var coverageHNJHData: CoverageHNJHResponse? = null
    const val KEY_IS_DENTAL_COVERAGE = "isDental"

    var dentalSelectedFamily: Boolean = false

    /*Notification Related*/
    const val NOTIFICATIONS_HCC_PREFERENCE = "SERVICE_CORRESPONDENCE"
    const val NOTIFICATIONS_COVERAGE_INFORMATION = "NOTIFICATIONS_COVERAGE_INFORMATION"
    const val NOTIFICATIONS_HEALTH_WELLNESS = "NOTIFICATIONS_HEALTH_WELLNESS"
    const val NOTIFICATIONS_PROCESSED_REQUESTS = "NOTIFICATIONS_PROCESSED_REQUESTS"
    const val NOTIFICATIONS_PHONE_FORMAT_CODE = "US"
    const val NOTIFICATION_PREFERENCE_PAPER = "PAPER"
    const val NOTIFICATION_PREFERENCE_EMAIL = "EMAIL"
    const val NOTIFICATION_PREFERENCE_CALL = "CALL"
    const val NOTIFICATION_PREFERENCE_SMS = "SMS"
    const val NOTIFICATION_PREFERENCE_PORTAL_NOTIFICATION = "PORTAL_NOTIFICATION"
    const val NOTIFICATION_PREFERENCE_EOB = "EOB"
    const val NOTIFICATIONS_PHONE_PREFERENCE_PRIMARY = "PRIMARY"
    const val NOTIFICATIONS_PHONE_PREFERENCE_SECONDARY = "SECONDARY"

    /** FAQs*/
    const val FAQ_Audience = "NextGen"
    const val FAQ_App_Context = "Mobile-App"

    const val PCP_CHANGE_SUCCESS = "default-template-PCPChange-SUCCESS"
    const val PCP_CHANGE_FAILURE = "default-template-PCPChange-FAILURE"

    /**FAQs*/
    var mFeedbackList: MutableList<FaqFeedbackSession> = ArrayList()

    const val DENTAL_OON = "DENTAL_OON"

    const val DENTAL_EOB_READY = "DENTAL_EOB_READY"

    const val HTTP = "http"

    const val PCP_CHANGE = "PCPChange"

    const val DSNP = "dsnp"
    var MEDICARE_BENEFICIARY_IDENTIFIER = ""
    var MEDICARE_CONTRACT_ID = ""
    var MEDICARE_PHARMACY_BENEFIT_PLAN = ""

    /**
     * Holds two labels joined by " | ".
     */
    var mFeedbackTopics: String = "Topics | SubTopics"

    const val SUMMARY = "summary"
    var tempDentalAccumModel: SHBPDentalModel? = null

    var PAGER_SELECTED_TAB: String = ""
    var FAQ_SELECTED_ITEM: String = ""
    const val ACTIVE = "Active"
    const val INACTIVE = "Inactive"

    var ADVISORY_NASCO: Boolean = true

    /**
     * Unlike allClaimData, this is a var, so both the list reference and its contents can change,
     * and a holder of an old reference may stop seeing updates after a reassignment.
     */
    var FILTERMEMBERLIST = mutableListOf<Member>()

    const val SHOW_LATER = "ncompasssc_membergoal_remindnextcall"
    const val ALREADY_COMPLETED = "ncompasssc_member_notinterested"

    const val MEMBER_COOPER = "COOPER"

    const val RX_SS_PHARMACY = "RxSS_PHARMACY"

    const val LINE_OF_BUSINESS_MEDICAL = "Medical"
    const val LINE_OF_BUSINESS_MEDICAL_SPANISH = "Médica"

    var lineOfBusiness = ""

    var filteredGroupDetail: GroupDetail? = null


    //PlanDocuments
    var groupDetailList: ArrayList<GroupDetail> = ArrayList()
    /**
     * A separate flag from CONTRACT_TYPE, and both start false.
     */
    var SHBP_CONTRACT_TYPE = false

    var oopPdfGenerationRequestBody: OOPClaimPDFRequest? = null
    var pdfGenerationRequestBody: PDFGenerationRequest? = null
    var pdfGenerationRequest: PdfGenerationRequest? = null
    const val CLAIMS_SOP = "ClaimsSOP"

    var ACTION_TYPE = ""

    const val EOB = "EOB"
    const val IHC_RENEWAL_LETTER = "IHC_RENEWAL_LETTER"
    const val KEY_BUILD_ENVIRONMENT_PRODUCTION = "prod"
    const val KEY_BUILD_TYPE_RELEASE = "release"
    const val MAILING_ADDRESS = "Mailing Address"
    const val MAX_DAYS = 120
    const val NOT_AVAILABLE = "N/A"
    const val PORTAL_EOB_NOTIFICATION = "Portal_eobNotification"
    const val PRESCRIPTION = "Pharmacy Prescription Rx"
    const val SECTION_AGGREGATE = "aggregateSavings"
    const val TERMINATION = "termination"

    /**
     * value is a plain constructor parameter, not a property, so the string cannot be read back
     * from an entry; each entry's name is the same text as its value, so name is what code can
     * read.
     */
    enum class AllowedAccess(value: String) {
        SelfService("SelfService"),
        GetCare("GetCare"),
        ViewPHI("ViewPHI"),
        UpdateMember("UpdateMember"),
        ViewSensitive("ViewSensitive"),
        ViewAsLegalRep("ViewAsLegalRep"),
        ViewAsLimitedRep("ViewAsLimitedRep")
    }
}
