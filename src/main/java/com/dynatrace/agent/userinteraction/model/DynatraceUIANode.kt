/*
 * An internal Compose Modifier.Node subclass with no members or behavior of its own.
 */
package com.dynatrace.agent.userinteraction.model

import androidx.compose.ui.Modifier

internal class DynatraceUIANode : Modifier.Node()
