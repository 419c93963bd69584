/*
 * Wraps a Kotlin function as a LiveData Observer, and onChanged passes each value straight to it.
 * equals and hashCode both come from the wrapped function. Two wrappers around the same function
 * therefore compare equal, so any lookup by equality treats them as one observer.
 */
package com.talderia.ui.claims.claim_submission

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ClaimsSubmissionUploadImageFragmentSamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate else false
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function(value)
}
