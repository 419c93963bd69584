/*
 * Delivers each value once: setValue raises a pending flag, and every observer is wrapped so that
 * it runs only if it clears that flag first. With several observers, whichever wrapper runs first
 * takes the value and the rest see nothing. An observer attaching later is not given a value that
 * has already been taken.
 */
package com.taldavo.sdk.internal.d.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import com.taldavo.sdk.internal.util.AppLogger;

public class SingleLiveEvent2<T> extends MutableLiveData<T> {

    // set on each new value, cleared once it has been delivered
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            AppLogger.debug("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, t -> dispatchIfPending(observer, t));
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    private void dispatchIfPending(Observer<? super T> observer, T t) {
        // compareAndSet makes the check and the clear one atomic step, so at most one wrapper wins
        // a given value.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

}
