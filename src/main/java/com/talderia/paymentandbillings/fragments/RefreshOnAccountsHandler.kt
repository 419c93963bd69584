package com.talderia.paymentandbillings.fragments

import androidx.navigation.fragment.findNavController

/**
 * Reloads the screen when a refresh is signalled while the accounts screen is shown.
 */
internal class RefreshOnAccountsHandler(
    private val target: MPMMakePaymentNewFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        target.findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("refresh")
        // Only a true signal reloads, and only while the accounts screen is showing; false does
        // nothing.
        if (it) {
            if (target.isAccountsScreen) {
                target.updateUI()
            }
        }
    }
}
