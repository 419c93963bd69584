/*
 * Ignores its argument and saves the flexi update status for AuthConstants.appVersionCode through
 * AppLaunchHelper, using the fragment's activity.
 */
package com.talderia.auth.fragments

import com.talderia.auth.utils.AppLaunchHelper
import com.talderia.auth.utils.AuthConstants

class StoredUserDetailsFlexiUpdateHandler(val fragment: MPMAuthLoginFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        AppLaunchHelper.saveFlexiUpdateStatus(
            fragment.requireActivity(),
            AuthConstants.appVersionCode
        )

    }
}
