/*
 * Holds an error's title and message as one immutable value.
 */
package com.pelsarix.sdk

data class ViewErrorMessage(val title: String, val message: String)
