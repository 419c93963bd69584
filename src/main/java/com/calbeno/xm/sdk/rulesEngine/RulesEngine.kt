package com.calbeno.xm.sdk.rulesEngine

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration
import com.calbeno.xm.sdk.common.rulesEngine.constants.ErrorMessages
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowInviteWithSurveyStep
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.rulesEngine.story.Story
import com.calbeno.xm.sdk.rulesEngine.survey.InviteSurveyConfiguration
import java.util.Locale

/**
 * Runs the configured stories. Invalid stories (missing values, a misplaced invite step) and
 * stories whose name repeats are left out; each story's show-invite step becomes a survey of its
 * own, named after the story.
 */
class RulesEngine internal constructor(configuration: RulesEngineConfiguration?) {
    private val stories: List<Story>
    val surveys: List<MeasureConfigurationInternal>

    init {
        val names = mutableSetOf<String>()
        val models = if (configuration?.enabled == true) configuration.stories else emptyList()
        stories = models.filter { model ->
            val valid = !model.requiredValuesMissing() && !model.containsInvalidShowInviteSteps() &&
                model.steps.none { it.requiredValuesMissing() }
            val unique = valid && names.add(model.name!!)
            if (valid && !unique) {
                Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.RULES_ENGINE,
                    String.format(Locale.CANADA, ErrorMessages.duplicateStoryMessage, model.name, model.name))
            }
            unique
        }.map { Story(it) }
        surveys = stories.flatMap { story ->
            story.storyModel.steps.filterIsInstance<ShowInviteWithSurveyStep>()
                .map { InviteSurveyConfiguration(it, story.storyModel.name) }
        }
    }

    /** One run of every story against the tracker's state. */
    fun start() {
        val state = TrackingContext.getInstance().state
        stories.forEach { story ->
            story.dataSource = state
            story.run()
        }
    }

    fun reset() {
        stories.forEach { it.reset() }
    }
}
