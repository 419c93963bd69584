/*
 * Holds one plan coverage with its dates, codes and flags; its status checks pass the raw date
 * strings to Helper.
 */
package com.talderia.model

import com.talderia.utils.Helper

data class Coverages(
   val medicaidCoverageXId: String,
   val planId: String,
   val planDescription: String? = null,
   val effectiveDate: String,
   val terminationDate: String,
   val paymentCode: String,
   val paymentCodeDesc: String,
   val programStatusCode: String,
   val pscGroupingDescription: String,
   val networkId: String,
   val dsnpIndicator: Boolean,
   val isSNP: Boolean,
   val hnjhBenefitId: String,
   val benefitDescription: String,
   val alphaPrefix: String? = null
){
   fun isActive(): Boolean{
      // Active status depends on both the effective and the termination date strings.
      return Helper.getActiveStatus(effectiveDate, terminationDate)
   }
   fun isFuture(): Boolean {
      // Future status looks only at the effective date and ignores the termination date.
      return Helper.getFutureStatus(effectiveDate)
   }


}
