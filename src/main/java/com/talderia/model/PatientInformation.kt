/*
 * Groups five person fields as strings, with the date of birth left unparsed.
 */
package com.talderia.model

data class PatientInformation(
    val dob: String,
    val firstName: String,
    val gender: String,
    val lastName: String,
    val memberId: String,
)
