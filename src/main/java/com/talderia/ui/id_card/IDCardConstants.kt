/*
 * Holds argument keys, language names, file and directory names and document type keys for the ID
 * card screens. Each value is a compile-time constant, so it is inlined where it is used, and
 * changing one changes it everywhere it appears.
 */
package com.talderia.ui.id_card

object IDCardConstants {
    const val ARG_PLAN_TYPE = "planType"
    const val ARG_IS_ERROR = "isError"
    const val ARG_PLAN_NAME = "planName"
    const val ARG_MEMBER_NAME = "memberName"
    const val ENGLISH = "English"
    const val SPANISH = "Spanish"

    /**
     * Front and back card images are stored under these fixed names, so each save replaces the
     * last one.
     */
    const val FILE_FRONT_IMAGE = "front.png"
    const val FILE_BACK_IMAGE = "back.png"
    const val HOME_ADDRESS_CODE = "M"
    const val HOME_ADDRESS_DESCRIPTION = "Home Address"

    // PDF Utility
    const val DIRECTORY_MEDICAL = "medical"
    const val FILE_PDF_MEDICAL = "medical.pdf"
    const val DIRECTORY_DENTAL = "dental"
    const val FILE_PDF_DENTAL = "dental.pdf"
    const val DIRECTORY_PRESCRIPTIONS = "prescriptions"
    const val FILE_PDF_PRESCRIPTIONS = "prescriptions.pdf"

    const val MAX_VALID_DAYS_PROOF_OF_COVERAGE = 9

    /**
     * The proof of coverage PDF name contains spaces, so any path built from it contains spaces
     * too.
     */
    const val ID_CARD_PROOF_OF_COVERAGE_PDF_DIRECTORY = "docs"
    const val ID_CARD_PROOF_OF_COVERAGE_PDF_FILE_NAME = "Temporary Proof Of Coverage.pdf"

    // For DSNP Plan
    const val DSNP_VIRTUAL_ID_CARD_DOCUMENT_TYPE = "DSNPIdCard"
    const val PDF_GENERATION_FOR_DSNP_TEMP_POC = "TemporaryProofOfCoverage"
    const val TEMPORARY_PROOF_OF_COVERAGE_SHORT = "TPOC"
    const val KEY_DSNP_TEMP_POC_PDF = "DSNPTempPOCPDF"
    const val KEY_DSNP_VIRTUAL_ID_CARD_DOWNLOAD = "DSNPVirtualIdCard"
}
