/*
 * Represents one fast-scroll index entry, either a text label or a drawable resource.
 */
package com.talderia.utils.fastscroll

import androidx.annotation.DrawableRes

sealed class FastScrollItemIndicator {
    data class Text(val text: String) : FastScrollItemIndicator()
    data class Icon(@DrawableRes val iconRes: Int) : FastScrollItemIndicator()
}
