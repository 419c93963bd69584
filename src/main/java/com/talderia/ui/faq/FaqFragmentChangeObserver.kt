/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hashing use the wrapped function,
 * so two wrappers around the same function compare equal.
 */
package com.talderia.ui.faq

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FaqFragmentChangeObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(t: T) { function.invoke(t) }
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter)
      getFunctionDelegate() == other.getFunctionDelegate()
    else
      false
  }

  override fun hashCode() = getFunctionDelegate().hashCode()
  override fun getFunctionDelegate(): Function<*> = function
}
