/*
 * Orders plan summaries by benefit description with compareValues, so the description's natural
 * ordering decides, and a null description, where allowed, sorts first.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import com.talderia.model.benefit_overview.PlanSummary

class BenefitDescriptionComparator : Comparator<PlanSummary> {
    override fun compare(planSummary1: PlanSummary, planSummary2: PlanSummary): Int {
        val plan1 = planSummary1.benefitDescription
        val plan2 = planSummary2.benefitDescription
        return compareValues(plan1, plan2)
    }

}
