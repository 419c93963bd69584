/*
 * Builds the navigation request for the member detail screen. Its three argument keys are exactly
 * the ones WhatsCoveredDetailFragmentArgs.fromBundle requires, so renaming one here without
 * renaming it there makes that read throw.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class WhatsCoveredFragmentDirections private constructor() {
  data class WhatsCoveredMemberDetail(
    public val title: String,
    public val memberId: String,
    public val selectedCoverage: String,
  ) : NavDirections {
    override val actionId: Int = R.id.whats_covered_member_detail

    /**
     * Like the other directions, each read returns a new bundle filled from the current fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("memberId", this.memberId)
        result.putString("selectedCoverage", this.selectedCoverage)
        return result
      }
  }

  companion object {
    fun whatsCoveredMemberDetail(
      title: String,
      memberId: String,
      selectedCoverage: String,
    ): NavDirections = WhatsCoveredMemberDetail(title, memberId, selectedCoverage)
  }
}
