/*
 * Picks a coverage id for the logged-in member from shared member data. It prefers a pharmacy
 * coverage and falls back to a medical one. The chosen id and the active coverage list are kept in
 * object-level state between calls.
 */
package com.talderia.ui.feature_specific_banner

import com.talderia.model.Coverage
import com.talderia.utils.Constants
import com.talderia.utils.MembersDataHelper

object BannerHelper {
    const val BANNER_VIEW_TYPE_DEFAULT = 1
    const val BANNER_VIEW_TYPE_SECOND = 2
    /**
     * This keeps its last value between calls. When there is no member or no matching coverage,
     * the id from an earlier call is returned unchanged.
     */
    var coverageId: String = ""
    fun getCoverageIdForRxSaving(): String {
        // The member is looked up by LOGIN_MEMBER_ID in the globally held member data. If no data
        // is loaded or no member matches, the stored id is returned.
        val currentMember = Constants.memberData?.members?.find { it.memberId == Constants.LOGIN_MEMBER_ID }
        if (currentMember != null) {
            activeCoverages = MembersDataHelper.getAllActiveCoverages(currentMember)
            if (!activeCoverages.isNullOrEmpty()) {
                // Prefer a pharmacy coverage, otherwise fall back to a medical one
                val rxCoverage = activeCoverages!!.filter {
                    it.lineOfBusiness == "Pharmacy Prescription Rx"
                }

                // The first pharmacy coverage in list order wins over any medical coverage.
                coverageId = if (rxCoverage.isNotEmpty()) {
                    rxCoverage.first().coverageId
                } else {
                    val medical = activeCoverages!!.filter {
                        it.lineOfBusiness == "Medical"
                    }

                    medical.takeIf { it.isNotEmpty() }?.first()?.coverageId ?: coverageId
                }
            }
        }
        return coverageId
    }

    /**
     * This is overwritten as a side effect of getCoverageIdForRxSaving. It stays null until that
     * call finds a matching member.
     */
    var activeCoverages: List<Coverage>? = null
}
