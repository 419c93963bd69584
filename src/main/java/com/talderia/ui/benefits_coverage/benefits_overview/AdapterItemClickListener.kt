/*
 * Callback for member rows: onClick receives one member's details as the formatted values
 * BenefitsMembersDataAdapter binds to that row.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

interface AdapterItemClickListener {
    fun onClick(
        membersName: String,
        relationship: String,
        age: String,
        coverageStatus: Boolean,
        coverageDate: String,
        coverageId: String,
        memberId: String,
        pcpRequired: Boolean,
        allowedAccess: List<String>
    )

    fun onMemberClick()
}
