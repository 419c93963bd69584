/*
 * Groups a subscriber's coverage with its member entries and package-level links.
 */
package com.talderia.model.view_pcp

data class MemberPCPModel(
    var subscriberId: String?,
    var coverageId: String?,
    var memberPcp: List<MemberPcp>,
    var links: List<Links>
)
