/*
 * An internal suspending function with an empty body, so calling it does nothing.
 */
package com.talderia.auth.fragments

internal suspend fun onAuthenticationErrorAction() {
}
