package com.talderia.auth

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talderia.auth.utils.AuthConstants
import com.talderia.root.activity.MpmRootNavigationActivity
import com.talderia.testing.AppDriver
import com.talderia.utils.MPMPlatformConstants
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-in tests' way through the app: the launcher activity against the stand-in, the screen
 * the sign-in graph shows, typing and tapping, and the activity sign-in hands over to.
 */
object SignIn {
    const val TIMEOUT = 20_000L

    /** Medicaid member: signs in with user name and password only (showScreen AUTHCODE). */
    const val MEDICAID_USER = "hnjh.medicaid"
    const val MEDICAID_PASSWORD = "Medicaid#2025"

    /** DSNP member: one-time code by the ISAM channel (MFAOTPPREF). */
    const val DSNP_USER = "hnjh.dsnp"
    const val DSNP_PASSWORD = "Dsnp#2025"

    /** Commercial subscriber: MFA opt-in by the WAM channel (MFAOPTINOUT). */
    const val COMMERCIAL_USER = "cm.subscriber"
    const val COMMERCIAL_PASSWORD = "Commercial#2025"

    /**
     * The sign-in flags live in process-wide objects, and one test JVM runs every test: each test
     * starts as a freshly started app does.
     */
    fun freshProcess() {
        // Robolectric's device reports an enrolled biometric unless told otherwise; the sign-in
        // tests' device has none (the biometric test enrols one).
        Shadow.extract<ShadowBiometricManager>(
            RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        ).setCanAuthenticate(false)
        AuthConstants.isActivityCreated = false
        AuthConstants.isLanguageChanged = false
        AuthConstants.isLangConfirmedInLogin = false
        AuthConstants.isSoftLocked = false
        AuthConstants.userNameTmp = ""
        AuthConstants.loginWithBiometrics = true
        AuthConstants.showForceUpdate = false
        AuthConstants.isFlexibleUpdateAvailable = false
        AuthConstants.isAppUpdateShown = false
        MPMPlatformConstants.DUMMY_LOGIN = false
        MPMPlatformConstants.isUserLoggedIn = false
        AppDriver.server()
    }

    /**
     * Runs the main looper, moving its clock on with the wall clock (the screens post delayed
     * work, e.g. the sign-in half a second after the stored user is read), until [done] holds.
     */
    fun idleUntil(done: () -> Boolean, timeoutMs: Long = TIMEOUT): Boolean =
        AppDriver.idleWithClockUntil(done, 50, timeoutMs)

    /** Starts the launcher as the home screen does and waits for the login screen. */
    fun launch(): ActivityController<MpmRootNavigationActivity> {
        val controller = Robolectric.buildActivity(MpmRootNavigationActivity::class.java).setup()
        assertTrue(
            "the login screen did not show",
            idleUntil({ shows(controller.get(), R.id.mpmLoginFragment) }, TIMEOUT)
        )
        return controller
    }

    fun navHost(activity: Activity): NavHostFragment =
        (activity as MpmRootNavigationActivity).supportFragmentManager
            .findFragmentById(com.talderia.R.id.mpmRootNavigationContainer) as NavHostFragment

    /** True when [destination] is the current screen of the sign-in graph and its view is up. */
    fun shows(activity: Activity, destination: Int): Boolean {
        val host = navHost(activity)
        return host.navController.currentDestination?.id == destination &&
            current(activity)?.view != null
    }

    fun current(activity: Activity): Fragment? =
        navHost(activity).childFragmentManager.primaryNavigationFragment

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    fun tap(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        assertTrue("view ${activity.resources.getResourceEntryName(id)} is not shown", view.isShown)
        view.performClick()
    }

    /** Types the credentials and taps Sign in. */
    fun signIn(activity: Activity, user: String, password: String) {
        type(activity, R.id.mpmAuthLoginUserName, user)
        type(activity, R.id.mpmAuthLoginPassword, password)
        tap(activity, R.id.mpmAuthLoginSignInButton)
    }

    /** Waits until the activity starts another one, and returns that intent. */
    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        assertTrue(
            "no activity was started; the screen shows ${AppDriver.visibleTexts(activity)}",
            idleUntil({ next = shadowOf(activity).nextStartedActivity; next != null }, TIMEOUT)
        )
        return next!!
    }

    /** The alert dialog showing now (the loading dialog is a plain Dialog). */
    fun alertDialog(): AlertDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /** The dialog destination showing over the sign-in graph. */
    fun dialogFragment(activity: Activity): DialogFragment? =
        navHost(activity).childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .lastOrNull { it.dialog?.isShowing == true }
}
