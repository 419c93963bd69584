/*
 * Wraps a plain function as a LiveData Observer, handing each value straight to it.
 */
package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) { function.invoke(p0) }
    /**
     * Equality rests on the wrapped function, so a fresh adapter around the same function matches
     * an existing one.
     */
    override fun equals(p0: Any?): Boolean { if ((p0 is Observer<*>) && (p0 is FunctionAdapter)) return functionDelegate == p0.functionDelegate; return false }
    override fun hashCode(): Int { return functionDelegate.hashCode() }
    override fun getFunctionDelegate(): Function<*> { return function }
}
