/*
 * Maps each ID card kind to a code string and an uppercase display label.
 */
package com.talderia.model.id_card

enum class IDCardType(val code: String, val displayName: String) {
    MEDICAL("Medical", "MEDICAL PLAN"),
    DENTAL("Dental", "DENTAL PLAN"),
    PRESCRIPTIONS("Pharmacy Prescription Rx", "PRESCRIPTION")
}
