/*
 * Request body pairing a member ID with a chosen program.
 */
package com.talderia.ui.wellness.wellness_submit_details

data class DiseaseManagementProgramsRequest(
    val medicaidMemberXId: String,
    val selectedProgram: String
)
