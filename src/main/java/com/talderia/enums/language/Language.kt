/*
 * Two languages, each carrying its two-letter code, en or es, in value.
 */
package com.talderia.enums.language

enum class Language(val value: String) {
    ENGLISH("en"),
    SPANISH("es")
}
