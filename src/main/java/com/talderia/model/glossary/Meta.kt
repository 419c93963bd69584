/*
 * Holds a Long total and a QueryParams; nothing here ties total to a list size.
 */
package com.talderia.model.glossary

data class Meta(
    val total: Long,
    val queryParams: QueryParams
)
