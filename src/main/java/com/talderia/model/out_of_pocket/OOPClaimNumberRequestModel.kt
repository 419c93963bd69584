package com.talderia.model.out_of_pocket

/**
 * Body of the subscriber claims search: either one claim number or a page size.
 */
class OOPClaimNumberRequestModel(
    var claimNumber: String? = null,
    var pageSize: String? = null
)
