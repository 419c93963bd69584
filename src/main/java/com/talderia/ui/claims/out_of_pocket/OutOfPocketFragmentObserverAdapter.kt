/*
 * Wraps a one-argument function as a LiveData Observer and passes each value to it. Equality and
 * hash follow the wrapped function, so two adapters around one function are equal.
 */
package com.talderia.ui.claims.out_of_pocket

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OutOfPocketFragmentObserverAdapter<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T): Unit = function.invoke(value)

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
