/*
 * A LiveData that hands each value out once. setValue raises a pending flag, and the wrapped
 * observer forwards a change only if it can atomically clear that flag.
 */
package com.talderia.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

//use this for single delivery events.
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            // Only one observer is notified of each change
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                // Only the wrapper that clears the flag forwards the value. So with several
                // observers just one gets it, and an observer that subscribes again does not get
                // the last value twice.
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Sends null, so an event with no payload still reaches the observer.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
