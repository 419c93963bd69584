/*
 * Holds plan-document selection state in one Kotlin object, so every reader shares the same sets,
 * lists and selected group details for the life of the process, next to fixed string keys and
 * values.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import com.talderia.model.plan_documents.GroupDetail

object PlanDocumentConstant {

    /**
     * Each set is a mutable, reassignable var, and adding a language or year already present
     * leaves the set unchanged.
     */
    var selectedSbcLanguageCollection = mutableSetOf<String>()
    var selectedFutureSbcLanguageCollection = mutableSetOf<String>()
    var selectedSbcYearCollection = mutableSetOf<String>()
    var selectedFutureSbcYearCollection = mutableSetOf<String>()
    var selectedBookletYearCollection = mutableSetOf<String>()
    var currentSelectedLanguage = "English"
    var groupDetailListSBC = arrayListOf<GroupDetail>()
    var groupDetailListBooklets = arrayListOf<GroupDetail>()

    const val KEY_FILTER_PLAN_DOCUMENT = "filterPlanDocument"
    const val KEY_MAIN_GROUP_NUMBER = "mainGroupNumber"
    const val KEY_SUB_GROUP_NUMBER = "subGroupNumber"
    const val KEY_COVERAGE_YEAR = "coverageYear"
    const val KEY_IS_FUTURE_COVERAGE = "isFutureCoverage"
    const val KEY_COVERAGE_LANGUAGE = "coverageLanguage"
    const val KEY_COVERAGE_STATUS = "coverageStatus"
    const val IS_SBC = "is_sbc"
    const val CONST_MARKET_SEGMENT_NATIONAL = "National"

    /**
     * Null until assigned, so readers must handle the unset case, while the two mail fields below
     * start as empty strings.
     */
    var selectedGroupDetail: GroupDetail? = null
    var selectedCoverageIdForSBCMail: String = ""
    var selectedlanguageCodeForSBCMail: String = ""
    var selectedBookletGroupDetail: GroupDetail? = null
    var selectedSbcGroupDetail: GroupDetail? = null
    const val HOME_ADDRESS_TYPE = "Home Address"
}
