/*
 * Orders financial transactions newest-first by parsing each transaction date string with the
 * given format and delegating to the supplied date comparator.
 */
package com.talderia.paymentandbillings.viewmodels

import com.talderia.paymentandbillings.entities.serializable.financialTransactions

import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date

/**
 * Compares two transactions by their parsed transaction dates, in descending order.
 */
class TransactionDateDescendingComparator(
    private val comparator: Comparator<Date?>, private val sdf: SimpleDateFormat
) :
    Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        // The second argument is compared first, which reverses an ascending comparator; null
        // dates pass through as null, non-transaction objects throw ClassCastException.
        return comparator.compare(
            (o1 as financialTransactions).transactionDate?.let { sdf.parse(it) },
            (o as financialTransactions).transactionDate?.let { sdf.parse(it) })
    }
}
