/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to that function.
 * Equality and hash follow the wrapped function, so two wrappers of one function count as the same
 * observer.
 */
package com.talderia.ui.awschat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // This matches any Observer that also exposes a function delegate, not only a
            // FunctionObserver.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
