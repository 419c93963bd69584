/*
 * Gathers the payment module's bundle and intent keys, display strings, UTC date formatters and
 * mutable process-wide state such as account lists, member identifiers, visibility flags and the
 * selected wallet. Any screen can read or overwrite this state, and nothing here resets it, so its
 * values persist until some caller assigns new ones. The three formatters share one UTC time zone,
 * and getDate turns epoch milliseconds into text through whichever formatter is passed in.
 */
package com.talderia.paymentandbillings.utils

import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.model.Coverages
import com.talderia.paymentandbillings.model.CoveragesMembersResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object PaymentsConstants {

    //PAyment module
    const val BASE_CLASS = "com.talderia.ui.home.HorizonBlueActivity"

    const val SHOW_WEB_PAGE = "webPage"
    const val SUCCESS_URL = "http://success.com"
    const val FAILURE_URL = "http://failure.com"
    const val TIMEOUT_URL = "http://timeout.com"
    const val DATEVAL = "DATEVAL"
    const val AMOUNTVAL = "AMOUNTVAL"
    const val CARDNUM = "CARDNUM"
    const val CARDTYPE = "CARDTYPE"

    const val FILENAME = "fileName"
    /**
     * Held as the text "True" rather than a Boolean, so it can only be passed where a string is
     * expected.
     */
    const val INCLUDE_VENDOR_PENDING_PAYMENTS="True"

    const val TERMINATON_YEAR = "9999"

    const val ACCOUNTS_SCREEN = "accounts_screen"
    /**
     * Both identifiers start empty and stay empty until a caller assigns them.
     */
    var lEMAIL_ID = ""
    var lSUBSCRIBER_ID = ""
    const val EMAIL_ID = "emailId"
    const val accountKey = "account"
    const val planKey = "plan"
    const val lob = "lob"
    const val accNumber = "accNumber"
    const val balanceDue = "balanceDue"
    const val dueDate = "dueDate"
    const val planName = "planName"
    const val billAmt = "billAmt"
    const val PAYMENTSKEY = "payments"
    const val MANAGE_AUTO_PAY_VISIBILITY = "mAutoPayVisibility"
    const val MAKE_PAYMENT_VISIBILITY = "mMakePaymentVisibility"
    const val BILLING_HISTORY_VISIBILITY = "mBillingHistoryVisibility"
    const val PAYMENT_HISTORY_VISIBILITY = "mPaymentHistoryVisibility"
    const val VIEW_BILL_VISIBILITY = "mViewBillVisibility"
    const val M3P_PREMIUM_VERBIAGE = "mPremiumVerbiageVisibility"

    /**
     * Every flag defaults to true, so each option counts as visible until a caller sets its flag
     * to false.
     */
    var manageAutoPayVisibility: Boolean = true
    var makePaymentVisibility: Boolean = true
    var billingHistoryVisibility: Boolean = true
    var paymentHistoryVisibility: Boolean = true
    var viewBillVisibility: Boolean = true
    var premiumVerbiageVisibility: Boolean = true

    const val SHOW_MANAGE_AUTO_PAY = "manageAutoPay"
    const val EXCEPTION_NO_ACCOUNTS = "No Accounts"
    const val autoPayEnrolled = "autoPayEnrolled"
    var membersCoveragesResp: CoveragesMembersResponse? = null
    const val CoverageResp = "coverageResp"
    /**
     * A single shared list: items added by one caller stay visible to every other caller until the
     * list is cleared or replaced.
     */
    var selfCoverages: ArrayList < Coverages > = ArrayList()
    val desiredCoveragesOrder: List<String> = listOf(
        "Medical",
        "Dental",
        "Pharmacy Prescription Rx"
    )


    const val IS_PAYMENT = "isPayment"
    const val VIEW_PDF = "viewFile"
    const val SHOW_PAYMENT_HISTORY = "paymentHistory"
    const val SHOW_MAKE_PAYMENT = "makePayment"
    const val SHOW_BILLING_HISTORY = "billingHistory"
    const val CALL_US = "call_us"
    const val SHOW_FILTER_SCREEN = "showFilter"
    const val START_DATE = "start_date"
    const val END_DATE = "end_date"
    /**
     * Declared as a read-only List, so it is changed by assigning a new list rather than by adding
     * to it.
     */
    var listOfAccounts: List < Accounts > = ArrayList()
    var listOfAccountstoDisplay: ArrayList < Accounts > = ArrayList()

    var isFilterSelected = false

    var listOfActiveAccounts: ArrayList < Accounts > = ArrayList()
    var listOfTerminatedAccounts: ArrayList < Accounts > = ArrayList()
    /**
     * Being a HashSet, each account number is kept only once, however many times it is added.
     */
    var listOfAccountNumbers: HashSet < String > = HashSet()

    var lLOGIN_MEMBER_ID = ""

    const val MEMMED = "MEMMED"

    const val SUBSCRIBER_ID = "subscriberId"

    const val MEMBER_ID = "memberId"
    const val ACCOUNTID = "accountId"
    const val ACC_ID = "acc_id"
    const val TITLE = "title"
    const val PDF_URI = "pdf_uri"
    const val WEB_URI = "web_uri"
    const val SHOW_M3P = "showM3p"
    const val ACTIVE = "ACTIVE"
    const val PayActionEdit: String = "Edit"
    const val PayActionDelete: String = "Delete"
    const val DOLLAR: String = "$"
    const val HYPHEN: String = " - "
    const val DUE_DATE: String = "DUE DATE"
    const val AMOUNT_DUE: String = "AMOUNT DUE"
    const val UNTIL_CANCELLED: String = "UNTIL CANCELLED"
    const val PER_BILLING_CYCLE: String = "PER BILLING CYCLE"
    const val DATEFORMAT = "yyyy-MM-dd"
    var IN_BACKGROUND: Boolean = false
    const val PAYMENT_AMT = 0.0

    var selectedWallet = ArrayList < Funds > ()

    /**
     * Read only while the formatters below are built, so assigning a new zone later would not
     * change those formatters.
     */
    private var TIMEZONE: TimeZone = TimeZone.getTimeZone("UTC")

    /**
     * Formatting 0L gives "01/01/1970", because the epoch is rendered in UTC rather than the
     * device zone.
     */
    val OUTPUTPATTERN: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
        timeZone = TIMEZONE
    }

    /**
     * Formatting 0L gives "01/70", month and two-digit year only.
     */
    val CARDEXPIRYOUTPUTPATTERN: SimpleDateFormat = SimpleDateFormat("MM/yy", Locale.US).apply {
        timeZone = TIMEZONE
    }
    /**
     * Formatting 0L gives "1970-01-01", the same layout as DATEFORMAT.
     */
    val INVOICEOUTPUTPATTERN: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TIMEZONE
    }

    /**
     * Starts as a freshly constructed instance, so readers never see null.
     */
    var selectedPaymentScheduleRes = getPaymentScheduleResponse()

    /**
     * Holds the same instance as OUTPUTPATTERN, not a copy, so any change to one formatter's
     * settings affects both.
     */
    val OUTPUTPATTERN_PAYMENT: SimpleDateFormat = OUTPUTPATTERN

    const val MEMBER_SERVICES = "member services"
    const val DAY_NUMBER = 7

    var Card_Id = ""

    var Member_Name = ""
    const val MAX_PAYMENT_METHODS_LIMIT = 5
    const val BILLING_PERIOD_MONTHS = 24

    val CONST_LOB_LIST = listOf("Health", "Medical", "Dental", "Pharmacy Prescription Rx", "Vision")

    /**
     * SimpleDateFormat.format accepts a Number as epoch milliseconds, so getDate(OUTPUTPATTERN,
     * 86_400_000) returns "01/02/1970".
     */
    fun getDate(pattern: SimpleDateFormat, date: Long): String {
        return pattern.format(date)
    }
}
