/*
 * Serves as the base for per-widget theming: each subclass passes a block that runs against a
 * ThemeEngineHelper wrapping the view, the engine and the inflation attributes. After that block
 * runs, apply passes the same view and attributes to each engine decorator.
 */
package com.pelsarix.sdk.themeengine.configurations

import android.util.AttributeSet
import android.view.View
import com.pelsarix.sdk.themeengine.ThemeEngine
import com.pelsarix.sdk.themeengine.helpers.ThemeEngineHelper

abstract class ThemeEngineConfigurations<T : View>(internal val onApplyConfigurations: ThemeEngineHelper<T>.() -> Unit) {

    fun apply(view: T, set: AttributeSet?, engine: ThemeEngine): T {

        val helper = ThemeEngineHelper(view, engine, set)

        // The widget-specific block runs first, so decorators run after it and can override its
        // tinting.
        onApplyConfigurations(helper)

        // Decorators run even when the block is empty, in the order engine.decorators yields them.
        engine.decorators.forEach { decorator -> decorator.decorate(view, set) }

        return view
    }
}
