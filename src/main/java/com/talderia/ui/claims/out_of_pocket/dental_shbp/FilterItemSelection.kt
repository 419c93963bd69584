/*
 * Callback that reports a chosen filter entry by its position and its text.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

interface FilterItemSelection {
    fun onFilterItemSelection(position: Int, item: String)
}
