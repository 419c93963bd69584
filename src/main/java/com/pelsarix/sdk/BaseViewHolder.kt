/*
 * Base for RecyclerView holders that fill their view from one item of type T.
 */
package com.pelsarix.sdk

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

  abstract fun bind(item: T)
}
