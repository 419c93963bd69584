/*
 * Theme decorator for TextView that reads chatMessageColor and sets both the text color and the
 * link color to the configured outgoing or incoming chat text color.
 */
package com.pelsarix.sdk

import android.content.res.TypedArray
import android.widget.TextView
import com.pelsarix.sdk.themeengine.ThemeEngineAttributeSetDecorator

class PagerTextViewTintDecorator : ThemeEngineAttributeSetDecorator<TextView>() {

  override fun apply(view: TextView, typedArray: TypedArray) {
    // 0 maps to outgoing and 1 to incoming. The -1 default for an absent attribute, or any other
    // value, changes nothing.
    when (typedArray.getInt(R.styleable.TintedTextView_chatMessageColor, -1)) {
      0 -> {
        tintOutgoing(view)
      }
      1 -> {
        tintIncoming(view)
      }
      else -> {
      }
    }
  }

  private fun tintIncoming(view: TextView) {
    // If the theme has no chat config or color, the view keeps the colors from its layout.
    Pager.pagerUITheme().pagerUIConfigChat()?.incoming()?.textColor()?.toInt()?.let {
      view.setTextColor(it)
      view.setLinkTextColor(it)
    }
  }

  private fun tintOutgoing(view: TextView) {
    Pager.pagerUITheme().pagerUIConfigChat()?.outgoing()?.textColor()?.toInt()?.let {
      view.setTextColor(it)
      view.setLinkTextColor(it)
    }
  }

  override fun defStyle(): Int {
    return 0
  }

  override fun defStyleRes(): Int {
    return 0
  }

  override val type: Class<TextView>
    get() = TextView::class.java

  override fun styleable(): IntArray {
    return R.styleable.TintedTextView
  }

}
