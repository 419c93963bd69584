package com.talderia.auth

import android.hardware.biometrics.BiometricManager
import com.talderia.testing.AppDriver
import com.talderia.ui.home.HorizonBlueActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Job: biometric login. After a password sign-in the member accepts the biometric prompt; the
 * next start of the app then offers the prompt at once and, on success, signs in with the stored
 * refresh token (no password typed).
 */
@RunWith(RobolectricTestRunner::class)
class BiometricSignInTest {

    @Before
    fun setUp() = startWithEnrolledBiometric()

    private fun startWithEnrolledBiometric() {
        SignIn.freshProcess()
        val manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(manager).setCanAuthenticate(true)
    }

    @Test
    fun acceptedPromptThenAutoLoginOnTheNextStart() {
        val first = SignIn.launch().get()
        SignIn.tap(first, R.id.mpmAuthLoginRememberMe)
        SignIn.signIn(first, SignIn.MEDICAID_USER, SignIn.MEDICAID_PASSWORD)
        assertTrue(SignIn.idleUntil({ ShadowBiometricPrompt.getCurrentPrompt() != null }, SignIn.TIMEOUT))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(HorizonBlueActivity::class.java.name, SignIn.nextStarted(first).component?.className)
        ShadowBiometricPrompt.reset()

        // the app starts again (its stored data kept): the prompt comes up without a password
        startWithEnrolledBiometric()
        val second = SignIn.launch().get()
        assertTrue(SignIn.idleUntil({ ShadowBiometricPrompt.getCurrentPrompt() != null }, SignIn.TIMEOUT))
        val tokenCallsBefore = AppDriver.server().requests().count { it == "POST /Fed4Sp/as/token.oauth2" }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        val home = SignIn.nextStarted(second)
        assertEquals("HNJHU0001", home.getStringExtra("USER_ID"))
        // signed in by the refresh-token grant, not by the password flow
        assertEquals(tokenCallsBefore + 1, AppDriver.server().requests().count { it == "POST /Fed4Sp/as/token.oauth2" })
    }
}
