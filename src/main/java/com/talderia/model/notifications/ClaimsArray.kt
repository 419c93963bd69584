/*
 * Holds one claim's fields as strings and renders its first service date by parsing with a shared
 * input pattern and formatting with an output pattern.
 */
package com.talderia.model.notifications

import com.talderia.utils.Constants
import java.util.Date

data class ClaimsArray(

	val lastDateOfService: String,

	val patientFirstName: String,

	val patientMemberId: String,

	val subscriberResponsibility: String,

	val firstDateOfService: String,

	val claimNumber: String,

	val providerName: String,

	val patientLastName: String
) {

	// Parses the first date of service, falling back to the current date
	private fun filterDate(): Date {
		var date = Date()
		try {
			// A null parse result keeps the current date instead of replacing it.
			date = Constants.INPUTPATTERN.parse(this.firstDateOfService) ?: date
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return date
	}

	fun displayDate(): String {
		// An unparsable first service date shows as today's date.
		return Constants.OUTPUTPATTERN.format(filterDate())
	}

}
