/*
 * Benefit kinds; the constant names mix case, so valueOf lookups must match the exact spelling.
 */
package com.talderia.ui.claims.out_of_pocket

enum class BenefitType {
    Deductible,
    OUTOFPOCKET,
    Unlimited
}
