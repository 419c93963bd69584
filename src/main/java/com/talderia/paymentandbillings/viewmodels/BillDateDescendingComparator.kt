/*
 * Orders invoices newest-first by parsing each bill date string with the given date format and
 * delegating the comparison to the supplied date comparator.
 */
package com.talderia.paymentandbillings.viewmodels

import com.talderia.paymentandbillings.entities.serializable.Invoice

import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date

/**
 * Compares two invoices by their parsed bill dates, in descending order.
 */
class BillDateDescendingComparator(
    private val comparator: Comparator<Date?>, private val sdf: SimpleDateFormat
) :
    Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        // The arguments are swapped (o1 before o), so an ascending date comparator yields
        // descending order; a null bill date reaches the comparator as null, and unparseable text
        // throws ParseException.
        return comparator.compare(
            (o1 as Invoice).billDate?.let { sdf.parse(it) },
            (o as Invoice).billDate?.let { sdf.parse(it) })
    }
}
