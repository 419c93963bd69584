/*
 * Wraps a date callback and forwards each selected Long unchanged.
 */
package com.talderia.auth.fragments.liaisonmember

internal class MaterialCalendarDateListener(private val onDateSelected: (Long) -> Unit) :
    (Long) -> Unit {
    override fun invoke(date: Long) = onDateSelected(date)
}
