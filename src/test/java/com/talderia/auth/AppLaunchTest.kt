package com.talderia.auth

import androidx.appcompat.app.AlertDialog
import com.talderia.auth.utils.AuthConstants
import com.talderia.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job: app launch, its update states worked out from the pre-login keys (the launch to the login
 * screen with its keys and banners is root.StartTest's).
 */
@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {

    @Before
    fun setUp() = SignIn.freshProcess()

    @Test
    fun serverMinimumAboveThisBuildShowsTheRequiredUpdate() {
        AppDriver.server().mobileSetting("hnjh", "min_app_version", "3050")
        try {
            // The activity is built directly rather than through SignIn.launch, which asserts that
            // the login screen shows; with 3050 above 3047 the graph goes to showForceUpdate
            // instead.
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
            // Tapping Update starts a market intent for the app's details page.
            assertEquals("market://details?id=com.example.memberportal", SignIn.nextStarted(activity).dataString)
        } finally {
            AppDriver.server().mobileSetting("hnjh", "min_app_version", "3000")
        }
    }

    @Test
    fun newerCurrentVersionOffersAnUpdateThatCanWait() {
        AppDriver.server().mobileSetting("hnjh", "current_app_version", "3060")
        try {
            // The flag is already true by the time launch returns, but the dialog can come later,
            // so the test polls for it.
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
            // This puts the value back to 3047, equal to this build's code, so later launches in
            // the same JVM make no update offer.
            AppDriver.server().mobileSetting("hnjh", "current_app_version", "3047")
        }
    }
}
