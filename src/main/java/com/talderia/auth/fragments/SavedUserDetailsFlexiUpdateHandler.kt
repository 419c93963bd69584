/*
 * Callback that ignores its argument and passes the fragment's activity and
 * AuthConstants.appVersionCode to AppLaunchHelper.saveFlexiUpdateStatus.
 */
package com.talderia.auth.fragments

import com.talderia.auth.utils.AppLaunchHelper
import com.talderia.auth.utils.AuthConstants

class SavedUserDetailsFlexiUpdateHandler(val fragment: MPMAuthLoginFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        AppLaunchHelper.saveFlexiUpdateStatus(
            fragment.requireActivity(),
            AuthConstants.appVersionCode
        )

    }
}
