/*
 * Gates two HCC options on a platform setting, a commercial build flavor and the caller's sidebar
 * flag.
 */
package com.talderia.utils

import com.talderia.constant.MPMKeyStoreConstants

object HCCHelper {
    /**
     * Needs hccEnableEmailUs equal to 1, the flavor "commercial" in any letter case, and
     * sidebarEnableEmail true.
     */
    fun isHCCEmailUsEnabled(sidebarEnableEmail: Boolean) =
        MPMKeyStoreConstants.hccEnableEmailUs == 1 &&
                BuildFlavorProvider.getFlavorBiz().equals("commercial", true) &&
                sidebarEnableEmail

    /**
     * Same three checks, except that the platform setting here is a Boolean.
     */
    fun isHCCNotificationPreferenceEnabled(sidebarEnableEmail: Boolean) =
        MPMPlatformConstants.hccNotificationPreferenceEnabled &&
                BuildFlavorProvider.getFlavorBiz().equals("commercial", true) &&
                sidebarEnableEmail
}
