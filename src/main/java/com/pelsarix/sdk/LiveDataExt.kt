package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map as mapLiveData
import androidx.lifecycle.switchMap as switchMapLiveData

internal fun <X, Y> LiveData<X>.switchMap(
    transform: (X) -> LiveData<Y>
): LiveData<Y> {
  return switchMapLiveData(transform)
}

/**
 * Sets the value at once through setValue, so this must be called on the main thread.
 */
internal fun <T, LD : MutableLiveData<T>> LD.default(defaultValue: T): LD {
  @Suppress("LeakingThis")
  setValue(defaultValue)
  return this
}

/**
 * Returns a new LiveData that emits the same value as the source LiveData emits, but distinctUntilChanged.
 */
internal fun <T> LiveData<T>.distinct(): LiveData<T> {
  return MediatorLiveData<T>().apply {
    addSource(this@distinct) { value ->
      if (value != getValue()) {
        setValue(value)
      }
    }
  }
}

/**
 * Returns a new LiveData that emits the same value as the source LiveData emits, but filtered.
 */
internal fun <T> LiveData<T>.filter(predicate: T.() -> Boolean): LiveData<T> {
  return MediatorLiveData<T>().apply {
    addSource(this@filter) { value ->
      @Suppress("UNCHECKED_CAST")
      FilterExt<T> { predicate(it as T) }.run(this@filter, this, value)
    }
  }
}

internal infix fun <T, X> LiveData<T>.map(mapFunction: T.() -> X): LiveData<X> {
  return mapLiveData(mapFunction)
}

internal fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
  observeForever(object : Observer<T> {
    override fun onChanged(t: T) {
      observer.onChanged(t)
      // Removed after the first delivery. Until then it stays registered, because observeForever
      // is not tied to a lifecycle.
      removeObserver(this)
    }
  })
}
