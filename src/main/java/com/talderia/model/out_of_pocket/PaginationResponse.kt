package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Paging of a claim number search; every field defaults to null.
 */
data class PaginationResponse(
    @SerializedName("pageNumber") var pageNumber: Int? = null,
    @SerializedName("pageSize") var pageSize: Int? = null,
    @SerializedName("totalRecords") var totalRecords: Int? = null
) : Serializable
