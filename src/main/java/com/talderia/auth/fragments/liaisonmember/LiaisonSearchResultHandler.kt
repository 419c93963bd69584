/*
 * Handles the member picked in the liaison search: it stores the pick on the fragment first, even
 * when it is null, then either asks the fragment's view model to continue or shows the
 * select-member sheet's error banner, choosing the call by build flavor.
 */
package com.talderia.auth.fragments.liaisonmember

import com.talderia.auth.entities.serializable.MemberDetail
import com.talderia.platform.R
import com.talderia.utils.BuildFlavorProvider

internal class LiaisonSearchResultHandler(
    private val fragment: SelectMemberFragment,
) : Function1<MemberDetail?, Unit> {
    override fun invoke(data: MemberDetail?) {
        fragment.selectedMemberDetail = data
        // The flavor compare ignores case; non-commercial builds need only a non-empty userId.
        if (!BuildFlavorProvider.getFlavorBiz().equals("commercial", ignoreCase = true)) {
            if (!data?.userId.isNullOrEmpty()) {
                fragment.viewModel.getLoginByMemberLiaison(
                    fragment.getString(R.string.mpmMemberLiaisonFeatureName),
                    data?.userId ?: ""
                )
            } else {
                fragment.bottomSheetSelectMember.apiErrorBanner(fragment.requireActivity())
            }
        } else if (data?.firstName != null && data.lastName != null) {
            // Commercial builds need both names; a null userId, memberId or dob is sent as an
            // empty string, and the name is joined as first and last with one space.
            fragment.viewModel.mpmLiaisonLoginVerifyMember(
                fragment.getString(R.string.mpmMemberLiaisonFeatureName),
                data?.userId ?: "",
                data?.memberId ?: "",
                "${data?.firstName} ${data?.lastName}",
                data?.dob ?: ""
            )
        } else {
            // A missing member or member name cannot be verified, so the error banner is shown.
            fragment.bottomSheetSelectMember.apiErrorBanner(fragment.requireActivity())
        }
    }
}
