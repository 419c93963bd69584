package com.talderia.paymentandbillings.utils

/**
 * Callback for custom back-press handling
 */
interface IPaymentCenter {
    /**
     * Implementers put their own back-press handling here instead of a default one.
     */
    fun onCustomBackPress()
}
