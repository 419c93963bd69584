/*
 * Wraps a one-argument function as a lifecycle Observer that passes every changed value to it.
 */
package com.talderia.auth.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapter for a [Function1] to an [Observer]. */
class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality and hashCode depend only on the wrapped function, so two adapters around the same
     * function match each other.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
