/*
 * A singleton callback that takes a nullable Void and does nothing.
 */
package com.talderia.auth.fragments

object StartSmsUserConsentHandler : (Void?) -> Unit {
    override fun invoke(result: Void?) {
    }
}
