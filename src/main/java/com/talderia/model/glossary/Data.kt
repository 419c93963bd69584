/*
 * One glossary record of six required strings; prefix and organization share names with
 * QueryParams fields.
 */
package com.talderia.model.glossary

data class Data(
    val id: String,
    val type: String,
    val title: String,
    val prefix: String,
    val organization: String,
    val description: String
)
