/*
 * Callback for a tapped row, identified by its adapter position.
 */
package com.talderia.ui.profile_settings.change_pcp

interface MemberSelection {
    fun onMemberSelected(position: Int)
}
