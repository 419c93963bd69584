/*
 * Passes an Event's content to the callback only the first time it is taken, so redelivered events
 * are skipped.
 */
package com.pelsarix.sdk

import androidx.lifecycle.Observer

internal class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
