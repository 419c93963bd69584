/*
 * Holds one bill's number, amount and dates, each as mutable text.
 */
package com.talderia.model.html_content

data class BillingInvoice(
    var billNumber: String,
    var billAmount: String,
    var billDate: String,
    var billPeriod: String,
    var dueDate: String
)
