/*
 * Two required strings, prefix and organization, with no defaults or validation applied.
 */
package com.talderia.model.glossary

data class QueryParams(
    val prefix: String,
    val organization: String
)
