/*
 * Reads integer and string resources by id through the injected application Context, so callers
 * need no Context of their own; Hilt supplies one shared instance.
 */
package com.talderia.provider

import android.content.Context
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MPMResourcesProvider @Inject constructor(@ApplicationContext private val context: Context) {
    fun getInteger(@IntegerRes resId: Int): Int {
        return context.resources.getInteger(resId)
    }

    /**
     * Goes through Context.getString, so an id that does not exist throws
     * Resources.NotFoundException.
     */
    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }
}
