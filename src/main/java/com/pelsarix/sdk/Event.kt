/*
 * Wraps a value to be consumed once: getContentIfNotHandled yields it on the first call and null
 * afterwards, while peekContent ignores the flag.
 */
package com.pelsarix.sdk

open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
