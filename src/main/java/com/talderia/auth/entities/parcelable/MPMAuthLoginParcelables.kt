/*
 * Generic check for whether enum type T declares a constant whose name exactly matches the string,
 * case-sensitively.
 */
package com.talderia.auth.entities.parcelable

inline fun <reified T: Enum<T>> enumContains(name: String): Boolean {
    // If enumConstants returns null, the elvis operator makes the result false.
    return T::class.java.enumConstants?.any { it.name == name }?: false
}
