/*
 * Holds a search result as one Meta plus one FAQSearchData under the name data.
 */
package com.talderia.model.faq

data class FaqSearch(
    val meta: Meta,
    val data: FAQSearchData
)
