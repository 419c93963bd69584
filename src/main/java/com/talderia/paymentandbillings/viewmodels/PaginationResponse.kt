/*
 * Carries paging counts and renders them as one line of text.
 */
package com.talderia.paymentandbillings.viewmodels

data class PaginationResponse(
    val pageNumber: Int,
    val pageSize: Int,
    val totalRecords: Int
) {
    override fun toString(): String {
        // Example: page 2, size 20, 57 records gives "2 - 20 of 57".
        return "$pageNumber - $pageSize of $totalRecords"
    }
}
