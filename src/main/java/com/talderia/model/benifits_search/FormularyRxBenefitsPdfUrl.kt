/*
 * Exposes English and Spanish formulary PDF addresses through getters that return the same fixed
 * string on every call.
 */
package com.talderia.model.benifits_search

class FormularyRxBenefitsPdfUrl {
    val englishPdfUrl: String
        get() = "https://www.insurer.example/securecms-documents/1163/Formulary_English.pdf"
    val spanishPdfUrl : String
        get() = "https://www.insurer.example/securecms-documents/1164/formulary_spanish.pdf"
}
