/*
 * Changes the height and corner radius of AppCompatButton views when their XML asks for it.
 * styleable() names the ThemeEngine_Decorator attributes whose values apply reads from the
 * TypedArray. apply checks two boolean flags and, for each flag that is on, pushes the engine-wide
 * value through a helper extension. Height is handled before corner radius. A flag that is on has
 * no effect when the matching engine value is null.
 */
package com.pelsarix.sdk.themeengine.decorators

import android.content.res.TypedArray
import androidx.appcompat.widget.AppCompatButton
import com.pelsarix.sdk.themeengine.R
import com.pelsarix.sdk.themeengine.ThemeEngine
import com.pelsarix.sdk.themeengine.ThemeEngineAttributeSetDecorator
import com.pelsarix.sdk.themeengine.helpers.changeButtonHeight
import com.pelsarix.sdk.themeengine.helpers.changeCornerRadius

class ThemeEngineButtonsDecorator : ThemeEngineAttributeSetDecorator<AppCompatButton>() {
    /**
     * These lazy values are read from ThemeEngine.get() on first use and then kept for the life of
     * this decorator instance.
     */
    private val buttonHeight by lazy { ThemeEngine.get().buttonHeight }
    private val buttonCornerRadius by lazy { ThemeEngine.get().buttonCornerRadius }
    private val colorAccent by lazy { ThemeEngine.get().colorAccent }

    override val type: Class<AppCompatButton>
        = AppCompatButton::class.java

    override fun styleable(): IntArray
        = R.styleable.ThemeEngine_Decorator

    override fun apply(view: AppCompatButton, typedArray: TypedArray) {
        // Both flags default to false, so a button without these attributes is left as it is.
        val cornerEnabled = typedArray.getBoolean(R.styleable.ThemeEngine_Decorator_buttonCorner ,false)
        val heightEnabled = typedArray.getBoolean(R.styleable.ThemeEngine_Decorator_buttonHeight ,false)

        if(heightEnabled) {
            buttonHeight?.apply { view.changeButtonHeight(this) }
        }
        if(cornerEnabled) {
            buttonCornerRadius?.apply { view.changeCornerRadius(this) }
        }

    }

    override fun defStyle(): Int
        = 0

    override fun defStyleRes(): Int
        = 0

}
