/*
 * Turns a one-argument function into a lifecycle Observer that passes each changed value to it.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PlanDocumentsObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both go by the wrapped function, so two adapters around one function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean = if ((other is Observer<*>) && (other is FunctionAdapter))
        functionDelegate == other.functionDelegate
    else false

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?): Unit = function.invoke(value)
}
