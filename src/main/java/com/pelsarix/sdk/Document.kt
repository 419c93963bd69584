/*
 * Holds the text shown for a required document, which can be built straight from a server
 * response.
 */
package com.pelsarix.sdk

data class Document(
    val documentContent: String,
    val navTitle: String,
    val header: String,
    val buttonTitle: String
) {
    /**
     * Any null response field becomes an empty string, so every property stays non-null.
     */
    constructor(documentRequiredResponse: DocumentRequiredResponse) : this(
        documentRequiredResponse.text() ?: "",
        documentRequiredResponse.navTitle() ?: "",
        documentRequiredResponse.header() ?: "",
        documentRequiredResponse.buttonTitle() ?: ""
    )
}
