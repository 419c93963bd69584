package com.talderia.auth

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.talderia.testing.AppDriver
import com.talderia.utils.MPMPlatformConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job: member liaison. A liaison signs in, searches a member by user id, picks them in the member
 * sheet and the app opens home as that member. Nothing in the app's code navigates to the liaison
 * screen (no login answer or role leads there), so the test opens selectMemberFragment by its id
 * in the sign-in graph once the liaison's session is up.
 */
@RunWith(RobolectricTestRunner::class)
class MemberLiaisonTest {

    @Before
    fun setUp() = SignIn.freshProcess()

    @Test
    fun liaisonFindsAMemberAndActsForThem() {
        val first = SignIn.launch().get()
        SignIn.signIn(first, "liaison.agent", "Liaison#2025")
        SignIn.nextStarted(first)

        // the app starts again on the liaison's session and the liaison screen is opened
        SignIn.freshProcess()
        val activity = SignIn.launch().get()
        SignIn.navHost(activity).navController.navigate(R.id.selectMemberFragment)
        assertTrue(SignIn.idleUntil({ SignIn.shows(activity, R.id.selectMemberFragment) }))
        // the Member ID tab shows its own panel, labelled, in place of the user id panel and its tabs
        activity.findViewById<View>(R.id.btnMemberId).performClick()
        val byMemberId = activity.findViewById<View>(R.id.clMemberId)
        assertTrue(byMemberId.isShown && !activity.findViewById<View>(R.id.tvContinueWith).isShown)
        assertEquals("Member ID", byMemberId.findViewById<TextInputLayout>(R.id.etMemberId).hint.toString())
        byMemberId.findViewById<View>(R.id.btnUserId).performClick()
        SignIn.type(activity, R.id.mpmUserId, "HNJHU0001")
        // the user id panel, the disclaimer and Sign out read inside the window, or scroll into it
        assertEquals(emptyList<String>(), AppDriver.misplacedTexts(activity))
        tapEnabled(activity.findViewById<View>(R.id.clUserId).findViewById(R.id.btnContinue))

        var sheet: BottomSheetDialog? = null
        assertTrue("the member sheet did not show", SignIn.idleUntil({
            sheet = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().lastOrNull { it.isShowing }
            sheet?.findViewById<View>(R.id.rb_select_member) != null
        }))
        sheet!!.findViewById<View>(R.id.rb_select_member)!!.performClick()
        tapEnabled(sheet!!.findViewById(R.id.btnSubmit)!!)

        val home = SignIn.nextStarted(activity)
        assertEquals("HNJHU0001", home.getStringExtra("USER_ID"))
        assertEquals("MX7000101", home.getStringExtra("MEMBER_ID"))
        assertEquals("HNJHL0001", MPMPlatformConstants.LIAISON_USER_ID)
        assertTrue(MPMPlatformConstants.liaisonMemberLoggedIn)
    }

    private fun tapEnabled(view: View) {
        assertTrue("${view.resources.getResourceEntryName(view.id)} is not enabled", view.isShown && view.isEnabled)
        view.performClick()
    }
}
