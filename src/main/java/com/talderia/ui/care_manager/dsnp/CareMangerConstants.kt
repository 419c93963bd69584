/*
 * Holds string keys and values for a case-status filter and a case-manager filter, plus two
 * program codes.
 */
package com.talderia.ui.care_manager.dsnp

/**
 *Constants for care manager.
 */
object CareMangerConstants {
    const val KEY_FILTER_CASE_STATUS = "caseStatus"
    const val FILTER_CASE_STATUS_VALUE = "ACTIVE"
    const val DSNP_SNP_PROGRAM_CODE = "SNP"
    const val DSNP_MLTSS_PROGRAM_CODE = "MLTSS"
    const val KEY_FILTER_CASE_MANAGER = "caseManager"
    const val FILTER_CASE_MANAGER_VALUE = "activeCaseManager"
}
