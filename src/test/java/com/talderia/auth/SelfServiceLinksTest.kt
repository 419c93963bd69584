package com.talderia.auth

import com.talderia.ui.home.HorizonBlueActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job: account self-service. The login screen's links open their web page in the app's web view
 * (the home activity started from login with the page's address and title).
 */
@RunWith(RobolectricTestRunner::class)
class SelfServiceLinksTest {

    @Before
    fun setUp() = SignIn.freshProcess()

    @Test
    fun forgotPasswordAndRegisterOpenTheirPagesInTheApp() {
        val activity = SignIn.launch().get()

        SignIn.tap(activity, R.id.mpmAuthLoginForgotPassword)
        val forgot = SignIn.nextStarted(activity)
        assertEquals(HorizonBlueActivity::class.java.name, forgot.component?.className)
        assertTrue(forgot.getBooleanExtra("isFromLogin", false))
        assertEquals(activity.getString(R.string.mpmAuthLoginForgotPasswordLink), forgot.getStringExtra("web_uri"))
        assertEquals("Forgot password", forgot.getStringExtra("title"))

        SignIn.tap(activity, R.id.mpmAuthLoginRegisterButton)
        val register = SignIn.nextStarted(activity)
        assertEquals(activity.getString(R.string.mpmAuthRegistrationLink), register.getStringExtra("web_uri"))
        assertEquals("Register", register.getStringExtra("title"))
    }
}
