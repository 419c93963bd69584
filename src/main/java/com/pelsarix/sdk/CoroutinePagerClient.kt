package com.pelsarix.sdk

/**
 * Every Capability constant in declaration order, copied into a list.
 */
private val capabilities = listOf(*Capability.values())
