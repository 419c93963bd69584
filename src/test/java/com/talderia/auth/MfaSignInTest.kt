package com.talderia.auth

import android.widget.EditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.talderia.testing.AppDriver
import com.talderia.ui.home.HorizonBlueActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * Job: MFA. The member picks a channel, the stand-in sends a one-time code, the member types it on
 * the OTP screen and sign-in finishes in the home activity.
 */
@RunWith(RobolectricTestRunner::class)
class MfaSignInTest {

    @Before
    fun setUp() = SignIn.freshProcess()

    /**
     * The helper waits for Continue to turn enabled, which shows the boxes have taken the code,
     * before tapping it.
     */
    private fun enterCode(activity: android.app.Activity, code: String) {
        // the first box takes a pasted code and spreads it over the six boxes
        activity.findViewById<EditText>(R.id.edittext_otp_1).setText(code)
        SignIn.idleUntil({ activity.findViewById<android.view.View>(R.id.btnContinue).isEnabled }, SignIn.TIMEOUT)
        SignIn.tap(activity, R.id.btnContinue)
    }

    @Test
    fun textedCodeSignsTheMemberIn() {
        val activity = SignIn.launch().get()
        SignIn.signIn(activity, SignIn.DSNP_USER, SignIn.DSNP_PASSWORD)
        assertTrue(SignIn.idleUntil({ SignIn.shows(activity, R.id.mpmLoginMFAFragment) }, SignIn.TIMEOUT))
        // the channels and their button read inside the window, or scroll into it
        assertEquals(emptyList<String>(), AppDriver.misplacedTexts(activity))

        SignIn.tap(activity, R.id.rbText)
        SignIn.tap(activity, R.id.btnSendVerificationCode)
        assertTrue(SignIn.idleUntil({ SignIn.shows(activity, R.id.mpmLoginOTPFragment) }, SignIn.TIMEOUT))
        // The code screen's message says the code went by text, matching the chosen rbText.
        assertTrue(AppDriver.visibleTexts(activity).any { it.startsWith("We texted a verification code to") })

        enterCode(activity, AppDriver.server().lastOtp(SignIn.DSNP_USER))

        val home = SignIn.nextStarted(activity)
        assertEquals(HorizonBlueActivity::class.java.name, home.component?.className)
        assertEquals("HNJHU0002", home.getStringExtra("USER_ID"))
    }

    @Test
    fun wrongCodeKeepsTheMemberOnTheCodeScreen() {
        val activity = SignIn.launch().get()
        SignIn.signIn(activity, SignIn.DSNP_USER, SignIn.DSNP_PASSWORD)
        assertTrue(SignIn.idleUntil({ SignIn.shows(activity, R.id.mpmLoginMFAFragment) }, SignIn.TIMEOUT))
        SignIn.tap(activity, R.id.btnSendVerificationCode)
        assertTrue(SignIn.idleUntil({ SignIn.shows(activity, R.id.mpmLoginOTPFragment) }, SignIn.TIMEOUT))

        val right = AppDriver.server().lastOtp(SignIn.DSNP_USER)
        // Any code other than the right one will do; choosing by the right value keeps the two
        // from matching.
        enterCode(activity, if (right == "000000") "111111" else "000000")

        assertTrue(SignIn.idleUntil({
            AppDriver.visibleTexts(activity).contains("The code you entered is not correct. Try again or send a new code.")
        }, SignIn.TIMEOUT))
        assertTrue(SignIn.shows(activity, R.id.mpmLoginOTPFragment))
        // Exactly one receiver for the retrieved SMS is registered while the code screen is up.
        assertEquals(1, smsListeners())

        // back to the channels: the code screen stops listening for the text
        SignIn.tap(activity, R.id.ivBack)
        assertTrue(SignIn.idleUntil({ SignIn.shows(activity, R.id.mpmLoginMFAFragment) }, SignIn.TIMEOUT))
        assertEquals(0, smsListeners())
    }

    /**
     * Counts the application's registered receivers whose filter has SmsRetriever's
     * SMS_RETRIEVED_ACTION.
     */
    private fun smsListeners() = Shadows.shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .count { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) }

    @Test
    fun optInByEmailTurnsOnTwoStepVerification() {
        val activity = SignIn.launch().get()
        SignIn.signIn(activity, SignIn.COMMERCIAL_USER, SignIn.COMMERCIAL_PASSWORD)
        // The commercial member's sign-in lands on mpmMFAFragment, whose dialog offers to turn on
        // two-step verification before any channel is chosen.
        assertTrue(SignIn.idleUntil({ SignIn.shows(activity, R.id.mpmMFAFragment) }, SignIn.TIMEOUT))

        assertTrue(SignIn.idleUntil({ SignIn.dialogFragment(activity) != null }, SignIn.TIMEOUT))
        SignIn.dialogFragment(activity)!!.requireDialog()
            .findViewById<android.view.View>(R.id.btnEnableMultiFactor).performClick()
        assertTrue(SignIn.idleUntil({ SignIn.shows(activity, R.id.mpmLoginMFAFragment) }, SignIn.TIMEOUT))
        SignIn.tap(activity, R.id.rbEmail)
        SignIn.tap(activity, R.id.btnSendVerificationCode)
        assertTrue(SignIn.idleUntil({ SignIn.shows(activity, R.id.mpmLoginOTPFragment) }, SignIn.TIMEOUT))

        enterCode(activity, AppDriver.server().lastOtp(SignIn.COMMERCIAL_USER))

        // opt-in with MFA on: the confirmation shows; Continue then goes home
        assertTrue(SignIn.idleUntil({
            AppDriver.visibleTexts(activity).contains("Two-step verification is on")
        }, SignIn.TIMEOUT))
        // A condition that never holds makes idleUntil just run the looper and its clock for 2.1
        // seconds; its false result is ignored.
        SignIn.idleUntil({ false }, 2_100) // Continue ignores a second tap within two seconds
        SignIn.tap(activity, R.id.btnContinue)
        val home = SignIn.nextStarted(activity)
        assertEquals("CMU0003", home.getStringExtra("USER_ID"))
    }
}
