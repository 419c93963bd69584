/*
 * An empty internal marker interface, visible only inside this module.
 */
package com.pelsarix.sdk

internal interface TerminalState
