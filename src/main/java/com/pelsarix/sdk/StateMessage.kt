/*
 * Gives implementers a mutable state: normal, loading or error.
 */
package com.pelsarix.sdk

internal interface StateMessage {

    var state: State

    enum class State {
        NORMAL,
        LOADING,
        ERROR
    }
}
