/*
 * Stateless object usable wherever a no-argument callback is required; invoking it has no effect.
 */
package com.talderia.ui.awschat

internal object ChatNoOpAction9 : () -> Unit {
    override fun invoke() {
    }
}
