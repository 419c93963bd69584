/*
 * Lets code that Hilt cannot inject directly fetch the Custom Tabs helper binding from the
 * application-level component.
 */
package com.talderia.browser.di

import com.talderia.browser.IMPMChromeCustomTabsHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface IMPMChromeCustomTabsEntryPoint {
    fun getMPMChromeCustomTabsHelper(): IMPMChromeCustomTabsHelper
}
