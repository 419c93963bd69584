/*
 * Forwards each change to the wrapped function; equality and hash both follow that function, so
 * two wrappers around one function match.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer
internal class FunctionObserver(private val function: (result: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }
    override fun equals(other: Any?): Boolean {
        // Anything that is not both an Observer and a FunctionAdapter is unequal.
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return functionDelegate == other.functionDelegate
    }
    override fun hashCode() = functionDelegate.hashCode()
}
