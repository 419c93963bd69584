/*
 * Callback through which a list adapter reports the position of a tapped row.
 */
package com.talderia.ui.benefits_coverage.change_pcp

interface AdapterClickListener {
    fun onItemSelection(position: Int)
}
