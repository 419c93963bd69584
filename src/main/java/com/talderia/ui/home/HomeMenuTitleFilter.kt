/*
 * Predicate that keeps only menu items whose title equals the literal exactly, case included.
 */
package com.talderia.ui.home

import com.talderia.model.HomeMenuItems

internal object HomeMenuTitleFilter : (HomeMenuItems) -> Boolean {
    override fun invoke(it: HomeMenuItems): Boolean {
        return it.title.equals("Horizon MyWay\u00ae")
    }

}
