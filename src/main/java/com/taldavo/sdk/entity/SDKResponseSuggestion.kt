package com.taldavo.sdk.entity

/**
 * An interface for an SDK response suggestion.
 */
interface SDKResponseSuggestion {

    /**
     * The api's suggestion for the error
     */
    val suggestion: String

    /**
     * The suggestion enumeration value
     */
    val sDKSuggestion: String

    /**
     * The description for the suggestion
     */
    val description: String

    /**
     * The Title for the suggestion
     */
    val title: String
}
