/*
 * Receives either a successful value of type T or a PagerException.
 */
package com.pelsarix.sdk

interface ResultCallback<T> {

    fun onSuccess(value: T)

    fun onError(exception: PagerException)
}
