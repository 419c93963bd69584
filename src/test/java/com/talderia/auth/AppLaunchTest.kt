package com.talderia.auth

import androidx.appcompat.app.AlertDialog
import com.talderia.auth.utils.AuthConstants
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job: app launch. The launcher fetches the pre-login keys (B2B token, mobile_settings), works out
 * the update state from them and shows the login screen with the public banners.
 */
@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {

    @Before
    fun setUp() = SignIn.freshProcess()

    @Test
    fun launchFetchesKeysAndShowsLoginWithBanners() {
        val activity = SignIn.launch().get()

        val requests = AppDriver.server().requests()
        assertTrue(requests.contains("POST /v1/oauth2/token"))
        assertTrue(requests.contains("GET /mp/outbound/content-management/api/v1/mobile_settings"))
        // mobile_settings of the data file: application id, client secret, versions 3000/3047
        assertEquals("standin-mobile-app", MPMKeyStoreConstants.appId)
        assertEquals("3000", MPMKeyStoreConstants.minAppVersion)
        assertFalse(AuthConstants.showForceUpdate)
        assertFalse(AuthConstants.isFlexibleUpdateAvailable)

        assertTrue(SignIn.idleUntil({
            AppDriver.visibleTexts(activity).contains("Welcome to the member app")
        }, SignIn.TIMEOUT))
        assertTrue(AppDriver.visibleTexts(activity).contains("Sign in"))
    }

    @Test
    fun serverMinimumAboveThisBuildShowsTheRequiredUpdate() {
        AppDriver.server().mobileSetting("hnjh", "min_app_version", "3050")
        try {
            val controller = org.robolectric.Robolectric.buildActivity(
                com.talderia.root.activity.MpmRootNavigationActivity::class.java
            ).setup()
            val activity = controller.get()
            assertTrue(SignIn.idleUntil({ SignIn.shows(activity, R.id.showForceUpdate) }, SignIn.TIMEOUT))
            assertTrue(AuthConstants.showForceUpdate)
            val dialog = SignIn.alertDialog()!!
            assertTrue(dialog.isShowing)
            // no "Later": the update cannot be put off
            assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertEquals("market://details?id=com.example.memberportal", SignIn.nextStarted(activity).dataString)
        } finally {
            AppDriver.server().mobileSetting("hnjh", "min_app_version", "3000")
        }
    }

    @Test
    fun newerCurrentVersionOffersAnUpdateThatCanWait() {
        AppDriver.server().mobileSetting("hnjh", "current_app_version", "3060")
        try {
            val activity = SignIn.launch().get()
            assertTrue(AuthConstants.isFlexibleUpdateAvailable)
            assertTrue(SignIn.idleUntil({ SignIn.alertDialog() != null }, SignIn.TIMEOUT))
            val dialog = SignIn.alertDialog()!!
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            SignIn.idleUntil({ !dialog.isShowing })
            // "Later" stores this build's code, so the offer is not made again for it
            assertEquals(3047, com.talderia.auth.utils.AppLaunchHelper.getFlexiUpdateStatus(activity))
            assertTrue(SignIn.shows(activity, R.id.mpmLoginFragment))
        } finally {
            AppDriver.server().mobileSetting("hnjh", "current_app_version", "3047")
        }
    }
}
