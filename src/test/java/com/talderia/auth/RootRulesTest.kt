package com.talderia.auth

import androidx.lifecycle.ViewModelProvider
import com.talderia.root.viewmodels.MPMRootNavigationActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rule the launch rests on: mobile_settings flag values "true", "false" and "NA" (any case) and a
 * missing value are no key at all.
 */
@RunWith(RobolectricTestRunner::class)
class RootRulesTest {

    @Before
    fun setUp() = SignIn.freshProcess()

    @Test
    fun flagWordsAreNoKey() {
        val activity = SignIn.launch().get()
        val viewModel = ViewModelProvider(activity)[MPMRootNavigationActivityViewModel::class.java]

        assertEquals("", viewModel.getValueForKey(null))
        assertEquals("", viewModel.getValueForKey("TRUE"))
        assertEquals("", viewModel.getValueForKey("false"))
        assertEquals("", viewModel.getValueForKey("na"))
        assertEquals("standin-pager-key", viewModel.getValueForKey("standin-pager-key"))
    }
}
