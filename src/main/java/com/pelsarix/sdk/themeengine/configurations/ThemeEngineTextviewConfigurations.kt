/*
 * Registers AppCompatTextView with an empty block, so it gets no color changes.
 */
package com.pelsarix.sdk.themeengine.configurations

import androidx.appcompat.widget.AppCompatTextView

class ThemeEngineTextviewConfigurations : ThemeEngineConfigurations<AppCompatTextView>({
})
