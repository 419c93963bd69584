/*
 * Orders banners by ascending weight, so a sort puts weight 1 before weight 5.
 */
package com.talderia.ui.home

import com.talderia.model.banner.Banner

internal class BannerWeightComparator<T> : Comparator<Banner> {
    override fun compare(a: Banner, b: Banner): Int =
        compareValues(a.weight, b.weight)
}
