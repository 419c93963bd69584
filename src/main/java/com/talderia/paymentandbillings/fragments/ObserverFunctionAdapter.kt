package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to [Observer]; equality and hash code follow the wrapped function.
 */
internal class ObserverFunctionAdapter<T>(
    private val onChanged: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    /**
     * Forwards every emitted value, null included when T allows it.
     */
    override fun onChanged(value: T) {
        onChanged.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = onChanged

    /**
     * A fresh wrapper around the same function equals one already registered, so it can be used to
     * remove that observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
