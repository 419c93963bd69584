/*
 * Builds UpdateDelegate instances from a callback that either ignores or receives the newly
 * assigned value.
 */
@file:JvmName("UpdateDelegateKt")

package com.talderia.utils.fastscroll

fun <T> onUpdate(update: () -> Unit): UpdateDelegate<T> {
    return UpdateDelegate<T> { update() }
}

fun <T> onUpdate(update: (T) -> Unit): UpdateDelegate<T> {
    return UpdateDelegate(update)
}
