/*
 * Holds the page number, page size and total record count for a paged result.
 */
package com.talderia.model.auth_refer

data class Pagination(
    val pageNumber: Int,
    val pageSize: Int,
    val totalRecords: Int
)
