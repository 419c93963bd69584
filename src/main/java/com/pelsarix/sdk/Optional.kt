/*
 * Wraps a possibly null value in a non-null holder, where null means absent.
 */
package com.pelsarix.sdk

data class Optional<T>(val value: T? = null)
