/*
 * Sets a Toolbar's background and title colors from the theme engine. Each color is applied on its
 * own when it is set.
 */
package com.pelsarix.sdk.themeengine.configurations

import androidx.appcompat.widget.Toolbar

class ThemeEngineToolbarConfigurations : ThemeEngineConfigurations<Toolbar>({
    val view = view
    val toolbarBackgroundColor = themeEngine.toolbarBackgroundColor
    val toolbarTitleColor = themeEngine.toolbarTitleColor
    /**
     * A null color leaves the toolbar's existing background or title color in place.
     */
    toolbarBackgroundColor?.apply {
        view.setBackgroundColor(this)
    }
    toolbarTitleColor?.apply {
        view.setTitleTextColor(this)
    }
})
