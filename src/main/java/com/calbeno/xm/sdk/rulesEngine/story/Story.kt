/*
 * Runs one rules-engine story, whose steps execute in order against a StoryData view of the app,
 * with progress kept in a StoryState that is restored from and saved to StoryStateStorage under
 * the story's hash. run drives checkSteps, which advances through the steps recursively until one
 * fails, the story finishes or the state blocks it. The runId counter lets a run detect that
 * resetState replaced the state mid-step. Criteria getters delegate to dataSource, which must be
 * assigned before steps or invites use it.
 */
package com.calbeno.xm.sdk.rulesEngine.story

import android.app.Application
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.configuration.SignificantEvent
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.RuleAction
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.CriteriaDataSource
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryData
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.SkippedStep
import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel
import com.calbeno.xm.sdk.common.utils.Util
import com.calbeno.xm.sdk.predictive.tracker.PersistedState
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.rulesEngine.invite.AbstractInvite
import com.calbeno.xm.sdk.rulesEngine.invite.DirectInvite
import com.calbeno.xm.sdk.rulesEngine.invite.ExitInvite
import com.calbeno.xm.sdk.rulesEngine.invite.LocalInvite
import com.calbeno.xm.sdk.rulesEngine.invite.SurveyRequestedInvite
import com.calbeno.xm.sdk.rulesEngine.state.StoryState
import com.calbeno.xm.sdk.rulesEngine.storage.StoryStateStorage
import com.calbeno.xm.sdk.rulesEngine.survey.InviteSurveyConfiguration
import com.calbeno.xm.sdk.rulesEngine.tracking.StubTrackingState
import com.calbeno.xm.sdk.rulesEngine.tracking.SurveyTrackerState
import java.util.Date

class Story constructor(val storyModel: StoryModel) : StoryData {

    lateinit var dataSource: CriteriaDataSource
    private val stateStorage: StoryStateStorage
    var state: StoryState

    /**
     * stateStorage must exist before restoreState, which calls hash() and so reads storyModel; a
     * new story starts with runId 0 plus any progress saved under the same hash.
     */
    init {

        val context : Application = CoreContext.getInstance().getApplication()
        stateStorage = StoryStateStorage(this, context)
        state = restoreState(0)
    }

    /**
     * Records the current invite as shown now through dataSource, hands dataSource to
     * TrackingContext as its persisted state (the cast throws if it is not a PersistedState), then
     * notifies the invite; with no current invite nothing happens.
     */
    override fun clearInvites() {
        val trackingState = this.getTrackingState().currentInvite()
        if (trackingState != null) {

            this.dataSource.logInviteShown(trackingState.getMeasureConfiguration(), Date())
            TrackingContext.getInstance().setPersistedState(this.dataSource as PersistedState)

            trackingState.onShown()
        }
    }

    /**
     * Returns the first InviteSurveyConfiguration whose sourceId occurs inside the story name,
     * matched case-sensitively, or null when none matches or the name is null; sourceId "checkout"
     * would match a story named "checkout-exit".
     */
    override val survey: MeasureConfigurationInternal? get() {

        val configs = CoreContext.getInstance().getConfiguration().getMeasureConfigs()
        for (config in configs) {
            if (config is InviteSurveyConfiguration && config.sourceId != null && this.storyModel.name?.contains(config.sourceId!!, ignoreCase = false) == true) {
                return config
            }
        }

        return null
    }

    override fun logSurveyShown(notificationTypeStr: String, measureConfigurationInternal: MeasureConfigurationInternal) {
        // if NotificationType is not found in the enum this throws an exception
        val notificationType = IConfiguration.NotificationType.valueOf(notificationTypeStr)
        CoreContext.getInstance().getConfiguration().setNotificationType(notificationType)

        // The notification type is stored on the shared configuration before its invite is built;
        // every type not listed here falls back to DirectInvite.
        val invite: AbstractInvite = when (notificationType) {
            IConfiguration.NotificationType.EXIT_INVITE -> LocalInvite(measureConfigurationInternal)
            IConfiguration.NotificationType.EXIT_SURVEY -> SurveyRequestedInvite(measureConfigurationInternal)
            IConfiguration.NotificationType.CONTACT -> ExitInvite(measureConfigurationInternal)
            else -> DirectInvite(measureConfigurationInternal)
        }
        this.getTrackingState().setInvite(invite)
    }

    /**
     * Each call runs at most the current step, then recurses to the next one on success, so one
     * run can finish several steps. Once completedDate is set and repeatAfter has elapsed, the
     * state is reset first so a done or stopped story can run again.
     */
    private fun checkSteps() {
        val completedDate = state.completedDate
        if (completedDate != null && this.couldRepeat(completedDate)) {
            resetState()
        }

        // isBusy keeps a second call from running a step while one is still in progress; a
        // disabled, stopped or finished story stays idle until it is reset.
        if (state.isBusy || state.isDone || state.isStopped || !state.enabled) {
            Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE, "State is disabled. Story ${this.storyModel.name} will not run.")
            return
        }

        state.isBusy = true
        // Captured before the step runs; a resetState during the step gives the state a higher
        // runId, so the check below discards this run's result.
        val runId = state.runId

        if (state.currentStep == 0) {
            Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE, String.format("Starting story %s", this.storyModel.name))
        }

        val step : BaseStep
        try {
            // An out-of-range index stops the story, while a step that throws when run disables it
            // instead.
            step = this.getStep(this.state)
        } catch (ex: Exception) {
            Logging.alwaysLog(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, String.format("Failure to get step %s in story %s with error: %s. Stopping story.", this.state.currentStep, this.storyModel.name, ex.message))

            state.isStopped = true
            return
        }

        val result : Boolean?
        try {
            result = step.run(this)
        }
        catch (ex: Exception) {
            Logging.alwaysLog(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, String.format("Failure executing step %s in story %s with error: %s. Disabling story.", step.stepName, this.storyModel.name, ex.message))

            state.enabled = false
            return
        }

        state.isBusy = false

        if(!state.isDone && runId == state.runId) {
            if (result == false) {
                Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE, String.format("Story %s: Step #%s %s failed. Fail behavior: %s", this.storyModel.name, state.currentStep, step.stepName, step.failBehavior.name))

                // INSTANT clears saved state and starts over from step 0; ABORT_STORY stops the
                // story and stamps completedDate, so it can restart once repeatAfter elapses; any
                // other behavior keeps the current step to be retried on the next run.
                when(step.failBehavior) {
                    RuleAction.INSTANT -> resetState()
                    RuleAction.ABORT_STORY -> {
                        state.isStopped = true
                        storyCompleted()
                        persistState()
                    }
                    else -> {}
                }

                Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE, String.format("Story %s is failed. Story stopped: %b", this.storyModel.name, state.isStopped))
                return
            }
            else {
                Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE, String.format("Story %s: Step #%s %s succeeded.", this.storyModel.name, state.currentStep, step.stepName))

                // Just completed last step
                if (state.currentStep == storyModel.steps.size - 1) {
                    // With 3 steps, the story is done when index 2 succeeds; currentStep returns
                    // to 0 so a repeat starts from the first step.
                    state.currentStep = 0
                    state.isDone = true
                    storyCompleted()
                    persistState()
                    Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, String.format("Story %s is done.", this.storyModel.name))
                    return
                } else {
                    // Progress is saved before the next step runs so a restart resumes from it.
                    state.currentStep += 1
                    persistState()

                    checkSteps()
                }
            }
        }
    }

    /**
     * skippedSteps is checked against currentStep+1, so its entries are compared as one-based step
     * numbers; a listed step runs as a SkippedStep instead of the model's step.
     */
    private fun getStep(state: StoryState): BaseStep {
        if (state.skippedSteps.contains(state.currentStep+1)) return SkippedStep()

        if (this.storyModel.steps.size > state.currentStep)
            return this.storyModel.steps.elementAt(state.currentStep)

        throw Exception("Current step index is out of bounds")
    }

    /**
     * Falls back to a stub when the tracker state is missing or of another type, so callers never
     * get null.
     */
    private fun getTrackingState(): SurveyTrackerState {
        val trackerState = TrackingContext.getInstance().getTrackerState()
        if (trackerState != null && trackerState is SurveyTrackerState)
            return trackerState

        Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.RULES_ENGINE, "Invalid state found, returning stub")
        return StubTrackingState()
    }

    private fun persistState() {
        this.stateStorage.saveState(this.state)
    }

    /**
     * Clearing storage first makes restoreState find nothing and build a fresh state for this
     * hash, with a runId one higher so an in-flight run sees the change.
     */
    private fun resetState() {
        this.stateStorage.clearState()
        this.state = restoreState(this.state.runId + 1)
    }

    private fun restoreState(runId: Int) :StoryState {
        var state = this.stateStorage.loadState()

        if (state == null)
            state = StoryState(this.hash())

        state.runId = runId

        return state
    }

    private fun storyCompleted() {
        state.completedDate = Date()
    }

    // StoryData
    override fun hasSurvey(): Boolean {
        return this.getTrackingState().hasSurvey()
    }

    // Criteria
    fun couldRepeat(completedDate: Date): Boolean {
        /**
         * [storyModel.repeatAfter] can be null, in which case the story does not repeat
         */
        return completedDate.isRepeatElapsed(storyModel.repeatAfter ?: Long.maxLongValue())
    }

    /*
      A date time representing the first date that this app instance was launched.
     */
    override val firstLaunchDate: Date? get() {
        return this.dataSource.firstLaunchDate
    }

    /*
      A date time representing the last date that this app instance was launched.
    */
    override val lastLaunchDate: Date? get() {
        return this.dataSource.lastLaunchDate
    }

    /*
      An integer representing the number of times this app has been launched.
     */
    override val launchCount: Int get() {
        return this.dataSource.launchCount
    }

    /*
      An integer representing the number of pageviews that have occurred across
      the life of this app instance.
     */
    override val pageViews: Int get() {
        return this.dataSource.pageViews
    }

    /*
      A dictionary containing every "surveyId" of survey invites that have
      been shown by this app instance, and their associated shown date/time.
     */
    override val shownInvites: HashMap<String?, Date?>? get() {
        return this.dataSource.shownInvites
    }

    /*
      An enumerable of significant-events tracked, and their associated criteria.
     */
    override val significantEvents: Map<String?, SignificantEvent?> get() {
        return this.dataSource.significantEvents
    }

    /**
     * Builds the storage key from step names, story name, enabled flag and repeatAfter joined by
     * "|", for example "A|B|Checkout|true|null" for steps A and B with no repeatAfter; changing
     * any of these gives a new key, so earlier saved state is no longer found.
     */
    fun hash(): String {
        var combinedArray: MutableList<String> = mutableListOf()

        // add step identifiers to array
        combinedArray += this.storyModel.steps.map { it.stepName }

        combinedArray.add("${this.storyModel.name}")
        combinedArray.add(this.storyModel.enabled.toString())
        combinedArray.add(this.storyModel.repeatAfter.toString())

        // combine and hash
        val combinedStrings = combinedArray.joinToString("|")
        return Util.sha256(combinedStrings)
    }

    /**
     * Cancels the step at the current index, only logging if it cannot be fetched, then resets
     * state.
     */
    fun reset() {
        try {
            val step = this.getStep(this.state)
            step.cancel()
        } catch (ex: Exception) {
            Logging.alwaysLog(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, String.format("Failure to cancel step %s in story %s with error: %s.", this.state.currentStep, this.storyModel.name, ex.message))
        }
        this.resetState()
    }

    fun run() {
        this.checkSteps()
    }
}
