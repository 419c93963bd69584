/*
 * Extension functions that push theme colors into Android widgets, drawables and system bars. Most
 * tint helpers build a ColorStateList keyed on enabled, checked, activated or focused states and
 * assign it to the widget's tint property. Switch tints go through modifySwitchDrawable, which
 * gets its state list from checkableColorStateList. Button helpers walk one nested background
 * layout, LayerDrawable to InsetDrawable to RippleDrawable to StateListDrawable, and edit the
 * GradientDrawable children in place. Bar-icon helpers use WindowInsetsController on API R and
 * above and systemUiVisibility flags below it. Accent helpers that call ignoreAccentColor skip
 * views whose tag contains the ignore string.
 */
package com.pelsarix.sdk.themeengine.helpers

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsetsController
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.TintableBackgroundView
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pelsarix.sdk.themeengine.R
import com.pelsarix.sdk.themeengine.ThemeEngine
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineConfigurations

import kotlin.math.roundToInt

/**
 * Reads the resource id stored at resKey, where -1 means the attribute holds no resource, and maps
 * the resource's entry name to a ThemeEngine color. An exception in either runCatching block makes
 * the result null rather than propagating.
 */
@Deprecated("This function is deprecated.")
fun TypedArray.colorFromStyle(@StyleableRes resKey: Int): Int? {
    return runCatching { this.getResourceId(resKey, -1) }
            .getOrNull()
            ?.takeIf { id -> id != -1 }
            ?.let { resourceId ->
                runCatching {
                    val themeEngine = ThemeEngine.get()

                    // Only these two entry names resolve to a color; any other resource, including
                    // one that is a color, yields null.
                    when (this.resources.getResourceEntryName(resourceId)) {
                        "themeEngineColorPrimary" -> themeEngine.colorPrimary
                        "themeEngineColorAccent" -> themeEngine.colorAccent
                        else -> null
                    }
                }.getOrNull()
            }
}

/**
 * Sets the outline tint of a [CheckBox].
 *
 * @param color Color (usually [ThemeEngine.colorAccent].)
 */
fun CheckBox.setTint(@ColorInt color: Int) {
    val tintErrorColor =
            ContextCompat.getColor(context, R.color.pager_theme_engine_control_disabled_light)
    val tintNormalColor =
            ContextCompat.getColor(context, R.color.pager_theme_engine_control_normal_light)

    // ColorStateList returns the color of the first state set that matches, so the disabled row
    // comes first and wins whether or not the box is checked. Each row pairs with the color at the
    // same index in checkBoxColors.
    val checkBoxStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked))

    val checkBoxColors = intArrayOf(tintErrorColor, tintNormalColor, color)
    this.buttonTintList = ColorStateList(checkBoxStates, checkBoxColors)
}

/**
 * Applies a tint to a [Drawable]
 */
@CheckResult
fun Drawable?.tint(@ColorInt color: Int): Drawable? {
    if (this == null) return null
    // mutate() keeps the tint from reaching other drawables that share this resource's constant
    // state. SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint.
    // Callers must use the returned wrapped drawable, not the receiver.
    val wrappedDrawable = DrawableCompat.wrap(this.mutate())
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
    DrawableCompat.setTint(wrappedDrawable, color)
    return wrappedDrawable
}

/**
 * Applies a tint to a [ProgressBar]
 */
fun ProgressBar.setTint(
        @ColorInt progressTint: Int,
        skipIndeterminate: Boolean = false
) {
    // One color for every state, so progress looks the same whether enabled or not. With
    // skipIndeterminate true the indeterminate tint keeps its previous value.
    val colorList = ColorStateList.valueOf(progressTint)
    this.progressTintList = colorList
    this.secondaryProgressTintList = colorList
    if (!skipIndeterminate) {
        this.indeterminateTintList = colorList
    }
}

/**
 * Sets the tint of a [Drawable].
 */
@CheckResult
fun Drawable?.tint(sl: ColorStateList): Drawable? {
    if (this == null) return null
    // Unlike the single-color overload, no tint mode is set here, so the drawable's current tint
    // mode applies.
    val wrappedDrawable = DrawableCompat.wrap(this.mutate())
    DrawableCompat.setTintList(wrappedDrawable, sl)
    return wrappedDrawable
}

/**
 * Sets a tint for a [RadioButton].
 */
fun RadioButton.setTint(@ColorInt color: Int) {
    val tintErrorColor =
            ContextCompat.getColor(context, R.color.pager_theme_engine_control_disabled_light)
    val tintNormalColor =
            ContextCompat.getColor(context, R.color.pager_theme_engine_control_normal_light)

    val checkBoxStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
    )

    // Unlike the CheckBox version, the disabled color is made fully opaque here.
    val checkBoxColors = intArrayOf(stripAlpha(tintErrorColor), tintNormalColor, color)
    this.buttonTintList = ColorStateList(checkBoxStates, checkBoxColors)
}

/**
 * Sets a tint for a [FloatingActionButton].
 *
 * @param color Color to tint it, usually [ThemeEngine.colorAccent].
 */
fun FloatingActionButton.tint(@ColorInt color: Int) {
    // Skipped when the FAB's tag asks to ignore the accent color.
    if (!ignoreAccentColor(this)) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
    }
}

/**
 * Sets the thumb color of a [Switch].
 *
 * @param color Color (usually [ThemeEngine.colorAccent].)
 */
fun Switch.setTint(@ColorInt color: Int) {
    // Each drawable is replaced only when one exists. isSwitchCompat = false keeps the track at
    // full alpha and makes the normal color opaque.
    if (this.trackDrawable != null)
        this.trackDrawable = this.trackDrawable.modifySwitchDrawable(context, color, isThumb = false, isSwitchCompat = false)
    if (this.thumbDrawable != null)
        this.thumbDrawable = this.thumbDrawable.modifySwitchDrawable(context, color, isThumb = true, isSwitchCompat = false)
}

/**
 * Sets a tint for a [TextInputLayout].
 *
 * @param color Color to tint it, usually [ThemeEngine.colorAccent].
 */
fun TextInputLayout.tint(color: Int) {
    setBoxStrokeColor(color)
    // Both field names are tried; a write happens only for a name whose lookup returns non-null.
    // This gives the focused hint text the same color as the box stroke.
    ThemeEngineReflection.getFieldValue(this, "focusedTextColor")?.set(this, ColorStateList.valueOf(color))
    ThemeEngineReflection.getFieldValue(this, "mFocusedTextColor")?.set(this, ColorStateList.valueOf(color))
}

/**
 * Sets the thumb color of a [SwitchCompat].
 *
 * @param color Color (usually [ThemeEngine.colorAccent].)
 */
fun SwitchCompat.setTint(@ColorInt color: Int) {
    if (this.trackDrawable != null)
        this.trackDrawable = this.trackDrawable.modifySwitchDrawable(context, color, isThumb = false, isSwitchCompat = true)
    if (this.thumbDrawable != null)
        this.thumbDrawable = this.thumbDrawable.modifySwitchDrawable(context, color, isThumb = true, isSwitchCompat = true)
}

/**
 * ORs the flags into the decor view's existing flags, so other flags are kept. Nothing happens
 * when there is no window.
 */
private fun Activity.addSystemUIVisibilityFlag(flags: Int) {
    this.window?.decorView?.let {
        it.systemUiVisibility = it.systemUiVisibility or flags
    }
}

/**
 * setSystemBarsAppearance takes the value and then a mask, so passing appearance as both sets only
 * those bits.
 */
@RequiresApi(Build.VERSION_CODES.R)
private fun Activity.addSystemBarAppearance(@WindowInsetsController.Appearance appearance: Int) {
    this.window?.insetsController?.setSystemBarsAppearance(appearance, appearance)
}

/**
 * Scales only the alpha channel. For example, 0x80FF0000 with factor 0.5 gives alpha 128 × 0.5 =
 * 64, which is 0x40FF0000.
 */
@ColorInt
fun Int.adjustAlpha(factor: Float): Int {
    val alpha = (Color.alpha(this) * factor).roundToInt()
    val r = Color.red(this)
    val g = Color.green(this)
    val b = Color.blue(this)
    return Color.argb(alpha, r, g, b)
}

/**
 * Returns the view from configurations.apply when it is non-null, and otherwise the receiver.
 * Configurations are skipped entirely in the layout editor or when the engine is disabled.
 */
inline fun <reified ViewType : View> ViewType.applyTheme(
        attrs: AttributeSet?,
        configurations: ThemeEngineConfigurations<ViewType>
): ViewType {
    val themeEngine = ThemeEngine.get().takeUnless { isInEditMode || !it.enabled }
    if (themeEngine != null) {
        val result = configurations.apply(this, attrs, themeEngine)
        if (result != null) {
            return result
        }
    }
    return this
}

/**
 * newHeight is in dp and is truncated to whole pixels, for example 48dp at density 2.625 gives 126
 * px. Both minimumHeight and minHeight are set so neither limit stays larger than the new value.
 */
fun Button.changeButtonHeight(newHeight: Float) {
    val pixelHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newHeight, resources.displayMetrics).toInt()
    minimumHeight = pixelHeight
    minHeight = pixelHeight
    requestLayout()
    invalidate()
}

/**
 * Handles two layouts under layer 0's InsetDrawable: a RippleDrawable whose first layer is a
 * StateListDrawable, where every GradientDrawable child is updated, or a plain GradientDrawable.
 * Any other shape returns without changes. For example, 8dp at density 3 gives a 24 px radius.
 */
@Suppress("NestedBlockDepth")
fun Button.changeCornerRadius(newCornerRadius: Float) {
    val layerDrawable = background as? LayerDrawable ?: return
    if (layerDrawable.numberOfLayers > 0) {
        val insetDrawable = layerDrawable.getDrawable(0) as? InsetDrawable
        insetDrawable?.let { safeInsetDrawable ->
            val rippleDrawable = safeInsetDrawable
                    .drawable as? RippleDrawable
            if (rippleDrawable != null) {
                if (rippleDrawable.numberOfLayers > 0) {
                    rippleDrawable.getDrawable(0)?.let { drawable ->
                        if (drawable is StateListDrawable) {
                            val mutateConstantState =
                                    drawable.constantState as? DrawableContainer.DrawableContainerState
                            mutateConstantState?.let { safeConstantState ->
                                safeConstantState.children.forEach { childDrawable ->
                                    if (childDrawable is GradientDrawable) {
                                        val safeNewCornerRadius =
                                                TypedValue.applyDimension(
                                                        TypedValue.COMPLEX_UNIT_DIP,
                                                        newCornerRadius,
                                                        resources.displayMetrics
                                                )
                                        childDrawable.cornerRadius = safeNewCornerRadius
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val gradientDrawable = safeInsetDrawable.drawable as? GradientDrawable
                gradientDrawable?.cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        newCornerRadius,
                        resources.displayMetrics
                )
            }
        }
    }
}

/**
 * Only direct TextView children whose text equals the current title get the typeface. With no
 * title set, nothing matches.
 */
fun Toolbar.changeTypefaceFont(typeface: Typeface) {
    for (i in 0 until this.childCount) {
        when (val view = this.getChildAt(i)) {
            is TextView -> {
                if (view.text == this.title) {
                    view.typeface = typeface
                }
            }
        }
    }
}

/**
 * Returns a new wrapped drawable, so callers must assign it back, as the Switch and SwitchCompat
 * setters do.
 */
fun Drawable.modifySwitchDrawable(
        context: Context,
        @ColorInt color: Int,
        isThumb: Boolean,
        isSwitchCompat: Boolean
): Drawable? {
    return tint(checkableColorStateList(context, color, isThumb, isSwitchCompat))
}

/**
 * Only a SwitchCompat track gets half alpha. For example, 0xFF2196F3 becomes alpha 255 × 0.5 =
 * 127.5, rounded to 128, giving 0x802196F3. Rows are matched in order: disabled, then enabled and
 * neither activated nor checked, then activated, then checked. Both of the last two take the
 * adjusted accent.
 */
@Suppress("SameParameterValue")
private fun checkableColorStateList(
        context: Context,
        @ColorInt color: Int,
        isThumb: Boolean,
        isSwitchCompat: Boolean
): ColorStateList {
    var alpha = 1f
    if (!isThumb && isSwitchCompat) {
        alpha = 0.5f
    }
    val adjustedColor = color.adjustAlpha(alpha)

    val tintErrorColor: Int
    val tintNormalColor: Int
    if (isThumb) {
        tintErrorColor =
                ContextCompat.getColor(context, R.color.pager_theme_engine_switch_thumb_disabled_light)
        tintNormalColor =
                ContextCompat.getColor(context, R.color.pager_theme_engine_switch_thumb_normal_light)
    } else {
        tintErrorColor =
                ContextCompat.getColor(context, R.color.pager_theme_engine_switch_track_disabled_light)
        tintNormalColor =
                ContextCompat.getColor(context, R.color.pager_theme_engine_switch_track_normal_light)
    }

    // The plain Switch gets an opaque normal color; SwitchCompat keeps the resource's alpha.
    val normalColor = if (isSwitchCompat) tintNormalColor else stripAlpha(tintNormalColor)

    return ColorStateList(
            arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(
                            android.R.attr.state_enabled,
                            -android.R.attr.state_activated,
                            -android.R.attr.state_checked
                    ),
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_activated),
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
            ),
            intArrayOf(tintErrorColor, normalColor, adjustedColor, adjustedColor)
    )
}

/**
 * Shared preferences used by the theme engine.
 */
fun Context.enginePreferences(): SharedPreferences {
    // Every call opens the same privately named preferences file, so all callers share one store.
    return getSharedPreferences("color-engine-prefs", Context.MODE_PRIVATE)
}

/**
 * Tells whether the view's tag asks to skip accent color tinting.
 */
fun ignoreAccentColor(view: View?): Boolean {
    // Null view or null tag gives false. Otherwise the tag's toString() is searched
    // case-sensitively for the ignore string resource, so the tag may hold other text as well.
    var ignore = false
    if (view != null && view.tag != null) {
        val tag = view.tag.toString()
        val ignoreTag = view.resources.getString(R.string.theme_engine_ignore_color_accent)
        if (tag.contains(ignoreTag, ignoreCase = false)) {
            ignore = true
        }
    }
    return ignore
}

/**
 * Must be given the same listener instance that was added, as setToolbarOverflowIconColor does
 * with this.
 */
fun View.removeListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
    viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

/**
 * Forces alpha to 255 and keeps RGB, for example 0x61000000 becomes 0xFF000000.
 */
@ColorInt
private fun stripAlpha(@ColorInt color: Int) = Color.rgb(Color.red(color), Color.green(color), Color.blue(color))

/**
 * ANDs with the inverted flags, clearing only those bits and leaving the rest.
 */
private fun Activity.removeSystemUIVisibilityFlag(flags: Int) {
    window?.decorView?.let { it.systemUiVisibility = it.systemUiVisibility and flags.inv() }
}

/**
 * Value 0 under a mask of appearance clears just those appearance bits.
 */
@RequiresApi(Build.VERSION_CODES.R)
private fun Activity.removeSystemBarAppearance(@WindowInsetsController.Appearance appearance: Int) {
    this.window?.insetsController?.setSystemBarsAppearance(0, appearance)
}

/**
 * Tag opt-out returns before any change. In the nested layout, child 0 of the state list is read
 * as the disabled shape and child 2 as the enabled shape.
 */
fun Button.setBackgroundTint(@ColorInt color: Int) {
    if (ignoreAccentColor(this)) return

    var enabledBackgroundDrawable: GradientDrawable? = null
    var disabledBackgroundDrawable: GradientDrawable? = null

    val background = this.background
    if (background is LayerDrawable) {
        // The original button with tinted background
        var backgroundDrawable = background.getDrawable(0)
        if (backgroundDrawable is InsetDrawable) {
            backgroundDrawable = backgroundDrawable.drawable
            if (backgroundDrawable is RippleDrawable) {
                backgroundDrawable = backgroundDrawable.getDrawable(0)
                if (backgroundDrawable is StateListDrawable) {
                    val current = backgroundDrawable.constantState
                    if (current is DrawableContainer.DrawableContainerState) {
                        val drawables = current.children
                        // Disabled background
                        disabledBackgroundDrawable = drawables[0] as? GradientDrawable
                        // Enabled background
                        enabledBackgroundDrawable = drawables[2] as? GradientDrawable
                    }
                }
            }
        }
    }

    // Both shapes get the same color, so the disabled shape is tinted to match the enabled one.
    if (enabledBackgroundDrawable != null) {
        (enabledBackgroundDrawable).setColor(color)
    }
    if (disabledBackgroundDrawable != null) {
        (disabledBackgroundDrawable).setColor(color)
    }

    // No gradient backgrounds found: tint the whole button background instead
    if (enabledBackgroundDrawable == null &&
            disabledBackgroundDrawable == null
    ) {
        // The empty state set matches every state, so it must come after the enabled row or it
        // would hide it.
        val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf()
        )

        // Enabled state takes the color, every other state light grey
        val colorList = ColorStateList(
                states,
                intArrayOf(color, Color.LTGRAY)
        )

        backgroundTintList = colorList
    }
}

fun Activity.setNavigationBarColor(@ColorInt color: Int) {
    // No effect when the activity has no window.
    this.window?.navigationBarColor = color
}

/**
 * A light navigation-bar appearance means dark icons. R and above use the insets controller, O up
 * to Q use the legacy flag, and older versions do nothing.
 */
fun Activity.setNavigationBarIconsDark() {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            addSystemBarAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            addSystemUIVisibilityFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
    }
}

/**
 * Clears the same appearance or flag that setNavigationBarIconsDark sets, under the same version
 * split.
 */
fun Activity.setNavigationBarIconsLight() {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            removeSystemBarAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            removeSystemUIVisibilityFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
    }
}

/**
 * Takes the first child of the content view. When that child is a DrawerLayout, the window bar is
 * made transparent and the drawer paints the color behind it. Otherwise the window's own status
 * bar color is set.
 */
fun Activity.setStatusBarColor(@ColorInt color: Int) {
    val drawerLayout = findViewById<View>(android.R.id.content)
            .let { it as? ViewGroup }
            ?.let { viewGroup ->
                if (viewGroup.childCount > 0) {
                    viewGroup.getChildAt(0)
                } else null
            }
            ?.let { it as? ViewGroup }
    if (drawerLayout is DrawerLayout) {
        this.window?.statusBarColor = Color.TRANSPARENT
        drawerLayout.setStatusBarBackgroundColor(color)
    } else if (window != null) {
        this.window?.statusBarColor = color
    }
}

/**
 * R and above use the insets controller; every lower version takes the legacy flag branch.
 */
fun Activity.setStatusBarIconsDark() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        addSystemBarAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    else {
        addSystemUIVisibilityFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}

/**
 * Mirror of setStatusBarIconsDark; clears the light-status-bar appearance or flag.
 */
fun Activity.setStatusBarIconsLight() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        removeSystemBarAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    else {
        removeSystemUIVisibilityFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}

/**
 * Set the color of the overflow icon in the action bar (Material widget).
 *
 * @param color New color of the icon.
 */
fun Activity.setToolbarOverflowIconColor(@ColorInt color: Int) {
    // The overflow button is found by its content description, so the lookup depends on this
    // string matching the one the toolbar uses.
    val overflowDescription =
            getString(com.google.android.material.R.string.abc_action_menu_overflow_description)
    window?.decorView?.apply {
        viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs on every layout pass until a view with that description appears. The
                    // listener is then removed even if the first match is not an
                    // AppCompatImageView, so a non-image match ends the search without tinting.
                    override fun onGlobalLayout() {
                        val outViews = ArrayList<View>()
                        findViewsWithText(
                                outViews, overflowDescription,
                                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION
                        )
                        if (outViews.isEmpty()) {
                            return
                        }
                        (outViews[0] as? AppCompatImageView)?.setColorFilter(color)
                        removeListener(this)
                    }
                })
    }
}

/**
 * Tests whether a color is considered light or not.
 *
 * @return True if it is.
 */
@get:CheckResult
val Int.isColorLight: Boolean
    get() = this != Color.BLACK &&
            (this == Color.WHITE || this == Color.TRANSPARENT || this.darkness() < 0.4)

/**
 * Returns 1 minus the weighted luma, ignoring alpha. Pure red gives 1 − 0.299 = 0.701, which is
 * not light. 0xFFC0C0C0 gives about 1 − 0.753 = 0.247, which is below the 0.4 threshold
 * isColorLight uses.
 */
private fun Int.darkness(): Double =
        1 - (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)) / 255

/**
 * Resolves a color attribute of the current theme, or -1 if it is not set.
 */
@ColorInt
fun Context.themeColor(@AttrRes attrRes: Int): Int {
    // The -1 fallback has the same value as opaque white 0xFFFFFFFF, so a theme color of white
    // cannot be told apart from an unset attribute. recycle() in finally releases the array even
    // when getColor throws.
    val typedArray = obtainStyledAttributes(null, intArrayOf(attrRes))
    try {
        return typedArray.getColor(0, -1)
    } finally {
        typedArray.recycle()
    }
}

/**
 * Focused state takes the given color. The empty set matches every other state and takes the
 * theme's colorControlNormal. Both branches build the same list and differ only in how it is
 * applied.
 */
@Suppress("NestedBlockDepth")
fun EditText.tintBackground(@ColorInt color: Int) {
    if (ignoreAccentColor(this)) return
    if (this is TintableBackgroundView) {
        val states = arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf())
        val colors = intArrayOf(
                color,
                context.themeColor(R.attr.colorControlNormal)
        )
        ViewCompat.setBackgroundTintList(this, ColorStateList(states, colors))
    } else {
        val states = arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf())
        val colors = intArrayOf(
                color,
                context.themeColor(R.attr.colorControlNormal)
        )
        backgroundTintList = ColorStateList(states, colors)
    }
}

fun TextInputEditText.tintBackgroundWrapper(@ColorInt color: Int) {
    this.tintBackground(color)
}

fun EditText.tintCursor(@ColorInt color: Int) {
    when {
        // On Q and above the existing drawables are tinted in place, and any that are null are
        // skipped.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            textCursorDrawable?.setTint(color)
            textSelectHandle?.setTint(color)
            textSelectHandleLeft?.setTint(color)
            textSelectHandleRight?.setTint(color)
        }
        else -> {
            // Before Q, the cursor drawables are only reachable by reflection. Two separately
            // loaded and tinted drawables are written, one per array slot; the single-drawable
            // field takes the first. When the resource field is missing, null is written instead.
            val cursorDrawableRes = ThemeEngineReflection.getFieldValue(this, "mCursorDrawableRes")
                    ?.getInt(this)
            // The cursor fields belong to the editor object read from mEditor, not to the EditText
            // itself.
            val editor = ThemeEngineReflection.getFieldValue(this, "mEditor")?.get(this)
            val cursorDrawable = ThemeEngineReflection.getFieldValue(editor, "mCursorDrawable")
            val drawableForCursor = ThemeEngineReflection.getFieldValue(editor, "mDrawableForCursor")
            val drawableForCursorArray: Array<Drawable?>? =
                    if (cursorDrawableRes != null) {
                        arrayOf(
                                ContextCompat.getDrawable(context, cursorDrawableRes).tint(color),
                                ContextCompat.getDrawable(context, cursorDrawableRes).tint(
                                        color
                                )
                        )
                    } else {
                        null
                    }
            cursorDrawable?.set(editor, drawableForCursorArray)
            drawableForCursor?.set(editor, drawableForCursorArray?.get(0))
        }
    }
}

fun EditText.tintHighlightColor(@ColorInt color: Int) {
    this.setHighlightColor(color)
}

/**
 * Shorthand to convert an attribute name to a color.
 */
@CheckResult
fun ThemeEngine.valueForAttrName(attrName: String): Int? {
    // Only strings containing '?' or the empty string are checked, and only the four exact forms
    // listed resolve. For example, "?attr/colorAccent" gives colorAccent, while "colorAccent" and
    // "" give null.
    return if (attrName.isEmpty() || attrName.contains('?')) {
        when (attrName) {
            "?attr/colorPrimary" -> this.colorPrimary
            "?attr/colorAccent" -> this.colorAccent
            "?android:attr/colorAccent" -> this.colorAccent
            "?android:attr/colorPrimary" -> this.colorPrimary
            else -> null
        }
    } else null
}
