/*
 * Contract for opening a URL from a BaseMPMActivity; MPMChromeCustomTabsHelper below implements
 * it.
 */
package com.talderia.browser

import com.talderia.base.BaseMPMActivity

interface IMPMChromeCustomTabsHelper {
    fun mpmLaunchUrl(activity: BaseMPMActivity<*, *,*>, url: String)
}
