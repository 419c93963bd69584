package com.talderia.ui.home

import com.talderia.api.NetworkResult
import com.talderia.model.MemberData
import com.talderia.utils.LoadingDialog

/**
 * Handles the member data/visibility API response and navigates to home after the call completes.
 */
internal class MemberDataVisibilityHandler(
    private val activity: HorizonBlueActivity
) : Function1<NetworkResult<MemberData>, Unit> {

    override fun invoke(result: NetworkResult<MemberData>) {
        when (result) {
            is NetworkResult.Loading -> LoadingDialog.show(activity)
            is NetworkResult.Success,
            is NetworkResult.Error -> {
                // Success and error end the same way, so going home never waits on the call
                // succeeding or on its data.
                LoadingDialog.hide()
                activity.navigateToHome()
            }
        }
    }
}
