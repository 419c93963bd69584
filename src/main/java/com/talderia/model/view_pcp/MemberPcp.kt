/*
 * Ties one member and coverage to a single nullable Pcp value.
 */
package com.talderia.model.view_pcp

data class MemberPcp(
    var memberId: String?,
    var coverageId: String?,
    var pcp: Pcp?
)
