/*
 * Finds fields by name through reflection, searching the target's class and then each superclass.
 * Hits are stored in a shared map keyed by class name and member name, and those fields are made
 * accessible before they are returned.
 */
package com.pelsarix.sdk.themeengine.helpers

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field

object ThemeEngineReflection {

    /**
     * Builds keys like "Foo#bar", or "Foo#bar(int, java.lang.String)" when parameter types are
     * given; a Class target is keyed by its own name rather than java.lang.Class.
     */
    private fun cacheKey(target: Any, memberName: String, vararg paramTypes: Class<*>): String {
        val className = (if (target is Class<*>) target else target.javaClass).name
        return buildString {
            append(className)
            append('#').append(memberName)

            if (paramTypes.isNotEmpty()) {
                append('(')
                var separator = ""
                for (type in paramTypes) {
                    append(separator).append(type.name)
                    separator = ", "
                }
                append(')')
            }
        }
    }

    private fun getField(target: Any?, memberName: String): Field? {
        if (target == null) return null

        val key = cacheKey(target, memberName)
        var field = CACHE[key] as? Field

        if (field != null) return field

        // Walks upward until getDeclaredField succeeds or superclass returns null past Object, so
        // a private field declared in a parent class is still found.
        var clazz: Class<*>? = if (target is Class<*>) target else target.javaClass

        do {
            try {
                field = clazz?.getDeclaredField(memberName)?.also {
                    it.isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                // Not declared here; continue with the superclass
            }

            if (field == null) {
                clazz = clazz?.superclass
            }
        } while (field == null && clazz != null)

        // Only successful lookups are cached, so a missing field is searched again on every call.
        if (field != null) {
            CACHE[key] = field
        }

        return field
    }

    internal fun getFieldValue(target: Any?, name: String): Field? {
        val field = getField(target, name)
        field?.run {
            if (!isAccessible) isAccessible = true
        }
        return field
    }

    private val CACHE = mutableMapOf<String, AccessibleObject>()
}
