package com.taldavo.sdk.entity.health

/**
 * A medication: a [Term] from the medication search.
 */
interface Medication : Term
