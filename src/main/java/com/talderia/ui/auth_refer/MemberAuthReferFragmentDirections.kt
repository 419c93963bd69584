/*
 * Builds the navigation request for R.id.action_view and packs the dental flag and member name
 * into a Bundle. The keys are "isDental" and "memberName"; the receiving side must read them under
 * the same names.
 */
package com.talderia.ui.auth_refer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class MemberAuthReferFragmentDirections private constructor() {
  data class ActionView(
    val isDental: Boolean = false,
    val memberName: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_view

    /**
     * A new Bundle is built on every access, so changes to it are not kept.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDental", this.isDental)
        result.putString("memberName", this.memberName)
        return result
      }
  }

  public companion object {
    public fun actionView(isDental: Boolean = false, memberName: String = ""): NavDirections =
        ActionView(isDental, memberName)
  }
}
