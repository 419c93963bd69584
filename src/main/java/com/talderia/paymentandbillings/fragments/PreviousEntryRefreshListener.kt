/*
 * Handles the refresh flag reported back through navigation, redrawing with updateUI() when it is
 * true and the fragment shows accounts.
 */
package com.talderia.paymentandbillings.fragments

import androidx.navigation.fragment.findNavController

class PreviousEntryRefreshListener(private val fragment: MPMActiveAccountFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.get<Boolean>("re" + "fresh")
        // A false flag leaves the screen untouched.
        if (p1) {
            if (fragment.isAccountsScreen)
                fragment.updateUI()
        }
    }
}
