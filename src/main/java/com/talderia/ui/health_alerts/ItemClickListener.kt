/*
 * A callback for a tapped list item that passes its position, view and typed item, with an
 * optional payload that defaults to null.
 */
package com.talderia.ui.health_alerts

import android.view.View

interface ItemClickListener<T> {
    fun onRecyclerItemClicked(position: Int, view: View, item: T, payload: Any? = null)
}
