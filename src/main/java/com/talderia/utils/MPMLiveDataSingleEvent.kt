package com.talderia.utils

/**
 * Used as a wrapper for data that is exposed via LiveData, that will always
 * be delivered as a one-time event to prevent multiple processing of the same event.
 */
class MPMLiveDataSingleEvent<T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // The first call returns the content and every later call returns null; null content also
        // returns null.
        return if (hasBeenHandled) null
        else {
            hasBeenHandled = true
            content
        }
    }


}
