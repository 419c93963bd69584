/*
 * Adapts a plain lambda into an MPMSingleClickListener and sets it as a view's click listener.
 */
package com.talderia.utils

import android.view.View

fun mpmSingleClickListener(listener: (View) -> Unit): View.OnClickListener =
    MPMSingleClickListener(listener)

fun View.setSingleClickListener(listener: (View) -> Unit) =
    this.setOnClickListener(mpmSingleClickListener(listener))
