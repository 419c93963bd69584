/*
 * Sorts Pair elements by the String in their second slot. Other element types fail the cast.
 */
package com.talderia.ui.claims.out_of_pocket

import java.util.Comparator

internal class OutOfPocketFragmentRenderDataSortedBy2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Pair<*, String>).second,
        (b as Pair<*, String>).second)
}
