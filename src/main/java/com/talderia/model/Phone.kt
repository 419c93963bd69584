/*
 * Stores a phone number as separate area code, exchange, number and extension strings.
 */
package com.talderia.model

data class Phone(
    val areaCode: String,
    val exchange: String,
    val extension: String,
    val number: String
)
