/*
 * Models one claim line and builds display text for its status and its service dates, passing the
 * dates to Helper.displayDate.
 */
package com.talderia.model

import com.talderia.utils.Helper

data class ClaimLine(
    val amounts: Amounts,
    val firstDateOfService: String,
    val lastDateOfService: String,
    val lineId: String,
    val messages: Messages,
    val placeOfService: String,
    val placeOfServiceDescription: String,
    val procedureDescription: String,
    val status: String
){
    fun displayStatus(): String {
        // Only an exact, case-sensitive "Finalized" gets the raw, unformatted first service date
        // appended; any other status is returned alone.
        return  if (status == "Finalized")
            "$status $firstDateOfService"
        else
            "$status"
    }

    fun displayFirstDate(): String {
        return Helper.displayDate(firstDateOfService)
    }

    fun displayLastDate(): String {
        return Helper.displayDate(lastDateOfService)
    }
}
