/*
 * Wraps any nullable receiver, null included, in an Optional.
 */
@file:JvmName("OptionalKt")

package com.pelsarix.sdk

fun <T> T?.asOptional() = Optional(this)
