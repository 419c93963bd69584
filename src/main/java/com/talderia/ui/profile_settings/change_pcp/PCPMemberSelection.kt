/*
 * Callback that receives the Member chosen when the dialog is confirmed.
 */
package com.talderia.ui.profile_settings.change_pcp

import com.talderia.model.Member

interface PCPMemberSelection {
    fun onMemberSelected(member: Member)
}
