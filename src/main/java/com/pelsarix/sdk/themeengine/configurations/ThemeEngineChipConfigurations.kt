/*
 * Registers an empty configuration block for Chip, so only the engine's decorators act on it.
 */
package com.pelsarix.sdk.themeengine.configurations

import com.google.android.material.chip.Chip

class ThemeEngineChipConfigurations : ThemeEngineConfigurations<Chip>({
})
