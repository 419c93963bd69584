/*
 * Holds a value for a property until a lifecycle is destroyed. Setting the value stores it and
 * registers this object as an observer; onDestroy clears the value and unregisters. Reading before
 * a set, or after destruction, throws. The lifecycle is found again through the lambda on every
 * call rather than kept.
 */
package com.talderia.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This is property delegate that stores an instance and clears it
 * when the provided lifecycle is destroyed.
 */
class MPMClearOnDestroyProperty<T>(
    private val lifeCycleProvider: () -> Lifecycle
) :
    ReadWriteProperty<Any, T>, DefaultLifecycleObserver {

    /**
     * A null here means "not set", so assigning null to a nullable T also makes the next read
     * throw.
     */
    private var field: T? = null

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T = field
        ?: throw UninitializedPropertyAccessException("Field not set")

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering means a later setValue has to add the observer again, and it does.
        lifeCycleProvider().removeObserver(this)
        field = null
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        field = value
        // Runs on every set; LifecycleRegistry ignores an observer that is already registered, so
        // repeated sets do not add duplicates.
        lifeCycleProvider().addObserver(this)
    }
}
