/*
 * Builds themed views from layout tag names for the theme engine. createView returns null when the
 * engine is disabled. Otherwise it asks the engine's registered delegates in order and decorates
 * the first view one of them returns. If none does, it matches the name against known
 * support-library, AndroidX and bare framework names, creates the widget with a configuration
 * object of its kind and passes both to applyTheme. A name that matches nothing yields null, so
 * the caller can fall back to its own inflation.
 */
package com.pelsarix.sdk.themeengine

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.Switch
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineAppCompatAutoCompleteTextViewConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineButtonConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineCheckBoxConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineChipConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineEditTextConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineFloatingActionButtonConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineProgressBarConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineRadioButtonConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineSwitchCompatConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineSwitchConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineTextInputEditTextConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineTextInputLayoutConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineToolbarConfigurations
import com.pelsarix.sdk.themeengine.helpers.applyTheme
import com.pelsarix.sdk.themeengine.views.ThemeEngineMenuItem
import com.pelsarix.sdk.themeengine.views.ThemeEngineTextInputEditText
import com.pelsarix.sdk.themeengine.views.ThemeEngineToolbar

/**
 * Each createView call reads three things from themeEngine: the enabled flag, the list of
 * delegates and the list of decorators. The default engine is fetched once, when this object is
 * constructed.
 */
class ThemeEngineInternalViewInflaterDelegate(val themeEngine: ThemeEngine = ThemeEngine.get()) : ThemeEngineViewInflaterDelegate {

    /**
     * Support-library and AndroidX names are both listed, so layouts written against either
     * package resolve to the same widgets. Matching in createView is exact string equality, so a
     * tag must equal one of these strings character for character.
     */
    companion object {
        const val BUTTON_COMPAT_WIDGET = "android.support.v7.widget.AppCompatButton"
        const val EDITTEXT_COMPAT_WIDGET = "android.support.v7.widget.AppCompatEditText"
        const val TOOLBAR_COMPAT_WIDGET = "android.support.v7.widget.Toolbar"
        const val TEXT_INPUT_EDIT_TEXT_SUPPORT_DESIGN_WIDGET =
            "android.support.design.widget.TextInputEditText"
        const val TEXT_INPUT_EDIT_TEXT_MATERIAL_WIDGET =
            "com.google.android.material.textfield.TextInputEditText"
        const val FLOATING_BUTTON_SUPPORT_DESIGN_WIDGET =
            "android.support.design.widget.FloatingActionButton"
        const val FLOATING_BUTTON_MATERIAL_DESIGN_WIDGET =
            "com.google.android.material.floatingactionbutton.FloatingActionButton"
        const val TEXT_INPUT_LAYOUT_SUPPORT_DESIGN_WIDGET =
            "android.support.design.widget.TextInputLayout"
        const val TEXT_INPUT_LAYOUT_MATERIAL_WIDGET =
            "com.google.android.material.textfield.TextInputLayout"
        const val ANDROID_CHIP_SUPPORT_DESIGN_WIDGET = "android.support.design.chip.Chip"
        const val SWITCH_COMPAT_WIDGET = "android.support.v7.widget.SwitchCompat"
        const val MENU_ITEM: String = "android.support.v7.view.menu.ActionMenuItemView"

        const val ANDROIDX_BUTTON_APPCOMPAT_WIDGET = "androidx.appcompat.widget.AppCompatButton"
        const val ANDROIDX_AUTOCOMPLETE_TEXTVIEW_APPCOMPAT_WIDGET = "androidx.appcompat.widget.AppCompatAutoCompleteTextView"
        const val ANDROIDX_CHECKBOX_APPCOMPAT_WIDGET = "androidx.appcompat.widget.AppCompatCheckBox"
        const val ANDROIDX_RADIOBUTTON_APPCOMPAT_WIDGET = "androidx.appcompat.widget.AppCompatRadioButton"
        const val AUTOCOMPLETE_TEXTVIEW_APPCOMPAT_WIDGET = "android.support.v7.widget.AppCompatAutoCompleteTextView"
        const val ANDROIDX_EDITTEXT_APPCOMPAT_WIDGET = "androidx.appcompat.widget.AppCompatEditText"
        /**
         * These three names have no package and match tags written bare, such as <Switch> or
         * <Toolbar>.
         */
        const val SWITCH = "Switch"
        const val PROGRESS_BAR_WIDGET = "ProgressBar"
        const val TOOLBAR = "Toolbar"
        const val ANDROIDX_SWITCH_APPCOMPAT_WIDGET = "androidx.appcompat.widget.SwitchCompat"
        const val ANDROIDX_MENU_ITEM: String = "androidx.appcompat.view.menu.ActionMenuItemView"
        const val ANDROIDX_APPCOMPAT_TOOLBAR_WIDGET = "androidx.appcompat.widget.Toolbar"
    }

    override fun createView(context: Context, name: String?, attrs: AttributeSet?): View? {
        // When the engine is disabled, no delegate, decorator or built-in mapping runs, and the
        // null tells the caller to inflate normally.
        if (!themeEngine.enabled) {
            return null
        }

        // Delegates are tried in list order and the first non-null view wins. Every decorator then
        // runs on that view, and the return inside the inline forEach exits createView itself.
        // Views from the built-in mapping below never pass through the decorators.
        themeEngine.delegates.forEach { delegate ->
            delegate.createView(context, name, attrs)?.also { view ->
                themeEngine.decorators.forEach { decorator -> decorator.decorate(view, attrs) }
                return view
            }
        }

        // Delegates have already seen a null name at this point. Only the built-in mapping needs a
        // name to match on.
        if (name == null) {
            return null
        }

        // Each branch pairs a new widget with the configuration for its kind. For example,
        // "androidx.appcompat.widget.Toolbar", "android.support.v7.widget.Toolbar" and plain
        // "Toolbar" all produce a ThemeEngineToolbar with ThemeEngineToolbarConfigurations.
        val tuple = when (name) {
            ANDROIDX_APPCOMPAT_TOOLBAR_WIDGET -> Pair(ThemeEngineToolbar(context, attrs), ThemeEngineToolbarConfigurations())
            // Menu items return straight away, so they skip applyTheme and are not paired with any
            // configuration.
            ANDROIDX_MENU_ITEM -> return ThemeEngineMenuItem(context, attrs)
            ANDROIDX_AUTOCOMPLETE_TEXTVIEW_APPCOMPAT_WIDGET-> Pair(AppCompatAutoCompleteTextView(context, attrs), ThemeEngineAppCompatAutoCompleteTextViewConfigurations())
            ANDROIDX_CHECKBOX_APPCOMPAT_WIDGET -> Pair(AppCompatCheckBox(context, attrs), ThemeEngineCheckBoxConfigurations())
            ANDROIDX_RADIOBUTTON_APPCOMPAT_WIDGET -> Pair(AppCompatRadioButton(context, attrs), ThemeEngineRadioButtonConfigurations())
            ANDROIDX_BUTTON_APPCOMPAT_WIDGET -> Pair(AppCompatButton(context, attrs), ThemeEngineButtonConfigurations())
            ANDROIDX_EDITTEXT_APPCOMPAT_WIDGET -> Pair(AppCompatEditText(context, attrs), ThemeEngineEditTextConfigurations())
            ANDROIDX_SWITCH_APPCOMPAT_WIDGET -> Pair(SwitchCompat(context, attrs), ThemeEngineSwitchCompatConfigurations())
            SWITCH -> Pair(Switch(context, attrs), ThemeEngineSwitchConfigurations())
            PROGRESS_BAR_WIDGET -> Pair(ProgressBar(context, attrs), ThemeEngineProgressBarConfigurations())

            // From here on, support-library and bare names map to the same widget and
            // configuration pairs as their AndroidX counterparts above.
            TOOLBAR_COMPAT_WIDGET, TOOLBAR -> Pair(ThemeEngineToolbar(context, attrs), ThemeEngineToolbarConfigurations())
            ANDROID_CHIP_SUPPORT_DESIGN_WIDGET -> Pair(Chip(context, attrs) ,ThemeEngineChipConfigurations())
            SWITCH_COMPAT_WIDGET -> Pair(SwitchCompat(context, attrs), ThemeEngineSwitchCompatConfigurations())
            BUTTON_COMPAT_WIDGET -> Pair(AppCompatButton(context, attrs), ThemeEngineButtonConfigurations())
            AUTOCOMPLETE_TEXTVIEW_APPCOMPAT_WIDGET -> Pair(AppCompatAutoCompleteTextView(context, attrs), ThemeEngineAppCompatAutoCompleteTextViewConfigurations())
            EDITTEXT_COMPAT_WIDGET -> Pair(AppCompatEditText(context, attrs), ThemeEngineEditTextConfigurations())
            FLOATING_BUTTON_SUPPORT_DESIGN_WIDGET, FLOATING_BUTTON_MATERIAL_DESIGN_WIDGET -> Pair(FloatingActionButton(context, attrs), ThemeEngineFloatingActionButtonConfigurations())
            TEXT_INPUT_EDIT_TEXT_SUPPORT_DESIGN_WIDGET, TEXT_INPUT_EDIT_TEXT_MATERIAL_WIDGET -> Pair(ThemeEngineTextInputEditText(context, attrs), ThemeEngineTextInputEditTextConfigurations())
            TEXT_INPUT_LAYOUT_SUPPORT_DESIGN_WIDGET, TEXT_INPUT_LAYOUT_MATERIAL_WIDGET -> Pair(TextInputLayout(context, attrs), ThemeEngineTextInputLayoutConfigurations())
            // The support-library menu item is also returned untouched. Any name not listed
            // reaches else and yields null.
            MENU_ITEM -> return ThemeEngineMenuItem(context, attrs)
            else -> return null
        }

        // The cast to ThemeEngineConfigurations<View> is unchecked, so it only holds because each
        // branch pairs a widget with a configuration of its own kind. A mismatched pair added to
        // the when would fail only when applyTheme runs.
        @Suppress("UNCHECKED_CAST")
        return tuple.first.applyTheme(attrs, tuple.second as ThemeEngineConfigurations<View>)
    }

}
