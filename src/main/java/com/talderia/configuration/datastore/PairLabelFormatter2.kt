/*
 * Formats a string pair as a label, e.g. ("x", "y") gives "x | y".
 */
package com.talderia.configuration.datastore

internal object  PairLabelFormatter2 : (Pair<String, String>) -> CharSequence {
    override fun invoke(it: Pair<String, String>): CharSequence {
        return "${it.first} | ${it.second}"
    }
}
