/*
 * Drives the loading dialog from a banner request's state and sends the activity to home once the
 * request ends, whether it succeeded or failed.
 */
package com.talderia.ui.home

import com.talderia.api.NetworkResult
import com.talderia.model.banner.Banner
import com.talderia.utils.LoadingDialog

internal class BannerVisibilityHandler(
    private val activity: HorizonBlueActivity
) : Function1<NetworkResult<Banner>, Unit> {

    override fun invoke(result: NetworkResult<Banner>) {
        when (result) {
            is NetworkResult.Loading -> LoadingDialog.show(activity)
            is NetworkResult.Success,
            is NetworkResult.Error -> {
                // Success and Error are handled alike, so the banner payload itself is never read
                // here.
                LoadingDialog.hide()
                activity.navigateToHome()
            }
        }
    }
}
