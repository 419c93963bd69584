/*
 * A parameterless callback object whose invocation deliberately does nothing.
 */
package com.talderia.ui.awschat

internal object ChatNoOpAction6 : () -> Unit {
    override fun invoke() {
    }
}
