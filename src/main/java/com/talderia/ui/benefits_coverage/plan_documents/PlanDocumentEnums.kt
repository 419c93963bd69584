/*
 * Groups four enums that pair each constant with a string value, such as a two-letter language
 * code or a funding label, so callers can read the value instead of the constant name.
 */
package com.talderia.ui.benefits_coverage.plan_documents

class PlanDocumentEnums {

    enum class TransactionType(val value: String) {
        PlanDocumentNotFoundMP("PlanDocumentNotFoundMP"),
        SBCNotFoundMP("SBCNotFoundMP")
    }

    enum class LanguageCode(val value: String) {
        English("EN"),
        Spanish("SP"),
        Chinese("CH"),
        Tagalog("TA"),
        Navajo("NA")
    }

    enum class CoverageFundingType(val value: String) {
        FullyInsured("Fully Insured"),
        SelfInsured("Self Insured")
    }

    enum class DocumentType(val value: String) {
        PlanDocumentTypeSBC("SBC"),
        PlanDocumentTypeBenefitBooklets("Booklets"),
        PlanDocumentTypeContracts("Contracts")
    }

}
