/*
 * Theme decorator for TextInputEditText that reads the chatMessageColor attribute and applies the
 * configured outgoing or incoming chat text color. The hint gets the same color at half its alpha.
 */
package com.pelsarix.sdk

import android.content.res.TypedArray
import com.google.android.material.textfield.TextInputEditText
import com.pelsarix.sdk.themeengine.ThemeEngineAttributeSetDecorator

class PagerTextInputEditTextTintDecorator : ThemeEngineAttributeSetDecorator<TextInputEditText>() {

  override fun apply(view: TextInputEditText, typedArray: TypedArray) {
    // 0 picks outgoing and 1 incoming. The -1 default, used when the attribute is absent, and any
    // other value leave the view unchanged.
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

  private fun tintIncoming(text: TextInputEditText) {
    // Nothing is applied if the theme has no chat config or color.
    Pager.pagerUITheme().pagerUIConfigChat()?.incoming()?.textColor()?.toInt()?.let {
      text.setTextColor(it)
      // adjustAlpha(.5f) scales only alpha: an opaque color's 255 becomes 128 (127.5 rounded).
      text.setHintTextColor(it.adjustAlpha(.5f))
    }
  }

  private fun tintOutgoing(text: TextInputEditText) {
    Pager.pagerUITheme().pagerUIConfigChat()?.outgoing()?.textColor()?.toInt()?.let {
      text.setTextColor(it)
      text.setHintTextColor(it.adjustAlpha(.5f))
    }
  }

  override fun defStyle(): Int {
    return 0
  }

  override fun defStyleRes(): Int {
    return 0
  }

  override val type: Class<TextInputEditText>
    get() = TextInputEditText::class.java

  override fun styleable(): IntArray {
    return R.styleable.TintedTextView
  }
}
