package com.pelsarix.sdk

/**
 * 3000 ms, i.e. three seconds.
 */
const val MESSAGE_POLLING_DELAY = 3000L
