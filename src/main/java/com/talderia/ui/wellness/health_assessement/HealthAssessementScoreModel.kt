/*
 * Carries the health assessment score as a nullable, reassignable string.
 */
package com.talderia.ui.wellness.health_assessement

data class HealthAssessementScoreModel(
    var healthAssessmentScore:String?
)
