/*
 * Formats payment fields for display and substitutes N/A where a field does not apply; the check
 * amount and check number are shown only when payeeType is "S", and date and amount formatting go
 * through Helper.
 */
package com.talderia.model

import com.talderia.utils.Helper

data class PayeesInformation(
    val checkAmount: Double?,
    val checkDate: String,
    val checkNumber: String,
    val payeeName: String,
    val payeeType: String,
) {
    fun displayCheckAmount(): String {
        return if(payeeType == "S") {
            "$${Helper.formatAmount(checkAmount)}"
        } else {
            "N/A"
        }
    }
    fun displayCheckDate(): String {
        // An empty date skips Helper.displayDate and yields N/A instead.
        return if(checkDate.isNotEmpty()) {
            Helper.displayDate(checkDate)
        } else {
            "N/A"
        }
    }
    fun displayCheckNumber(): String {
        return if(payeeType == "S") {
            checkNumber
        } else {
            "N/A"
        }
    }

    fun displayPayeeName(): String {
        return Helper.toTitleCase(payeeName)!!
    }
}
