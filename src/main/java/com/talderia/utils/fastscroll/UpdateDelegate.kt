/*
 * Property delegate that holds a value and runs update on every assignment except the first;
 * reading before any assignment throws IllegalStateException.
 */
package com.talderia.utils.fastscroll

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class UpdateDelegate<T>(val update: (T) -> Unit) : ReadWriteProperty<Any?, T> {
    var value: T? = null
    /**
     * Tracks initialization apart from value, so assigning null to a nullable T still counts as
     * set.
     */
    var set = false

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!set) {
            throw IllegalStateException("Property ${property.name} should be initialized before get.")
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val prevWasSet = set
        set = true
        this.value = value
        // The first assignment only initializes and does not call update.
        if (prevWasSet) {
            update(value)
        }
    }
}
