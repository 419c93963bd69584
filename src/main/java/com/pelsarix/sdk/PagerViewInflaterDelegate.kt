/*
 * Builds themed SDK views during inflation and supplies the color helpers they use. createView
 * matches the requested class name against five custom views and constructs the match. It colors
 * the chat bubble from the chat theme and the other four from ThemeEngine's accent color, and
 * returns null for any other name. The extension functions tint drawables, scale alpha, set
 * background tints and walk an outlined button's nested background to recolor its layers.
 */
package com.pelsarix.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.pelsarix.sdk.themeengine.ThemeEngine
import com.pelsarix.sdk.themeengine.ThemeEngineViewInflaterDelegate
import kotlin.math.roundToInt

class PagerViewInflaterDelegate : ThemeEngineViewInflaterDelegate {
  override fun createView(
      context: Context,
      name: String?,
      attrs: AttributeSet?
  ): View? {
    val view: View
    // Names are compared with canonical class names, so only a fully qualified name matches; a
    // null name falls through to null.
    when (name) {
      ChatBubbleLinearLayout::class.java.canonicalName -> {
        view = ChatBubbleLinearLayout(context, attrs)
        view.tintBackground(attrs)
        return view
      }
      RequiredTextView::class.java.canonicalName -> {
        view = RequiredTextView(context, attrs)
        // When no accent color is configured, the view is returned untinted.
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

@CheckResult
internal fun Drawable?.tint(@ColorInt color: Int): Drawable? = when (this) {
  // A null drawable passes through as null. Otherwise the drawable is mutated first, so the tint
  // does not reach other drawables that share its state.
  null -> null
  else -> {
    mutate().apply {
      DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
      DrawableCompat.setTint(this, color)
    }
  }
}

@CheckResult
internal fun Drawable?.tint(colors: ColorStateList): Drawable? = when (this) {
  null -> null
  else -> {
    mutate().apply {
      DrawableCompat.setTintList(this, colors)
    }
  }
}

@ColorInt
internal fun Int.adjustAlpha(@FloatRange alphaFactor: Float): Int {
  // Only alpha is scaled: 0xFF336699 with 0.5 gives alpha 128 (127.5 rounded) and keeps the same
  // red, green and blue.
  val alpha = (Color.alpha(this) * alphaFactor).roundToInt()
  val red = Color.red(this)
  val green = Color.green(this)
  val blue = Color.blue(this)
  return Color.argb(alpha, red, green, blue)
}

internal fun View.backgroundColor(@ColorInt color: Int) {
  // Tints the existing background instead of replacing it, so its shape is kept.
  backgroundTintList = ColorStateList.valueOf(color)
}

// Applies the themed bubble color chosen by the chatBackgroundColor attribute
internal fun ChatBubbleLinearLayout.tintBackground(attrs: AttributeSet?) {
  // Without attributes nothing is read, and the bubble keeps its default background.
  if (attrs != null) {
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.TintedChatBubble,
      0,
      0
    ).run {
      // 0 selects the outgoing color and 1 the incoming one. The -1 default or a missing chat
      // config leaves the background unchanged.
      when (getInt(R.styleable.TintedChatBubble_chatBackgroundColor, -1)) {
        0 -> Pager.pagerUITheme().pagerUIConfigChat()?.outgoing()?.backgroundColor()
        1 -> Pager.pagerUITheme().pagerUIConfigChat()?.incoming()?.backgroundColor()
        else -> null
      }?.let {
        backgroundColor(it)
      }
    }
  }
}

// Recolors the fill and border layers nested in the button's background and sets matching text colors
@SuppressLint("RestrictedApi")
internal fun OutlinedButton.tintButton(@ColorInt mainColor: Int) {
  val selectedTextColor = ContextCompat.getColor(
    context,
    R.color.pager_text_color_outline_button_selected
  )
  val disabledTextColor = ContextCompat.getColor(
    context,
    R.color.pager_text_color_outline_button_disabled
  )
  val borderSize = context.resources.getDimensionPixelSize(R.dimen.pager_button_border)
  // Each step casts and picks a layer. If any level has a different type the result is null, and
  // then only the text colors below change.
  val background = (background as? LayerDrawable)
    ?.getDrawable(0)
    ?.let { it as? InsetDrawable }
    ?.drawable
    ?.let { it as? RippleDrawable }
    ?.getDrawable(0)
    ?.let { it as? StateListDrawable }
    ?.constantState
    ?.let {
      it as? DrawableContainer.DrawableContainerState
    }
    ?.children
  (background?.get(0) as? GradientDrawable)?.setColor(mainColor)
  (background?.get(2) as? GradientDrawable)?.run {
    setColor(Color.WHITE)
    setStroke(borderSize, mainColor)
  }
  // The first matching state set wins. A selected button uses the selected color even when
  // disabled, a disabled unselected one uses the disabled color, and an enabled unselected one
  // uses the main color.
  setTextColor(
    ColorStateList(
      arrayOf(
        intArrayOf(android.R.attr.state_selected),
        intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_selected),
        intArrayOf(android.R.attr.state_enabled)
      ),
      intArrayOf(
        selectedTextColor,
        disabledTextColor,
        mainColor
      )
    )
  )
}
