/*
 * Holds paging counters, and toString renders them as, for example, "2 - 20 of 57".
 */
package com.talderia.model

data class PaginationResponse(
    val pageNumber: Int,
    val pageSize: Int,
    val totalRecords: Int
) {
    override fun toString(): String {
        return "$pageNumber - $pageSize of $totalRecords"
    }
}
