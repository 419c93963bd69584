/*
 * Request body pairing a member ID with an expected due date.
 */
package com.talderia.ui.wellness.wellness_submit_details

data class GemsEnrollmentRequest(
    val medicaidMemberXId: String,
    val expectedDueDate: String
)
