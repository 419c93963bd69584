/*
 * Holds one benefit's coverage level, amount, tiers, messages and optional accumulation details,
 * with flags for whether it is expanded.
 */
package com.talderia.model.out_of_pocket

import java.io.Serializable

/**
 * Because expanded and childExpanded are constructor properties, changing them changes equals and
 * hashCode; serializing needs Accumulation and BenefitDetailAdditional to be Serializable when
 * they are non-null.
 */
data class BenefitDetails(
        val benefitType: String,
        var coverageLevel: String,
        val timePeriodQualifier: String,
        val monetaryAmount: Double,
        val priorAuthorization: String,
        val networkIndicator: String,
        val tierIndicatorCode: String?,
        val accumRuleNumber: String,
        val benefitDescription: String,
        var combineTierMessage: String?,
        val tierIndicators: List<String>,
        val messages: List<String>,
        val accumulation: Accumulation?,
        val benefitDetailAdditional: BenefitDetailAdditional?,
        var expanded:Boolean=false,
        var childExpanded:Boolean=false
) : Serializable
