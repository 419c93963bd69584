/*
 * Builds the navigation request that leaves the coverage detail screen for the member coverage
 * detail destination. The companion factory wraps five strings in MemberCoverageDetail, whose
 * actionId chooses the destination and whose arguments pack each string under its property name.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor means callers use only the nested class and the companion factory.
 */
class WhatsCoveredDetailFragmentDirections private constructor() {
  data class MemberCoverageDetail(
    public val title: String,
    public val memberId: String,
    public val coverageId: String,
    public val serviceTypeCode: String,
    public val planId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.member_coverage_detail

    /**
     * A new Bundle is built on every read, so changing a returned bundle never changes this object
     * or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("memberId", this.memberId)
        result.putString("coverageId", this.coverageId)
        result.putString("serviceTypeCode", this.serviceTypeCode)
        result.putString("planId", this.planId)
        return result
      }
  }

  companion object {
    fun memberCoverageDetail(
      title: String,
      memberId: String,
      coverageId: String,
      serviceTypeCode: String,
      planId: String,
    ): NavDirections = MemberCoverageDetail(title, memberId, coverageId, serviceTypeCode, planId)
  }
}
