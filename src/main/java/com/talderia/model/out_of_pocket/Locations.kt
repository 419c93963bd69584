/*
 * Wraps a nullable BenefitDetails list; null differs from an empty list.
 */
package com.talderia.model.out_of_pocket

import java.io.Serializable

data class Locations(var benefitDetails: List<BenefitDetails>?) : Serializable
