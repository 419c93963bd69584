/*
 * Lets tests build a ToggleableComposeCallback_1_7 from a listener and role, then invoke it once
 * with a checked value.
 */
package com.dynatrace.android.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.semantics.Role

@VisibleForTesting
internal object CallbackInteractorForTests {
    fun invokeToggleableComposeCallback(onValueChanged: (Boolean) -> Unit, role: Role?, checked: Boolean) { ToggleableComposeCallback_1_7(onValueChanged, role).invoke(checked) }
}
