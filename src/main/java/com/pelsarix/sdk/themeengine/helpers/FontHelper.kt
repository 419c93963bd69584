/*
 * Loads typefaces from the assets fonts directory by partial file name and caches them per
 * requested name, so later lookups skip the asset listing.
 */
package com.pelsarix.sdk.themeengine.helpers

import android.content.res.AssetManager
import android.graphics.Typeface

object FontHelper {
    private const val FONT_DIRECTORY = "fonts"

    private val cache: MutableMap<String, Typeface> = mutableMapOf()

    internal fun getFont(assetManager: AssetManager, fontName: String): Typeface? {
        var font = cache[fontName]
        if (font != null) return font

        try {
            // The first listed file whose name contains fontName wins; if none matches, first
            // throws, font stays null, and nothing is cached.
            val fontFile = assetManager.list(FONT_DIRECTORY)?.first {
                it.contains(fontName)
            }

            font = Typeface.createFromAsset(assetManager, "$FONT_DIRECTORY/$fontFile")

            if (font != null) {
                cache[fontName] = font
            }
        } catch (ignored: Exception) {
            // Font missing or unreadable: no typeface is returned
        }
        return font
    }
}
