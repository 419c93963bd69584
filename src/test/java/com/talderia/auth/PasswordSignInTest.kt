package com.talderia.auth

import com.talderia.testing.AppDriver
import com.talderia.ui.home.HorizonBlueActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job: log in with user name and password. A right password goes through the sign-in chain to the
 * home activity with the member's ids from the token; a wrong one shows the credential error and,
 * with attempts left, the reset-password offer.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordSignInTest {

    @Before
    fun setUp() = SignIn.freshProcess()

    @Test
    fun rightPasswordOpensHomeWithTheMembersIds() {
        val activity = SignIn.launch().get()
        SignIn.tap(activity, R.id.mpmAuthLoginRememberMe)

        SignIn.signIn(activity, SignIn.MEDICAID_USER, SignIn.MEDICAID_PASSWORD)

        val home = SignIn.nextStarted(activity)
        assertEquals(HorizonBlueActivity::class.java.name, home.component?.className)
        assertEquals("910000101", home.getStringExtra("SUBSCRIBER_ID"))
        assertEquals("HNJHU0001", home.getStringExtra("USER_ID"))
        assertEquals("MARIA", home.getStringExtra("LOGIN_FIRST_NAME"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNameWithAnAccentComesThroughTheBase64UrlToken() {
        val activity = SignIn.launch().get()

        SignIn.signIn(activity, "hnjh.wellness", "Wellness#2025")

        assertEquals("CLOÉ", SignIn.nextStarted(activity).getStringExtra("LOGIN_FIRST_NAME"))
    }

    @Test
    fun wrongPasswordShowsTheErrorAndTheResetOffer() {
        val activity = SignIn.launch().get()

        SignIn.signIn(activity, SignIn.COMMERCIAL_USER, "not-the-password")

        assertTrue(SignIn.idleUntil({
            AppDriver.visibleTexts(activity).contains("The user name or password you entered is incorrect.")
        }, SignIn.TIMEOUT))
        // the alert's title and message read one under the other, inside the window
        assertEquals(emptyList<String>(), AppDriver.misplacedTexts(activity))
        // HPDIA0200W:left=4, so three or more attempts are left: the reset offer shows
        assertTrue(AppDriver.visibleTexts(activity).any { it.startsWith("It seems you're having trouble signing in") })
    }
}
