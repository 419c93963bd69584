/*
 * Wraps a nullable, mutable MembersResponse list that has no default, so it must be passed
 * explicitly.
 */
package com.talderia.model.benifits_search

data class MembersGenderResponse(
    var members: MutableList<MembersResponse>?
)
