/*
 * Orders Pair elements by their second component as strings. A non-Pair element throws
 * ClassCastException.
 */
package com.talderia.ui.claims.out_of_pocket

import java.util.Comparator

internal class OutOfPocketFragmentRenderDataSortedBy1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Pair<*, String>).second,
        (b as Pair<*, String>).second)
}
