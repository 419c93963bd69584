/*
 * Picks the title text for the find-care entry from whether a feature check passes.
 */
package com.talderia.utils

import android.content.Context

import com.talderia.R
import com.talderia.model.isContextFeatureVisible
import com.talderia.ui.visibility.VisibilityManager

object FindCareAndCostUtil {

    private fun isFindCostVisible(context: Context): Boolean {
        return context.isContextFeatureVisible(R.string.findCostFeature, VisibilityManager)
    }

    /**
     * Returns find_care_cost when the findCostFeature check through VisibilityManager passes,
     * otherwise find_care.
     */
    fun getFindCareTitle(mContext: Context): String {
        return if (isFindCostVisible(mContext)) mContext.getString(R.string.find_care_cost) else mContext.getString(R.string.find_care)
    }
}
