package com.talderia.auth.fragments.liaisonmember

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a LiveData Observer.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * Kept consistent with equals, so equal wrappers share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()
}
