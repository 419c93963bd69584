/*
 * Supplies the IMPMChromeCustomTabsHelper binding in the application-wide component. It builds an
 * MPMChromeCustomTabsHelper from the application context, the IO-qualified dispatcher, the cookie
 * jar and the request-headers helper.
 */
package com.talderia.browser.di

import android.content.Context
import com.talderia.browser.IMPMChromeCustomTabsHelper
import com.talderia.browser.MPMChromeCustomTabsHelper
import com.talderia.coroutines.di.MPMDispatcherType
import com.talderia.coroutines.di.MPMDispatchers
import com.talderia.utils.IMPMRequestHeadersHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.CookieJar

@Module
@InstallIn(SingletonComponent::class)
class MPMChromeCustomTabsModule {
    /**
     * There is no scope annotation, so Hilt runs this each time the helper is requested. Every
     * injection site or entry-point call gets a fresh instance.
     */
    @Provides
    fun providesMPMChromeCustomTabsHelper(
        @ApplicationContext context: Context,
        @MPMDispatchers(MPMDispatcherType.IO)
        mpmDispatchersIO: CoroutineDispatcher,
        cookieJar: CookieJar,
        mpmRequestHeadersHelper: IMPMRequestHeadersHelper
    ): IMPMChromeCustomTabsHelper =
        MPMChromeCustomTabsHelper(
            context,
            mpmDispatchersIO,
            cookieJar,
            mpmRequestHeadersHelper
        )
}
