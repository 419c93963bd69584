/*
 * Plugs the theme engine into AppCompat inflation. Each create* override produces the AppCompat
 * widget and returns it after applyTheme with a configuration of its kind. Some overrides build
 * the widget here and others take it from super. createView tries the internal delegate first and
 * falls back to the superclass only when the delegate returns null.
 */
package com.pelsarix.sdk.themeengine

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatViewInflater
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineAppCompatAutoCompleteTextViewConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineAppCompatImageButtonConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineAppCompatImageViewConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineButtonConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineCheckBoxConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineEditTextConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineRadioButtonConfigurations
import com.pelsarix.sdk.themeengine.configurations.ThemeEngineTextviewConfigurations
import com.pelsarix.sdk.themeengine.helpers.applyTheme

@SuppressLint("RestrictedApi")
internal class ThemeEngineViewInflater : AppCompatViewInflater() {
    /**
     * One delegate per inflater. Its engine is fetched once, when this inflater is constructed,
     * and the delegate applies that engine's enabled check, delegates and decorators.
     */
    private val delegate: ThemeEngineInternalViewInflaterDelegate =
        ThemeEngineInternalViewInflaterDelegate()



    override fun createAutoCompleteTextView(
        context: Context,
        attrs: AttributeSet?
    ): AppCompatAutoCompleteTextView {
        // The widget is built here rather than taken from super, so this override always returns a
        // plain AppCompatAutoCompleteTextView before theming.
        val appCompatAutoCompleteTextView = AppCompatAutoCompleteTextView(context, attrs)
        return appCompatAutoCompleteTextView.applyTheme(attrs, ThemeEngineAppCompatAutoCompleteTextViewConfigurations())
    }

    override fun createButton(context: Context, attrs: AttributeSet?): AppCompatButton {
        val appCompatButton = AppCompatButton(context, attrs)
        return appCompatButton.applyTheme(attrs, ThemeEngineButtonConfigurations())
    }

    override fun createCheckBox(context: Context, attrs: AttributeSet?): AppCompatCheckBox {
        val appCompatCheckBox = AppCompatCheckBox(context, attrs)
        return appCompatCheckBox.applyTheme(attrs, ThemeEngineCheckBoxConfigurations())
    }

    override fun createRadioButton(context: Context, attrs: AttributeSet?): AppCompatRadioButton {
        val radioButton = AppCompatRadioButton(context, attrs)
        return radioButton.applyTheme(attrs, ThemeEngineRadioButtonConfigurations())
    }

    override fun createTextView(context: Context, attrs: AttributeSet?): AppCompatTextView {
        val appCompatTextView = AppCompatTextView(context, attrs)
        return appCompatTextView.applyTheme(attrs, ThemeEngineTextviewConfigurations())
    }

    override fun createEditText(context: Context, attrs: AttributeSet?): AppCompatEditText {
        // The edit text comes from super, so whatever AppCompat does while creating it is kept
        // before the theme is applied.
        val editText = super.createEditText(context, attrs)
        return editText.applyTheme(attrs, ThemeEngineEditTextConfigurations())
    }

    override fun createImageButton(context: Context, attrs: AttributeSet?): AppCompatImageButton {
        // Taken from super, like the edit text and the image view, and then themed with the
        // image-button configuration.
        val imageButton = super.createImageButton(context, attrs)
        return imageButton.applyTheme(attrs, ThemeEngineAppCompatImageButtonConfigurations())
    }

    override fun createImageView(context: Context, attrs: AttributeSet?): AppCompatImageView {
        val imageView = super.createImageView(context, attrs)
        return imageView.applyTheme(attrs, ThemeEngineAppCompatImageViewConfigurations())
    }

    override fun createView(context: Context, name: String?, attrs: AttributeSet?): View? {
        // The delegate returns null for a disabled engine, a null name or an unlisted name. The
        // superclass then decides, and it may also return null.
        return delegate.createView(context, name, attrs) ?: super.createView(context, name, attrs)
    }

}
