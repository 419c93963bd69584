/*
 * Adapts a Kotlin function to a LiveData Observer and passes each changed value straight to that
 * function.
 */
package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<P>(
    private val function: Function1<P, Unit>
) : Observer<P>, FunctionAdapter {

    /**
     * Two observers are equal when both are Observer and FunctionAdapter and wrap equal functions,
     * so separate wrappers around the same function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: P) {
        function(value)
    }
}
