package com.pelsarix.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelsarix.sdk.themeengine.ThemeEngine
import com.pelsarix.sdk.themeengine.ThemeEngineViewInflaterDelegate

class PagerViewInflaterDelegate : ThemeEngineViewInflaterDelegate {
  /**
   * Builds the five custom views matched by canonical class name and returns null for any other
   * name, including null.
   */
  override fun createView(
      context: Context,
      name: String?,
      attrs: AttributeSet?
  ): View? {
    val view: View
    when (name) {
      ChatBubbleLinearLayout::class.java.canonicalName -> {
        view = ChatBubbleLinearLayout(context, attrs)
        // The bubble is tinted from its own attributes, not the accent colour.
        view.tintBackground(attrs)
        return view
      }
      RequiredTextView::class.java.canonicalName -> {
        view = RequiredTextView(context, attrs)
        // The accent colour is optional; without it, the view keeps its XML styling.
        ThemeEngine.get().colorAccent?.let {
          view.requiredColor(it.toInt())
        }
        return view
      }
      OutlinedButton::class.java.canonicalName -> {
        view = OutlinedButton(context, attrs)
        ThemeEngine.get().colorAccent?.let {
          view.tintButton(it.toInt())
        }
        return view
      }
      TintedImageView::class.java.canonicalName -> {
        view = TintedImageView(context, attrs)
        ThemeEngine.get().colorAccent?.let {
          view.setTintColor(it.toInt())
        }
        return view
      }
      LinkTextView::class.java.canonicalName -> {
        view = LinkTextView(context, attrs)
        ThemeEngine.get().colorAccent?.let {
          view.setLinkColor(it.toInt())
        }
        return view
      }
    }

    return null
  }
}
