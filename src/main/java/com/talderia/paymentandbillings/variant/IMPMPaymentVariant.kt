/*
 * Joins the payment flavor and payment system contracts into one type.
 */
package com.talderia.paymentandbillings.variant

interface IMPMPaymentVariant : IMPMPaymentFlavor, IMPMPaymentSystem
