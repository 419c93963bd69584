/*
 * Immutable data class holding a document's title, ID and language as non-null strings.
 */
package com.talderia.model.plan_documents

data class PlanDocumentItems(
    val title: String,
    val documentID: String,
    val language: String,
)
