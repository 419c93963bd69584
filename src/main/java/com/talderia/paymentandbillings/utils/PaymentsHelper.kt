/*
 * Derives account and plan labels for the payments screens from coverage data kept in
 * PaymentsConstants. It also builds HTML pages for billing and payment history, and starts
 * HorizonBlueActivity with a flag extra that picks the payments screen to show. getSelfCoverages
 * must run once membersCoveragesResp is set: it orders the logged-in member's coverages into
 * selfCoverages, then refreshes the shared lists of displayable, active and terminated accounts.
 * getFilterData, getPlanDetails and getPlanName read those shared lists and selfCoverages, and
 * call getLobToDisplay to choose an account's label. The rest are small date, number, text and
 * navigation helpers.
 */
package com.talderia.paymentandbillings.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.talderia.utils.LoadingDialog
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.entities.parcelable.Account
import com.talderia.paymentandbillings.entities.parcelable.SavedFund
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.Invoice
import com.talderia.paymentandbillings.entities.serializable.financialTransactions
import com.talderia.paymentandbillings.model.Coverages
import com.talderia.paymentandbillings.utils.PaymentsConstants.INVOICEOUTPUTPATTERN
import com.talderia.paymentandbillings.utils.PaymentsConstants.lLOGIN_MEMBER_ID
import com.talderia.paymentandbillings.utils.PaymentsConstants.OUTPUTPATTERN
import com.talderia.paymentandbillings.utils.PaymentsConstants.desiredCoveragesOrder
import com.talderia.paymentandbillings.utils.PaymentsConstants.listOfAccountNumbers
import com.talderia.paymentandbillings.utils.PaymentsConstants.listOfAccounts
import com.talderia.paymentandbillings.utils.PaymentsConstants.listOfAccountstoDisplay
import com.talderia.paymentandbillings.utils.PaymentsConstants.listOfActiveAccounts
import com.talderia.paymentandbillings.utils.PaymentsConstants.listOfTerminatedAccounts
import com.talderia.paymentandbillings.utils.PaymentsConstants.membersCoveragesResp
import com.talderia.paymentandbillings.utils.PaymentsConstants.selfCoverages
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.ui.home.HorizonBlueActivity

import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.runBlocking

/**
 * Holds no state of its own: every list it reads or replaces lives in PaymentsConstants, so
 * results depend on what earlier calls left there. getSelfCoverages, getPlanName, getFilterData,
 * getPlanDetails and the active and terminated list builders dereference membersCoveragesResp and
 * its members with !! once they reach an account, so calling them before that response is stored
 * throws NullPointerException.
 */
object PaymentsHelper {
    /**
     * Parses and formats yyyy-MM-dd in UTC, so a parsed value is midnight UTC; the unnamed
     * SimpleDateFormat instances created in the methods below use the device time zone instead.
     * SimpleDateFormat keeps working state inside the instance, so this shared object must be used
     * from one thread at a time.
     */
    val YYYY_MM_DD: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Reads and writes month, day and four-digit year separated by slashes, in UTC; the same
     * one-thread-at-a-time rule applies as for YYYY_MM_DD.
     */
    val DD_MM_YYYY: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Returns the line of business and product name of the first coverage that matches
     * accountNumber and passes the status test. When more than one distinct value is counted, the
     * line of business is replaced by the txt_health string. Throws ParseException when
     * isGreaterthanToday cannot read a termination date, and none of the callers in this object
     * catch it.
     */
    @Throws(ParseException::class)
    private fun getLobToDisplay(
        context: Context,
        coverages: ArrayList<Coverages>,
        accountNumber: String,
        needActive: Boolean,
    ): Pair<String, String> {
        // lobToDisplay and productNameToDisplay are set once, from the first qualifying coverage,
        // and later matches never change them.
        var lobToDisplay = ""
        var productNameToDisplay = ""
        // coveragesLOB builds a comma-joined text, and each new line of business is compared
        // case-insensitively against that whole text, not against each earlier entry. Trace: A
        // then B gives count 1 then 2 and text "A,B"; A then a gives count 1; A, B, A gives count
        // 3, because the third is compared with "A,B".
        var coveragesLOB: String = ""
        var count = 0

        // A coverage counts as active when it has a termination date whose year is 9999 or that is
        // strictly after today. getYear returns "Invalid Timestamp" for text it cannot parse,
        // which never equals "9999", so such a date reaches isGreaterthanToday, which then throws
        // ParseException.
        if (needActive) {
            for (i in coverages.indices) {
                if (coverages[i].premium?.accountNumber == accountNumber) {
                    if (coverages[i].terminationDate != null) {
                        if(getYear(coverages[i].terminationDate!!) == "9999" || isGreaterthanToday(
                                coverages[i].terminationDate!!
                            )){
                            if (!coveragesLOB.equals(coverages[i].lineOfBusiness ?: "", true)) {
                                count += 1

                                coveragesLOB =
                                    if (coveragesLOB.isEmpty()) coverages[i].lineOfBusiness
                                        ?: "" else "$coveragesLOB" + "," + (coverages[i].lineOfBusiness
                                        ?: "")
                            }
                            if (lobToDisplay.isEmpty()) {
                                lobToDisplay = coverages[i].lineOfBusiness ?: ""
                                productNameToDisplay = coverages[i].productName ?: ""
                            }
                        }
                    }
                }
            }
        } else {
            // This branch walks the shared selfCoverages, not the coverages argument; every call
            // in this object passes selfCoverages, so both hold the same list. The test keeps any
            // coverage whose termination year is not 9999, including one ending in the future, and
            // leaves out only a year-9999 date that is after today.
            for (i in selfCoverages.indices) {
                if (selfCoverages[i].premium?.accountNumber == accountNumber && (selfCoverages[i].terminationDate != null && (getYear(selfCoverages[i].terminationDate!!) != "9999" || !isGreaterthanToday(
                        selfCoverages[i].terminationDate!!
                    )))){
                    if (!coveragesLOB.equals(selfCoverages[i].lineOfBusiness ?: "",true)) {
                        count += 1
                        coveragesLOB =
                            if (coveragesLOB.isEmpty()) selfCoverages[i].lineOfBusiness
                                ?: "" else "$coveragesLOB" + "," + (selfCoverages[i].lineOfBusiness
                                ?: "")
                    }
                    if (lobToDisplay.isEmpty()) {
                        lobToDisplay = selfCoverages[i].lineOfBusiness ?: ""
                        productNameToDisplay = selfCoverages[i].productName ?: ""
                    }
                }
            }
        }


        // With two or more counted values the label becomes the txt_health resource string, while
        // the product name stays that of the first match; with no match both parts are empty
        // strings.
        if (count>1){
            lobToDisplay = context.getString(R.string.txt_health)
        }
        return Pair(lobToDisplay, productNameToDisplay)
    }

    /**
     * On first use, builds the set of premium account numbers across every member whose memberId
     * contains lLOGIN_MEMBER_ID (a case-sensitive substring match) and caches it in
     * listOfAccountNumbers. The cache is rebuilt only while it is null or empty, so a later change
     * to membersCoveragesResp is not seen until listOfAccountNumbers is emptied. An empty result
     * is stored but recomputed on the next read.
     */
    val accountNumberList: HashSet<String>
        get() {
            if (listOfAccountNumbers.isNullOrEmpty()) {
                val accountNumbers: HashSet<String> = HashSet()

                // When the response or its member list is null the loops are skipped and an empty
                // set is stored.
                if (membersCoveragesResp != null && membersCoveragesResp!!.members != null) {
                    for (i in 0 until membersCoveragesResp!!.members!!.size) {
                        if (membersCoveragesResp!!.members!![i].memberId
                                .contains(lLOGIN_MEMBER_ID, ignoreCase = false)
                        ) {

                            for (j in 0 until membersCoveragesResp!!.members!![i].coverages.size) {
                                // Coverages without a premium or an account number are skipped,
                                // and the set keeps a number shared by several coverages only
                                // once.
                                if (membersCoveragesResp!!.members!![i].coverages[j].premium?.accountNumber != null) {
                                    accountNumbers.add(membersCoveragesResp!!.members!![i].coverages[j].premium!!.accountNumber!!)
                                }
                            }
                        }
                    }
                }
                listOfAccountNumbers = accountNumbers
            }
            return listOfAccountNumbers!!
        }

    /**
     * For each account in accountsToDisplay that has a selfCoverages coverage in the requested
     * status, adds one label into the caller's set and returns that same set. The label is the
     * status text, line of business and account number joined with " - ". Being a LinkedHashSet,
     * the set keeps the order of accountsToDisplay and holds an identical label once.
     */
    fun getFilterData(
        arrayListOfAccount: LinkedHashSet<String>,
        accountsToDisplay: ArrayList<Accounts>,
        ctx: Context,
        isActive: Boolean,
    ): HashSet<String> {
        // An empty account list returns the set unchanged without touching membersCoveragesResp;
        // otherwise the response and its members must be non-null, or !! throws.
        if (accountsToDisplay.size > 0) {
            for (k in accountsToDisplay.indices) {
                if (membersCoveragesResp!!.members!!.isNotEmpty()) {
                    for (j in selfCoverages.indices) {
                        if (selfCoverages[j].premium?.accountNumber == accountsToDisplay[k].accountNumber) {
                            // Active needs the termination date's year to be 9999 or the date to
                            // be after today; terminationDate!! throws NullPointerException for a
                            // matching coverage that has no date.
                            if (isActive) {
                                if (getYear(selfCoverages[j].terminationDate!!) == "9999" ||
                                    isGreaterthanToday(selfCoverages[j].terminationDate!!)
                                ) {
                                    val (lob, productName) = getLobToDisplay(
                                        ctx,
                                        selfCoverages,
                                        accountsToDisplay[k].accountNumber ?: "",
                                        true
                                    )
                                    arrayListOfAccount.add(
                                        "${ctx.getString(R.string.txt_active)} - $lob - ${
                                            accountsToDisplay[k].accountNumber
                                        }"
                                    )
                                    // Stops after the first qualifying coverage, so each account
                                    // yields at most one label. The label text comes from
                                    // getLobToDisplay, which looks at all of the account's
                                    // coverages.
                                    break
                                }

                            } else {
                                // The outer test passes for any year other than 9999, so the
                                // before-today check below is what decides. A coverage ending
                                // exactly today is neither after nor before today, so it is listed
                                // under neither status.
                                if (getYear(selfCoverages[j].terminationDate!!) != "9999" || !isGreaterthanToday(
                                        selfCoverages[j].terminationDate!!
                                    )
                                ) {
                                    val terminationDay =
                                        SimpleDateFormat("yyyy-MM-dd").parse(selfCoverages[j].terminationDate!!)
                                    val existingEffec: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                                    // Today is formatted with INVOICEOUTPUTPATTERN and read back
                                    // with a yyyy-MM-dd parser, so that pattern's output must be
                                    // readable as yyyy-MM-dd or ParseException escapes the method.
                                    val today = existingEffec.parse(INVOICEOUTPUTPATTERN.format(Date()))
                                    if (terminationDay!!.before(today)) {
                                        val (lob, productName) = getLobToDisplay(
                                            ctx,
                                            selfCoverages,
                                            accountsToDisplay[k].accountNumber ?: "",
                                            false
                                        )
                                        arrayListOfAccount.add(
                                            "${ctx.getString(R.string.txt_terminated)} - $lob - ${
                                                accountsToDisplay[k].accountNumber
                                            }"
                                        )
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return arrayListOfAccount
    }

    /**
     * Formats with two decimals using the default locale, so the separator may be a comma: 3.14159
     * gives "3.14", and null gives "0.00".
     */
    fun getFormattedString(currency: Double?): String {
        return if (currency != null) String.format("%.2f", currency) else "0.00"
    }

    /**
     * Reads a yyyy-MM-dd date with the default locale and time zone and returns its four-digit
     * year as text; any failure is printed and returns "Invalid Timestamp". The parser is lenient,
     * so a month of 13 rolls into the next year and changes the year returned.
     */
    fun getYear(value: String): String {

        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val netDate = sdf.parse(value)
            val format: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            format.format(netDate as Date)
        } catch (e: Exception) {
            e.printStackTrace()
            "Invalid Timestamp"
        }
    }

    /**
     * Uses the same parsing and failure value as getYear but returns the two-digit month, so a
     * March date gives "03".
     */
    fun getMonth(value: String): String {

        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val netDate = sdf.parse(value)
            val format: DateFormat = SimpleDateFormat("MM", Locale.getDefault())
            format.format(netDate as Date)
        } catch (e: Exception) {
            e.printStackTrace()
            "Invalid Timestamp"
        }
    }

    /**
     * Builds a complete HTML page: a header image from url, a table with the member name and card
     * id, one row per invoice, and a footer with the generation date and "page curPage of
     * totalPage". The strings are placed into the markup as they are. An invoice date that
     * INVOICEOUTPUTPATTERN cannot parse throws ParseException out of the method, so no page is
     * returned for that list.
     */
    internal fun getHtmlContentForBillingHistory(
        memberName: String,
        customerCardID: String,
        billingInvoices: List<Invoice>,
        curPage: String,
        totalPage: String,
        url: String
    ): String {
        val billingHistory = StringBuilder()
        // The footer date is the current time formatted with OUTPUTPATTERN, taken once before the
        // rows are built.
        val todayDate = OUTPUTPATTERN.format(Date())

        for (history in billingInvoices) {
            val billNumber = history.invoiceNumber
            val billAmount = history.billTotalAmountDue
            // Each of the four invoice dates is converted by parsing with INVOICEOUTPUTPATTERN and
            // reformatting with OUTPUTPATTERN, while the number and amount are used as given.
            val billDate =  OUTPUTPATTERN.format(INVOICEOUTPUTPATTERN.parse(history.billDate))
            val billStartDate = OUTPUTPATTERN.format(INVOICEOUTPUTPATTERN.parse(history.billBeginDate))
            val billEndDate = OUTPUTPATTERN.format(INVOICEOUTPUTPATTERN.parse(history.billEndDate))
            val billDueDate = OUTPUTPATTERN.format(INVOICEOUTPUTPATTERN.parse(history.billDueDate))
            // Rows are appended in list order, and the billing period cell joins the begin and end
            // dates with " - ". An empty list leaves the table body with only whitespace, but the
            // header and footer still appear.
            billingHistory.append(
                "<tr>\n                 <td>$billNumber</td>\n                 <td><span>&#36;</span>$billAmount</td>\n " +
                        "                <td>$billDate</td>\n                 <td>$billStartDate - $billEndDate</td>\n " +
                        "                <td>$billDueDate</td>\n                 </tr>"
            )
        }

        // The amount follows an &#36; entity and is printed exactly as given, with no rounding.
        val htmlData = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "    <title>Billing History PDF</title>\n" +
                "    <link href=\"https://fonts.googleapis.com/css?family=Roboto\" rel=\"stylesheet\" />\n" +
                "    <style>\n" +
                "         body {\n" +
                "                font-family: \"Roboto\", sans-serif;\n" +
                "                color: #090a0b;\n" +
                "                padding: 30px;\n" +
                "                font-size: 16px;\n" +
                "            }\n" +
                "            .text-green{\n" +
                "                color:#138146;\n" +
                "            }\n" +
                "            .text-white{\n" +
                "                color: #ffffff;\n" +
                "            }\n" +
                "            .bg-primary-blue{\n" +
                "                background-color: #00468C;\n" +
                "            }\n" +
                "            .h4{\n" +
                "                font-size:16px;\n" +
                "            }\n" +
                "            .font-weight-bold{\n" +
                "                font-weight: bold;\n" +
                "            }\n" +
                "            .border-gray {\n" +
                "                border-color: #d8dade;\n" +
                "            }\n" +
                "            .border-top {\n" +
                "                border-top: 1px solid #d8dade;\n" +
                "            }\n" +
                "            .border-bottom {\n" +
                "                border-bottom: 1px solid #d8dade;\n" +
                "            }\n" +
                "            .border-right{\n" +
                "                border-right: 2px solid;\n" +
                "            }\n" +
                "            table {\n" +
                "                width: 100%;\n" +
                "            }\n" +
                "            table.table-bottom-side-border th,table.table-bottom-side-border td{\n" +
                "                padding:10px;\n" +
                "            }\n" +
                "            table tr td{\n" +
                "                vertical-align: baseline;\n" +
                "            }\n" +
                "            table.table-bottom-side-border {\n" +
                "                border-collapse: collapse;\n" +
                "            }\n" +
                "            table.table-bottom-side-border tr{\n" +
                "                border-bottom: 1px solid #E5E7EB;\n" +
                "                border-left: 1px solid #E5E7EB;\n" +
                "                border-right: 1px solid #E5E7EB;\n" +
                "            }\n" +
                "            .width-40{\n" +
                "                width: 40%;\n" +
                "            }\n" +
                "            .text-center {\n" +
                "                text-align: center;\n" +
                "            }\n" +
                "            .text-left {\n" +
                "                text-align: left;\n" +
                "            }\n" +
                "            .text-end{\n" +
                "                text-align: end;\n" +
                "            }\n" +
                "            .font-style-normal {\n" +
                "                font-style: normal;\n" +
                "            }\n" +
                "            .bg-light-grayish-blue {\n" +
                "                background-color: #f3f5f9;\n" +
                "            }\n" +
                "            .mar-b-0 {\n" +
                "                margin-bottom: 0;\n" +
                "            }\n" +
                "            .mar-t-0 {\n" +
                "                margin-top: 0;\n" +
                "            }\n" +
                "            .mar-b-5{\n" +
                "                margin-bottom: 5px;\n" +
                "            }\n" +
                "            .mar-b-10{\n" +
                "                margin-bottom: 10px;\n" +
                "            }\n" +
                "            .mar-b-30{\n" +
                "                margin-bottom: 30px;\n" +
                "            }\n" +
                "            .mar-t-30{\n" +
                "                margin-top: 30px;\n" +
                "            }\n" +
                "            .mar-v-10{\n" +
                "                margin-top:10px;\n" +
                "                margin-bottom:10px;\n" +
                "            }\n" +
                "            .mar-v-15{\n" +
                "                margin-top:15px;\n" +
                "                margin-bottom:15px;\n" +
                "            }\n" +
                "            .pad-10 {\n" +
                "                padding: 10px;\n" +
                "            }\n" +
                "            .pad-15{\n" +
                "                padding:15px;\n" +
                "            }\n" +
                "            .pad-v-10 {\n" +
                "                padding-top: 10px;\n" +
                "                padding-bottom: 10px;\n" +
                "            }\n" +
                "            .pad-v-15 {\n" +
                "                padding-top: 15px;\n" +
                "                padding-bottom: 15px;\n" +
                "            }\n" +
                "            .pad-t-15 {\n" +
                "                padding-top: 15px;\n" +
                "            }\n" +
                "            .pad-b-15 {\n" +
                "                padding-bottom: 15px;\n" +
                "            }\n" +
                "            .pad-t-10 {\n" +
                "                padding-top: 10px;\n" +
                "            }\n" +
                "            .pad-b-10 {\n" +
                "                padding-bottom: 10px;\n" +
                "            }\n" +
                "            .pad-b-20{\n" +
                "                padding-bottom: 20px;\n" +
                "            }\n" +
                "            .mar-v-0 {\n" +
                "                margin-bottom: 0;\n" +
                "                margin-top: 0;\n" +
                "            }\n" +
                "            .vertical-align-baseline {\n" +
                "                vertical-align: baseline;\n" +
                "            }\n" +
                "            .slate-gray {\n" +
                "                color: #6f7071;\n" +
                "            }\n" +
                "            .dark-gray {\n" +
                "                color: #3c3d3e;\n" +
                "            }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "    <div>\n" +
                "      <img src=$url alt=\"\" width=30%; height=auto; >\n" +
                "    </div>\n" +
                "    <h1  class=\"text-center\">Billing History</h1>\n" +
                "\n" +
                "    <table>\n" +
                "        <tbody>\n" +
                "            <tr>\n" +
                "                <td class=\"slate-gray\">Member Name</td>\n" +
                "                <td class=\"slate-gray text-end\">Customer Card ID</td>\n" +
                "            </tr>\n" +
                "            <tr>\n" +
                "                <td class=\"pad-t-10\">$memberName</td>\n" +
                "                <td class=\"text-end pad-t-10\">$customerCardID</td>\n" +
                "            </tr>\n" +
                "        </tbody>\n" +
                "    </table>\n" +
                "    <table class=\"table-bottom-side-border mar-t-30\">\n" +
                "            <tr class=\"text-left text-white bg-primary-blue\">\n" +
                "                <th class=\"border-right\">Bill Number</th>\n" +
                "                <th class=\"border-right\">Bill Amount</th>\n" +
                "                <th class=\"border-right\">Bill Date</th>\n" +
                "                <th class=\"border-right\">Billing Period</th>\n" +
                "                <th>Due Date</th>\n" +
                "            </tr>\n" +
                "        </thead>\n" +
                "        <tbody>\n" +
                "           "+ billingHistory +"\n" +
                "        </tbody>\n" +
                "    </table>\n" +
                "    <table class=\"mar-t-30\">\n" +
                "        <tbody>\n" +
                "            <tr>\n" +
                "                <td>Member Online Services Report Generated $todayDate</td>\n" +
                "                <td class=\"text-end\">page $curPage of $totalPage</td>\n" +
                "            </tr>\n" +
                "        </tbody>\n" +
                "    </table>\n" +
                "</body>\n" +
                "</html>"

        // curPage and totalPage are inserted unchanged, so the caller must supply the numbering
        // for each page it renders.
        return htmlData
    }

    /**
     * Produces the same page layout and styles as getHtmlContentForBillingHistory, with the
     * heading Payment History and one row per transaction holding plan name, date, amount, funding
     * type and status. As in the billing page, only the date is reformatted from
     * INVOICEOUTPUTPATTERN to OUTPUTPATTERN, and a date that fails to parse throws ParseException.
     */
    internal fun getHtmlContentForPaymentHistory(
        memberName: String,
        customerCardID: String,
        payments: List<financialTransactions>,
        curPage: String,
        totalPage: String,
        url: String
    ): String {
        // Although named billingHistory, this builder collects the payment transaction rows.
        val billingHistory = StringBuilder()
        val todayDate = OUTPUTPATTERN.format(Date())

        for (history in payments) {
            val planName = history.planName
            // Only the transaction date is converted; plan name, amount, funding type and status
            // go into the cells as their string forms.
            val transactionDate = OUTPUTPATTERN.format(INVOICEOUTPUTPATTERN.parse(history.transactionDate))
            val transactionAmount = history.transactionAmount
            val fundType = history.fundingType
            val status = history.transactionStatus

            billingHistory.append(
                "<tr>\n" +
                        "                 <td>$planName</td>\n" +
                        "                 <td>$transactionDate</td>\n" +
                        "                  <td><span>&#36;</span>$transactionAmount</td>\n" +
                        "                 <td>$fundType</td>\n" +
                        "                 <td>$status</td>\n" +
                        "                 </tr>"
            )
        }

        // The head, including its title text, and the whole style block match the billing page, so
        // a style change made in one copy has to be repeated in the other to keep the two reports
        // alike.
        val htmlData = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "    <title>Billing History PDF</title>\n" +
                "    <link href=\"https://fonts.googleapis.com/css?family=Roboto\" rel=\"stylesheet\" />\n" +
                "    <style>\n" +
                "         body {\n" +
                "                font-family: \"Roboto\", sans-serif;\n" +
                "                color: #090a0b;\n" +
                "                padding: 30px;\n" +
                "                font-size: 16px;\n" +
                "            }\n" +
                "            .text-green{\n" +
                "                color:#138146;\n" +
                "            }\n" +
                "            .text-white{\n" +
                "                color: #ffffff;\n" +
                "            }\n" +
                "            .bg-primary-blue{\n" +
                "                background-color: #00468C;\n" +
                "            }\n" +
                "            .h4{\n" +
                "                font-size:16px;\n" +
                "            }\n" +
                "            .font-weight-bold{\n" +
                "                font-weight: bold;\n" +
                "            }\n" +
                "            .border-gray {\n" +
                "                border-color: #d8dade;\n" +
                "            }\n" +
                "            .border-top {\n" +
                "                border-top: 1px solid #d8dade;\n" +
                "            }\n" +
                "            .border-bottom {\n" +
                "                border-bottom: 1px solid #d8dade;\n" +
                "            }\n" +
                "            .border-right{\n" +
                "                border-right: 2px solid;\n" +
                "            }\n" +
                "            table {\n" +
                "                width: 100%;\n" +
                "            }\n" +
                "            table.table-bottom-side-border th,table.table-bottom-side-border td{\n" +
                "                padding:10px;\n" +
                "            }\n" +
                "            table tr td{\n" +
                "                vertical-align: baseline;\n" +
                "            }\n" +
                "            table.table-bottom-side-border {\n" +
                "                border-collapse: collapse;\n" +
                "            }\n" +
                "            table.table-bottom-side-border tr{\n" +
                "                border-bottom: 1px solid #E5E7EB;\n" +
                "                border-left: 1px solid #E5E7EB;\n" +
                "                border-right: 1px solid #E5E7EB;\n" +
                "            }\n" +
                "            .width-40{\n" +
                "                width: 40%;\n" +
                "            }\n" +
                "            .text-center {\n" +
                "                text-align: center;\n" +
                "            }\n" +
                "            .text-left {\n" +
                "                text-align: left;\n" +
                "            }\n" +
                "            .text-end{\n" +
                "                text-align: end;\n" +
                "            }\n" +
                "            .font-style-normal {\n" +
                "                font-style: normal;\n" +
                "            }\n" +
                "            .bg-light-grayish-blue {\n" +
                "                background-color: #f3f5f9;\n" +
                "            }\n" +
                "            .mar-b-0 {\n" +
                "                margin-bottom: 0;\n" +
                "            }\n" +
                "            .mar-t-0 {\n" +
                "                margin-top: 0;\n" +
                "            }\n" +
                "            .mar-b-5{\n" +
                "                margin-bottom: 5px;\n" +
                "            }\n" +
                "            .mar-b-10{\n" +
                "                margin-bottom: 10px;\n" +
                "            }\n" +
                "            .mar-b-30{\n" +
                "                margin-bottom: 30px;\n" +
                "            }\n" +
                "            .mar-t-30{\n" +
                "                margin-top: 30px;\n" +
                "            }\n" +
                "            .mar-v-10{\n" +
                "                margin-top:10px;\n" +
                "                margin-bottom:10px;\n" +
                "            }\n" +
                "            .mar-v-15{\n" +
                "                margin-top:15px;\n" +
                "                margin-bottom:15px;\n" +
                "            }\n" +
                "            .pad-10 {\n" +
                "                padding: 10px;\n" +
                "            }\n" +
                "            .pad-15{\n" +
                "                padding:15px;\n" +
                "            }\n" +
                "            .pad-v-10 {\n" +
                "                padding-top: 10px;\n" +
                "                padding-bottom: 10px;\n" +
                "            }\n" +
                "            .pad-v-15 {\n" +
                "                padding-top: 15px;\n" +
                "                padding-bottom: 15px;\n" +
                "            }\n" +
                "            .pad-t-15 {\n" +
                "                padding-top: 15px;\n" +
                "            }\n" +
                "            .pad-b-15 {\n" +
                "                padding-bottom: 15px;\n" +
                "            }\n" +
                "            .pad-t-10 {\n" +
                "                padding-top: 10px;\n" +
                "            }\n" +
                "            .pad-b-10 {\n" +
                "                padding-bottom: 10px;\n" +
                "            }\n" +
                "            .pad-b-20{\n" +
                "                padding-bottom: 20px;\n" +
                "            }\n" +
                "            .mar-v-0 {\n" +
                "                margin-bottom: 0;\n" +
                "                margin-top: 0;\n" +
                "            }\n" +
                "            .vertical-align-baseline {\n" +
                "                vertical-align: baseline;\n" +
                "            }\n" +
                "            .slate-gray {\n" +
                "                color: #6f7071;\n" +
                "            }\n" +
                "            .dark-gray {\n" +
                "                color: #3c3d3e;\n" +
                "            }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "    <div>\n" +
                "        <img src=$url alt=\"\" width=30%; height=auto;>\n" +
                "    </div>\n" +
                "    <h1 class=\"text-center\">Payment History</h1>\n" +
                "\n" +
                "    <table>\n" +
                "        <tbody>\n" +
                "            <tr>\n" +
                "                <td class=\"slate-gray\">Member Name</td>\n" +
                "                <td class=\"slate-gray text-end\">Customer Card ID</td>\n" +
                "            </tr>\n" +
                "            <tr>\n" +
                "                <td class=\"pad-t-10\">$memberName</td>\n" +
                "                <td class=\"text-end pad-t-10\">$customerCardID</td>\n" +
                "            </tr>\n" +
                "        </tbody>\n" +
                "    </table>\n" +
                "    <table class=\"table-bottom-side-border mar-t-30\">\n" +
                "            <tr class=\"text-left text-white bg-primary-blue\">\n" +
                "                <th class=\"border-right\">Account Type</th>\n" +
                "                <th class=\"border-right\">Payment Date</th>\n" +
                "                <th class=\"border-right\">Payment Amount</th>\n" +
                "                <th class=\"border-right\">Paid From</th>\n" +
                "                <th>Payment Status</th>\n" +
                "            </tr>\n" +
                "        </thead>\n" +
                "        <tbody>\n" +
                "           "+ billingHistory +"\n" +
                "        </tbody>\n" +
                "    </table>\n" +
                "    <table class=\"mar-t-30\">\n" +
                "        <tbody>\n" +
                "            <tr>\n" +
                "                <td>Member Online Services Report Generated $todayDate</td>\n" +
                "                <td class=\"text-end\">page $curPage of $totalPage</td>\n" +
                "            </tr>\n" +
                "        </tbody>\n" +
                "    </table>\n" +
                "</body>\n" +
                "</html>"

        return htmlData
    }

    /**
     * Counts the months between a date and today, rounding any partial month up. The date is read
     * with INVOICEOUTPUTPATTERN, and today is taken at midnight UTC. Trace: for a date of 15 March
     * with today 10 May, the raw difference is 2, 15 March plus 2 months is 15 May, and today is
     * not after it, so the result is 2; with today 20 May it is 3. A future date gives zero or a
     * negative count.
     */
    fun getMonthsDifference(dateString: String): Int {
        try {
            val dateToCheck = INVOICEOUTPUTPATTERN.parse(dateString) ?: return 0

            val currentDate = Date()
            // Today is truncated to midnight UTC, so a checked date at midnight that lands exactly
            // on today after shifting is not passed and adds no extra month.
            val calendarCurrent = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                time = currentDate
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
            val calendarToCheck = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                time = dateToCheck
            }

            val calendarCurrentUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                time = calendarCurrent
            }

            // The whole-month gap comes from calendar fields only, ignoring days. For example,
            // November of one year to February of the next is 1*12 + (1 - 10) = 3, since
            // Calendar.MONTH counts from 0.
            val monthDifference =
                (calendarCurrentUtc.get(Calendar.YEAR) - calendarToCheck.get(Calendar.YEAR)) * 12 +
                        (calendarCurrentUtc.get(Calendar.MONTH) - calendarToCheck.get(Calendar.MONTH))

            // Moves the checked date forward by that many months. Calendar clamps the day to the
            // target month's length, so 31 January plus one month lands on the last day of
            // February.
            val adjustedForDay = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                time = calendarToCheck.time
                add(Calendar.MONTH, monthDifference)
            }

            // If today's midnight is still after the moved date, part of another month has passed,
            // so one is added.
            val finalDifference =
                if (calendarCurrentUtc.after(adjustedForDay)) monthDifference + 1 else monthDifference

            return finalDifference
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a parse error, is printed and reported as 0, the same value
            // as a date exactly a whole number of months back.
            return 0
        }
    }

    /**
     * Blocks the calling thread inside runBlocking until viewModel.getSavedToken returns, so a
     * call on the main thread holds the UI for that time. When the result is not a SavedFund,
     * including null, it returns the literal text "kotlin.Unit"; otherwise it returns the funding
     * token, which may be null.
     */
    fun getSavedFundingPayment(viewModel: IMPMPaymentAndBillingViewModel): String? = runBlocking {
        val result = viewModel.getSavedToken() as? SavedFund ?: return@runBlocking "kotlin.Unit"

        return@runBlocking result.fundingToken
    }

    /**
     * Builds a map from accountId to a new Account for each account with a selfCoverages coverage
     * in the requested status. Each Account carries the title and product name from
     * getLobToDisplay, plus the account number, id and financialTransactions. The status tests and
     * the break after the first qualifying coverage match getFilterData. Accounts with a null
     * accountId are skipped. A repeated accountId replaces the earlier Account but keeps its first
     * position, because LinkedHashMap keeps insertion order on reinsertion.
     */
    fun getPlanDetails(
        accountsToDisplay: ArrayList<Accounts>,
        isActive: Boolean,
        ctx: Context
    ): LinkedHashMap<String, Account> {
        val plans: LinkedHashMap<String, Account> = LinkedHashMap()
        var lob: String
        var productName: String
        if (accountsToDisplay.size > 0) {
            for (k in accountsToDisplay.indices) {
                if (membersCoveragesResp!!.members!!.isNotEmpty()) {
                    for (j in selfCoverages.indices) {
                        if (selfCoverages[j].premium?.accountNumber == accountsToDisplay[k].accountNumber) {
                            if (isActive) {
                                // A matching coverage without a termination date throws
                                // NullPointerException here, and nothing in this method catches
                                // it.
                                if (getYear(selfCoverages[j].terminationDate!!) == "9999" ||
                                    isGreaterthanToday(selfCoverages[j].terminationDate!!)
                                ) {
                                    val pair = getLobToDisplay(
                                        ctx,
                                        selfCoverages,
                                        accountsToDisplay[k].accountNumber ?: "",
                                        true
                                    )
                                    lob = pair.first
                                    productName = pair.second
                                    val account = Account()
                                    account.title = lob
                                    account.productName =
                                        productName
                                    account.accountNumber =
                                        accountsToDisplay[k].accountNumber
                                    account.accountId =
                                        accountsToDisplay[k].accountId
                                    account.financialTransactions = accountsToDisplay[k].financialTransactions
                                    accountsToDisplay[k].accountId?.let { plans[it] = account }
                                    break
                                }

                            } else {
                                if (getYear(selfCoverages[j].terminationDate!!) != "9999" || !isGreaterthanToday(
                                        selfCoverages[j].terminationDate!!
                                    )
                                ) {
                                    // An unreadable termination date passes the outer test,
                                    // because getYear returns "Invalid Timestamp", and then throws
                                    // ParseException here without being caught.
                                    val terminationDay =
                                        SimpleDateFormat("yyyy-MM-dd").parse(selfCoverages[j].terminationDate!!)
                                    val existingEffec: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                                    val today = existingEffec.parse(INVOICEOUTPUTPATTERN.format(Date()))
                                    if (terminationDay!!.before(today)) {
                                        val pair = getLobToDisplay(
                                            ctx,
                                            selfCoverages,
                                            accountsToDisplay[k].accountNumber ?: "",
                                            false
                                        )
                                        lob = pair.first
                                        productName = pair.second
                                        val account = Account()
                                        account.title = lob
                                        account.productName =
                                            productName
                                        account.accountNumber =
                                            accountsToDisplay[k].accountNumber
                                        account.accountId =
                                            accountsToDisplay[k].accountId
                                        account.financialTransactions = accountsToDisplay[k].financialTransactions
                                        accountsToDisplay[k].accountId?.let { plans[it] = account }
                                        break
                                    }                                }
                            }
                        }
                    }
                }
            }
        }
        return plans
    }

    /**
     * Returns the label of the account with this accountId: the line of business from
     * getLobToDisplay, optionally followed by a space and the account number. It returns an empty
     * string when no coverage of that account passes the status test. getSelfCoverages must
     * already have filled listOfAccountstoDisplay and listOfActiveAccounts, since the status comes
     * from them.
     */
    fun getPlanName(accountId: String, ctx: Context, isfileNumberRequired: Boolean): String {
        var accountNumber = ""
        var accountNumberToDisplay = ""
        var lob: String?
        var productName: String?
        for (k in listOfAccountstoDisplay.indices) {
            // The first account with this id supplies the number, and its accountNumber!! throws
            // if that number is null. When no account matches, the number stays empty and the
            // coverage search compares against an empty string.
            if (listOfAccountstoDisplay[k].accountId == accountId) {
                accountNumberToDisplay = listOfAccountstoDisplay[k].accountNumber!!
                break
            }
        }
        var isActiveAccount = false
        // Active means present in listOfActiveAccounts. Any other account is labelled only through
        // a coverage ending before today, so one whose coverages all end later, such as one whose
        // effective date is still ahead, gets an empty string.
        for (k in listOfActiveAccounts.indices) {
            if (listOfActiveAccounts[k].accountId == accountId) {
                isActiveAccount = true
                break
            }
        }
        println(">>> IS Active account=$isActiveAccount")

        if (membersCoveragesResp!!.members!!.isNotEmpty()) {
            for (j in selfCoverages.indices) {
                if (selfCoverages[j].premium?.accountNumber == accountNumberToDisplay) {
                    if (isActiveAccount) {
                        if (getYear(selfCoverages[j].terminationDate!!) == "9999" ||
                            isGreaterthanToday(selfCoverages[j].terminationDate!!)
                        ) {
                            val pair = getLobToDisplay(
                                ctx,
                                selfCoverages,
                                accountNumberToDisplay,
                                true
                            )
                            lob = pair.first
                            productName = pair.second
                            // With isfileNumberRequired, a space and the number are added: line of
                            // business "A" and number "123" give "A 123", and without the flag
                            // just "A".
                            accountNumber = if (isfileNumberRequired) {
                                " $accountNumberToDisplay"
                            } else {
                                ""
                            }
                            return "$lob$accountNumber"
                        }

                    } else {
                        if (getYear(selfCoverages[j].terminationDate!!) != "9999" || !isGreaterthanToday(
                                selfCoverages[j].terminationDate!!
                            )
                        ) {
                            val terminationDay =
                                SimpleDateFormat("yyyy-MM-dd").parse(selfCoverages[j].terminationDate!!)
                            val existingEffec: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                            val today = existingEffec.parse(INVOICEOUTPUTPATTERN.format(Date()))
                            if (terminationDay!!.before(today)) {
                                val pair = getLobToDisplay(
                                    ctx,
                                    selfCoverages,
                                    accountNumberToDisplay,
                                    false
                                )
                                lob = pair.first
                                productName = pair.second
                                accountNumber = if (isfileNumberRequired) {
                                    " $accountNumberToDisplay"
                                } else {
                                    ""
                                }
                                return "$lob$accountNumber"
                            }
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * For each member whose memberId contains lLOGIN_MEMBER_ID, rebuilds selfCoverages from that
     * member's coverages and then refreshes the active and terminated account lists; with several
     * matching members, the last one's coverages remain. It must run after membersCoveragesResp is
     * set and before getFilterData, getPlanDetails and getPlanName, which read what it stores.
     */
    fun getSelfCoverages() {
        for (i in 0 until membersCoveragesResp!!.members!!.size) {
            if (membersCoveragesResp!!.members!![i].memberId
                    .contains(lLOGIN_MEMBER_ID, ignoreCase = false)
            ) {
                val allCoverages = membersCoveragesResp!!.members!![i].coverages
                // associateBy keeps only the last coverage for each lineOfBusiness, so an earlier
                // coverage with the same value is added later by the loop below rather than here.
                val lobCoverages = allCoverages.associateBy { it.lineOfBusiness }
                // Lists the kept coverages in desiredCoveragesOrder and drops entries with no
                // coverage; the cast succeeds because mapNotNull collects into an ArrayList.
                selfCoverages = desiredCoveragesOrder.mapNotNull { lobCoverages[it] } as ArrayList<Coverages>
                // Appends every coverage not already present, in its original order. Trace: order
                // [X, Y] with coverages [Y1, Z1, X1] gives [X1, Y1, Z1]; with X1 and X2 both under
                // X, X2 comes first and X1 is appended.
                for (j in allCoverages.indices) {
                    if (!selfCoverages.contains(allCoverages[j])) {
                        selfCoverages.add(allCoverages[j])
                    }
                }
                // Both calls rebuild listOfAccountstoDisplay through getAccountsToDisplay, and the
                // terminated pass recomputes the active list itself, so the active list is built
                // twice here.
                getActiveAccountsToDisplay(getAccountsToDisplay())
                getTerminatedAccountsToDisplay(getAccountsToDisplay())
            }
        }
    }

    /**
     * Empties and refills the shared listOfAccountstoDisplay and returns that same list object, so
     * a list a caller got from an earlier call changes too. An account is kept when its first
     * group has a non-empty lineOfBusiness list and its number is in accountNumberList. A first
     * group with a null lineOfBusiness throws NullPointerException through size!!.
     */
    fun getAccountsToDisplay(): ArrayList<Accounts> {
        listOfAccountstoDisplay.clear()

        // Reading accountNumberList builds or reuses the cached set of the logged-in member's
        // premium account numbers.
        val accountList = accountNumberList

        for (k in listOfAccounts.indices) {
            if (listOfAccounts[k].groups.isNullOrEmpty().not()) {
                val isAccNumberExists = listOfAccounts[k].groups?.get(0)?.lineOfBusiness?.size!! > 0

                if (isAccNumberExists && accountList.contains(listOfAccounts[k].accountNumber)) {
                    listOfAccountstoDisplay.add(listOfAccounts[k])
                }
            }

        }

        return listOfAccountstoDisplay
    }

    /**
     * An account is active when one of its selfCoverages coverages ends strictly after today and
     * started strictly before today. A coverage with a missing or unreadable date is printed and
     * skipped rather than failing the whole call.
     */
    fun getActiveAccountsToDisplay(accountsToDisplay: ArrayList<Accounts>): ArrayList<Accounts> {
        var list = ArrayList<Accounts>()
        listOfActiveAccounts.clear()
        if (accountsToDisplay.size > 0) {
            for (k in accountsToDisplay.indices) {
                if (membersCoveragesResp!!.members!!.isNotEmpty()) {
                    for (j in selfCoverages.indices) {
                        try {
                            if (selfCoverages[j].premium?.accountNumber == accountsToDisplay[k].accountNumber) {
                                val sdf = SimpleDateFormat("yyyy-MM-dd")
                                val strTerDate = selfCoverages[j].terminationDate
                                val date = sdf.parse(strTerDate!!)
                                val strEffDate = selfCoverages[j].effectiveDate
                                val dateStart = sdf.parse(strEffDate!!)
                                val dateToday = sdf.parse(INVOICEOUTPUTPATTERN.format(Date()))
                                // Both comparisons are strict, so with an effective date of
                                // yesterday and a termination date of tomorrow the account is
                                // added, but with an effective date of today it is not.
                                if (date.after(dateToday) && dateToday.after(dateStart)) {
                                    list.add(accountsToDisplay[k])
                                    break
                                }

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // The old listOfActiveAccounts was cleared above before this new list replaced it, so any
        // caller still holding the previous list sees it emptied.
        listOfActiveAccounts = list
        return listOfActiveAccounts;
    }

    /**
     * An account is terminated when it is not in the active list and one of its coverages has a
     * termination year other than 9999 that is before today. Unlike the active pass, nothing is
     * caught here: a missing termination date throws NullPointerException and an unreadable one
     * throws ParseException.
     */
    fun getTerminatedAccountsToDisplay(accountsToDisplay: ArrayList<Accounts>): ArrayList<Accounts> {
        var list = ArrayList<Accounts>()
        // Recomputing the active list calls getAccountsToDisplay, which clears and refills
        // listOfAccountstoDisplay. When accountsToDisplay is that shared list, as in
        // getSelfCoverages, it is refilled from the same inputs before the loop reads it. This
        // call also replaces listOfActiveAccounts.
        val activeList = getActiveAccountsToDisplay(getAccountsToDisplay())
        listOfTerminatedAccounts.clear()
        if (accountsToDisplay.size > 0) {
            for (k in accountsToDisplay.indices) {
                if (membersCoveragesResp!!.members!!.isNotEmpty()) {
                    for (j in selfCoverages.indices) {
                        if (selfCoverages[j].premium?.accountNumber == accountsToDisplay[k].accountNumber) {
                            if (!activeList.any { it.accountNumber == accountsToDisplay[k].accountNumber }) {
                                if (getYear(selfCoverages[j].terminationDate!!) != "9999") {
                                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                                    val strTerDate = selfCoverages[j].terminationDate
                                    val date = sdf.parse(strTerDate!!)
                                    val dateToday = sdf.parse(INVOICEOUTPUTPATTERN.format(Date()))
                                    if (date.before(dateToday)) {
                                        list.add(accountsToDisplay[k])
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // As with the active list, the previous listOfTerminatedAccounts object was cleared before
        // being replaced.
        listOfTerminatedAccounts = list
        return listOfTerminatedAccounts;
    }

    /**
     * Null or empty input gives null without parsing; other text the format cannot read throws
     * ParseException to the caller.
     */
    public fun parseDate(dateFormat: SimpleDateFormat, dateString: String?): Date? {
        if (dateString.isNullOrEmpty())
            return null
        return dateFormat.parse(dateString)
    }

    /**
     * Converts text from one format to another and returns null when parsing fails; only
     * ParseException is caught, so a null value throws NullPointerException from value!!.
     */
    fun parseDateTime(
        value: String?,
        inputFormat: SimpleDateFormat,
        outputFormat: SimpleDateFormat
    ): String? {
        var finalDate: String? = null
        try {
            val inputDate = inputFormat.parse(value!!)
            if (inputDate != null) {
                finalDate = outputFormat.format(inputDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return finalDate
    }

    /**
     * Truncates to two decimals toward zero: "12.349" gives "12.34" and "-1.239" gives "-1.23".
     * Null or empty gives "0.00", and text that is not a number throws NumberFormatException.
     * DecimalFormat uses the default locale's separators.
     */
    fun roundOffDecimal(number: String?): String? {
        if (number.isNullOrEmpty())
            return "0.00"
        val df = DecimalFormat("#0.00")
        df.roundingMode = RoundingMode.DOWN
        return df.format(number.toDouble())
    }

    /**
     * Declared inside the object, so context.toast(...) works only where PaymentsHelper's members
     * are in scope, for example after importing it.
     */
    fun Context.toast(message: CharSequence) =
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /**
     * True only for a date strictly after today, so today itself gives false. Both parsers use the
     * device locale and time zone, unlike the UTC YYYY_MM_DD field, and unreadable text throws
     * ParseException.
     */
    @Throws(ParseException::class)
    fun isGreaterthanToday(termDate: String): Boolean {
        val terminationDay = SimpleDateFormat("yyyy-MM-dd").parse(termDate)
        val existingEffec: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        return terminationDay!!.after(existingEffec.parse(INVOICEOUTPUTPATTERN.format(Date())))
    }

    /**
     * Shows or hides LoadingDialog, and discards any exception from either call without logging
     * it.
     */
    fun showHideLoader(
        status: Boolean,
        ctx: Context
    ) {
        try {
            if (status) {
                LoadingDialog.show(ctx)
            } else {
                LoadingDialog.hide()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Starts HorizonBlueActivity with the title plus one pair of extras chosen by
     * isFileBehindLogin: either the uri with a viewFile flag, or the fileName with a payments
     * flag. The other pair is never set.
     */
    internal fun viewPDF(
        fileName: String,
        uri: String,
        title: String,
        isFileBehindLogin: Boolean,
        fragmentActivity: FragmentActivity
    ) {
        val intent = Intent(fragmentActivity, HorizonBlueActivity::class.java)
        if (isFileBehindLogin) {
            intent.putExtra("pdf_uri", uri)
            intent.putExtra("viewFile", true)
        } else {
            intent.putExtra("fileName", fileName)
            intent.putExtra("payments", true)
        }
        intent.putExtra("title", title)
        fragmentActivity.startActivity(intent)
    }


    /**
     * The paymentHistory flag is set before the bundle is copied in, so a bundle entry with the
     * same key replaces it; a null bundle adds nothing.
     */
    internal fun showPaymentHistoryPage(fragmentActivity: FragmentActivity, bundle: Bundle?) {
        val intent = Intent(fragmentActivity, HorizonBlueActivity::class.java)
        intent.putExtra("paymentHistory", true)

        bundle?.let {
            intent.putExtras(it)
        }

        fragmentActivity.startActivity(intent)
    }

    /**
     * Uses the same order as showPaymentHistoryPage, with the billingHistory flag.
     */
    internal fun showBillingHistoryPage(fragmentActivity: FragmentActivity, bundle: Bundle?) {
        val intent = Intent(fragmentActivity, HorizonBlueActivity::class.java)
        intent.putExtra("billingHistory", true)

        bundle?.let {
            intent.putExtras(it)
        }

        fragmentActivity.startActivity(intent)
    }

    /**
     * Uses the same flag-then-bundle order with the makePayment flag, but the bundle here must not
     * be null.
     */
    internal fun showMakePaymentPage(fragmentActivity: FragmentActivity, bundle: Bundle) {
        val intent = Intent(fragmentActivity, HorizonBlueActivity::class.java)
        intent.putExtra("makePayment", true)
        intent.putExtras(bundle)
        fragmentActivity.startActivity(intent)
    }

    /**
     * Sends only the showM3p flag, with no bundle.
     */
    internal fun showM3PPage(fragmentActivity: FragmentActivity) {
        val intent = Intent(fragmentActivity, HorizonBlueActivity::class.java)
        intent.putExtra("showM3p", true)
        fragmentActivity.startActivity(intent)
    }

    /**
     * Uses the showFilter flag, followed by the caller's bundle, which can override it.
     */
    internal fun showFilterPage(fragmentActivity: FragmentActivity, bundle: Bundle) {
        val intent = Intent(fragmentActivity, HorizonBlueActivity::class.java)
        intent.putExtra("showFilter", true)
        intent.putExtras(bundle)
        fragmentActivity.startActivity(intent)
    }

    /**
     * Uses the webPage flag, followed by the caller's bundle.
     */
    internal fun showWebPage(fragmentActivity: FragmentActivity, bundle: Bundle) {
        val intent = Intent(fragmentActivity, HorizonBlueActivity::class.java)
        intent.putExtra("webPage", true)
        intent.putExtras(bundle)
        fragmentActivity.startActivity(intent)
    }

    /**
     * Uses the manageAutoPay flag, followed by the caller's bundle.
     */
    internal fun showManageAutoPay(fragmentActivity: FragmentActivity, bundle: Bundle) {
        val intent = Intent(fragmentActivity, HorizonBlueActivity::class.java)
        intent.putExtra("manageAutoPay", true)
        intent.putExtras(bundle)
        fragmentActivity.startActivity(intent)
    }

    /**
     * Sets both payments and call_us; payments is the same flag viewPDF sets for files not behind
     * login.
     */
    internal fun showCallUsPage(fragmentActivity: FragmentActivity) {
        val intent = Intent(fragmentActivity, HorizonBlueActivity::class.java)
        intent.putExtra("payments", true)
        intent.putExtra("call_us", true)
        fragmentActivity.startActivity(intent)
    }
    /**
     * Title-cases the first non-whitespace character of each word and lower-cases the rest,
     * keeping all whitespace as it is: "hELLO  wORLD" gives "Hello  World", and null gives null.
     */
    fun toTitleCase(str: String?): String? {
        if (str == null) {
            return null
        }

        var space = true
        val builder = StringBuilder(str)
        val len = builder.length
        for (i in 0 until len) {
            val c = builder[i]
            if (space) {
                if (!Character.isWhitespace(c)) {
                    // Convert to title case and switch out of whitespace mode.
                    builder.setCharAt(i, Character.toTitleCase(c))
                    space = false
                }
            } else if (Character.isWhitespace(c)) {
                // Any whitespace, including tabs and newlines, starts a new word.
                space = true
            } else {
                builder.setCharAt(i, Character.toLowerCase(c))
            }
        }

        return builder.toString()
    }
    /**
     * Calls onCustomBackPress when the activity implements IPaymentCenter. Otherwise the
     * ClassCastException, like any exception from the call itself, is printed and ignored.
     */
    internal fun initBackPress(activity: Activity) {
        try {
            (activity as IPaymentCenter).onCustomBackPress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
