package com.talderia.utils

import android.view.View

internal class MPMSingleClickListener(val listener: (View) -> Unit) :
    View.OnClickListener {
    private var clickTimeStamp: Long = 0
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks that come within two seconds (2000ms) of the previous click
        if ((currentTimeMillis - clickTimeStamp) > 2000) {
            listener(view)
        }
        // Updated even for ignored clicks, so steady tapping keeps extending the two-second
        // lockout.
        clickTimeStamp = currentTimeMillis
    }
}
