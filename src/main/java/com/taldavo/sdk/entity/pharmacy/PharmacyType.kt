package com.taldavo.sdk.entity.pharmacy

/**
 * Constants that represent various modalities through which a consumer may select a preferred pharmacy.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PharmacyType {

    /**
     * Compared case-sensitively with `Pharmacy.type`; a null type matches neither.
     */
    companion object {
        const val MAIL_ORDER = "MailOrder"
        const val RETAIL = "Retail"
    }
}
