package com.pelsarix.sdk

/**
 * 15000 ms, i.e. fifteen seconds.
 */
private const val DELAY = 15000L
