/*
 * Adapts a plain Kotlin function into a LiveData Observer that passes each value to that function
 * unchanged.
 */
package com.talderia.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverSamAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Any observer that wraps the same function counts as equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring both interfaces lets the comparison read functionDelegate from the other
        // object.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
