/*
 * Builds display text for one claim record: the patient's name in title case, the amount owed, the
 * service dates and a status label with its color. Dates are parsed from the raw strings with
 * Constants.INPUTPATTERN in filterDate or filterLastDate, then re-formatted with
 * Constants.OUTPUTPATTERN.
 */
package com.talderia.model

import com.talderia.utils.Constants
import com.talderia.utils.Helper
import java.util.Date

data class ClaimsSummary(
    val amounts: Amounts,
    val billingProvider: BillingProvider,
    val cardId: String,
    val claimId: String,
    val claimNumber: String,
    val firstDateOfService: String,
    val iteration: String,
    val lastDateOfService: String,
    val lineOfBusiness: String,
    val links: List<Link>,
    val numberOfClaimIterations: Int,
    val patientInformation: PatientInformation,
    val processedDate: String,
    val status: String,
    var allowedAccess: List<String>? = null,
    val claimLines:List<ClaimLine>,
    val claimType:String,
    val payeesInformation:List<PayeesInformation>,
    val receivedDate:String,
    val eobDocumentId:String,
) {
    fun formatAmount(amount: Double?): String {
        return Helper.formatAmount(amount)
    }

    fun displayName():String{
        return "${Helper.toTitleCase(patientInformation.firstName)} ${Helper.toTitleCase(patientInformation.lastName)}"
    }

    fun displayOwe():String{
        // Only a "Finalized" claim shows a dollar amount, taken from patientResponsibility; every
        // other status, "Pended" included, shows "Pending".
        return if (status == "Finalized")"$"+Helper.formatAmount(amounts.patientResponsibility) else "Pending"
    }

    fun displayDate():String{
        return Constants.OUTPUTPATTERN.format(filterDate())
    }

    fun displayLastDate():String{
        return Constants.OUTPUTPATTERN.format(filterLastDate())
    }

    fun displayStatus():String{
        // "Finalized" gets the processed date appended after a space, "Pended" becomes "In
        // Progress", and any other status passes through unchanged.
        return if (status == "Finalized")  "$status "+Helper.displayDate(processedDate) else if (status == "Pended") "In Progress" else status
    }

    fun displayStatusColor():String{
        // Only "Finalized" gets the first color; every other status shares the second.
        return if (status == "Finalized") "#138146" else "#B3261E"
    }

    // Falls back to the current date when the date can't be parsed
    fun filterDate(): Date {
        return try {
            Constants.INPUTPATTERN.parse(firstDateOfService) ?: Date()
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }
    fun filterLastDate(): Date {
        // Same fallback as filterDate, so a bad end date can show as today even when the start
        // date parsed.
        return try {
            Constants.INPUTPATTERN.parse(lastDateOfService) ?: Date()
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

}
