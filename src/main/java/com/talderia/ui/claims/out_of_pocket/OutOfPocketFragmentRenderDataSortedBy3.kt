/*
 * Compares two Pair elements by their second String component, using compareValues. A non-Pair
 * throws.
 */
package com.talderia.ui.claims.out_of_pocket

import java.util.Comparator

internal class OutOfPocketFragmentRenderDataSortedBy3<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Pair<*, String>).second,
        (b as Pair<*, String>).second)
}
