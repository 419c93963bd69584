/*
 * Holds an FAQ body's value, summary and format strings, all required.
 */
package com.talderia.model.faq

data class Content(
    val value : String ,
    val summary : String ,
    val format : String
)
