/*
 * Switches the login screen to Spanish and checks both the shown label and the stored language
 * code.
 */
package com.talderia.auth

import com.talderia.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LocaleHelper

/**
 * Job: choose the app language. Tapping Español on the login screen stores the choice and shows
 * the login screen again in Spanish.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {

    @Before
    fun setUp() = SignIn.freshProcess()

    @Test
    fun spanishShowsTheLoginScreenInSpanish() {
        val controller = SignIn.launch()
        assertTrue(AppDriver.visibleTexts(controller.get()).contains("Remember me"))

        SignIn.tap(controller.get(), R.id.btnSpanish)

        // The test polls until the login destination is back and shows the Spanish label, reading
        // the activity from the controller on each pass.
        assertTrue(SignIn.idleUntil({
            val activity = controller.get()
            SignIn.shows(activity, R.id.mpmLoginFragment) &&
                AppDriver.visibleTexts(activity).contains("Recordarme")
        }, SignIn.TIMEOUT))
        assertTrue(LocaleHelper.getLanguage(controller.get()) == "es")
    }

    /**
     * The chosen language is stored and every test shares one JVM, so this puts English back for
     * the tests that look for English labels.
     */
    @After
    fun english() {
        LocaleHelper.setLocale(org.robolectric.RuntimeEnvironment.getApplication(), "en")
    }
}
