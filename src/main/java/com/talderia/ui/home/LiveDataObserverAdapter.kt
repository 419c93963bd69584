package com.talderia.ui.home

import androidx.lifecycle.Observer

/**
 * Adapter that invokes the given function whenever the observed value changes.
 */
internal class LiveDataObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are treated as the same observer
    override fun equals(other: Any?): Boolean =
        other is LiveDataObserverAdapter && function == other.function

    /**
     * The hash follows the wrapped function, so adapters that are equal also hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
