/*
 * Signs a Medicaid member in and reads the stored tokens through the root view model. It then
 * calls refreshToken with the stored refresh token and checks that both the access token and the
 * refresh token come back changed.
 */
package com.talderia.auth

import androidx.lifecycle.ViewModelProvider
import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.root.viewmodels.MPMRootNavigationActivityViewModel
import com.talderia.testing.AppDriver
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job: stay signed in. What the signed-in activity's refresh timer calls (the root view model's
 * refreshToken) trades the stored refresh token for new tokens and stores them.
 */
@RunWith(RobolectricTestRunner::class)
class StaySignedInTest {

    @Before
    fun setUp() = SignIn.freshProcess()

    @Test
    fun refreshReplacesTheStoredTokens() {
        val activity = SignIn.launch().get()
        SignIn.signIn(activity, SignIn.MEDICAID_USER, SignIn.MEDICAID_PASSWORD)
        SignIn.nextStarted(activity)

        val viewModel = ViewModelProvider(activity)[MPMRootNavigationActivityViewModel::class.java]
        var before: com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails? = null
        // observeForever receives values without an active lifecycle owner. The value arrives only
        // after fetchTokenDetails has read it, so the test polls.
        viewModel.tokenDetails.observeForever { before = it }
        viewModel.fetchTokenDetails()
        assertTrue(SignIn.idleUntil({ before != null }, SignIn.TIMEOUT))

        var refreshed: MPMAuthLoginTokenExchangeResponse? = null
        viewModel.responseRefreshTokenFromAPI.observeForever { refreshed = it }
        // The first argument is the dashboard feature name from the platform module's strings.
        viewModel.refreshToken(activity.getString(com.talderia.platform.R.string.mpmDashboardFeatureName), before!!.refreshToken!!)

        assertTrue(SignIn.idleUntil({ refreshed != null }, SignIn.TIMEOUT))
        assertNotNull(refreshed!!.refreshToken)
        // Different tokens show that a refresh grant actually ran, rather than the stored pair
        // coming back.
        assertNotEquals(before!!.refreshToken, refreshed!!.refreshToken)
        assertNotEquals(before!!.token, refreshed!!.token)
    }
}
