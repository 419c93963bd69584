/*
 * Adapts a plain lambda into a lifecycle Observer that hands each changed value straight to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same lambda
 * compare equal.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BenefitsOverviewObserver<T>(
    private val function: (value: T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
