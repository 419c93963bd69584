/*
 * Wraps a plain function as a LiveData Observer that passes each value straight to it. Equality
 * and hashing are both based on the wrapped function.
 */
package com.talderia.ui.health_alerts

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HealthAlertDetailObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can compare equal, not only instances of
        // this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the same function that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
