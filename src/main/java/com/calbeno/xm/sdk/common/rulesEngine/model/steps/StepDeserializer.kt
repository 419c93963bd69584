/*
 * Gson deserializer that reads the step key of a story step object, maps it to a concrete BaseStep
 * subclass and hands the same JSON back to Gson to fill that class.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.calbeno.xm.sdk.common.rulesEngine.constants.StepNames
import java.lang.reflect.Type

/**
 * Reads a story step by its "step" key (one of [StepNames]) into the step's class.
 */
internal class StepDeserializer : JsonDeserializer<BaseStep> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseStep {
        // A missing step key gives null, which falls to the else branch and fails with "Unknown
        // story step: null"; a non-object element fails earlier, in asJsonObject.
        val name = json.asJsonObject.get("step")?.asString
        val type: Class<out BaseStep> = when (name) {
            StepNames.daysElapsedStepName -> CheckDaysElapsedStep::class.java
            StepNames.launchCountStepName -> CheckLaunchCountStep::class.java
            StepNames.pageViewsStepName -> CheckPageViewsStep::class.java
            StepNames.significantEventStepName -> CheckSignificantEventStep::class.java
            StepNames.inviteWithSurveyStepName -> ShowInviteWithSurveyStep::class.java
            StepNames.inviteShownStepName -> CheckInviteShownStep::class.java
            StepNames.skippedStatus -> SkippedStep::class.java
            else -> throw JsonParseException("Unknown story step: $name")
        }
        // Asks for the concrete class, not BaseStep, so the subclass's own fields are read from
        // the same object.
        return context.deserialize(json, type)
    }
}
