/*
 * Process-wide singleton that connects survey management to the shared TrackingContext and, when
 * the configuration asks for one, to a rules engine. prepare must be called before
 * setConfiguration, because it stores the Application that setConfiguration hands to the services
 * it builds. setConfiguration updates the tracking context and installs its exit-survey client,
 * user sampling and notification service. It then stores the configuration and sets up the rules
 * engine. Most other functions forward to TrackingContext.getInstance() or to its current
 * configuration, while getConfiguration and getRulesEngine return what setConfiguration stored, or
 * null before then.
 */
package com.calbeno.xm.sdk.surveymanagement

import android.app.Application
import com.calbeno.xm.sdk.common.configuration.Configuration
import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.predictive.tracker.PersistedState
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.rulesEngine.RulesEngine
import com.calbeno.xm.sdk.rulesEngine.tracking.SurveyTrackerState
import com.calbeno.xm.sdk.surveymanagement.listener.InviteListeners
import com.calbeno.xm.sdk.surveymanagement.services.SurveyManagementExitServiceClient
import com.calbeno.xm.sdk.surveymanagement.services.SurveyNotificationService
import com.calbeno.xm.sdk.surveymanagement.util.SMUserSamplingSelection

object SurveyManagementContext {
    /**
     * Set only by prepare and null until then; setConfiguration passes it as it stands to the
     * sampling and notification services.
     */
    private var application: Application? = null
    private var rulesEngine: RulesEngine? = null
    private var configuration: IConfiguration? = null

    /**
     * Acts only when the configuration is a rules-engine configuration. In that case it creates
     * the engine, gives the tracking context a fresh SurveyTrackerState, and lets the engine's
     * surveys replace the configuration's measures.
     */
    private fun initRulesEngine(configuration: IConfiguration, context: TrackingContext) {
        configuration.apply {
            // The cast throws ClassCastException for any IConfiguration that is not a
            // Configuration.
            if (RulesEngineConfiguration.isRulesEngine(this as Configuration)) {
                this@SurveyManagementContext.rulesEngine = RulesEngine(this.reConfiguration)
                context.trackerState = SurveyTrackerState()
                this@SurveyManagementContext.rulesEngine?.surveys?.run {
                    // Measures are cleared and replaced only when the engine yields at least one
                    // survey. A null or empty survey list leaves the existing measures as they
                    // were.
                    if (this.isNotEmpty()) {
                        this@apply.clearMeasures()
                        this@apply.setMeasureConfigs(this)
                    }
                }
            }
        }
    }

    fun cancelPendingInvites() = TrackingContext.getInstance().cancelPendingInvites()

    fun checkIfEligibleForSurvey() = TrackingContext.getInstance().checkState()

    fun customInviteAccepted() = TrackingContext.getInstance().customInviteAccepted()

    fun customInviteDeclined() = TrackingContext.getInstance().declineInvitation()

    fun getAllContactDetails() = TrackingContext.getInstance().getConfiguration().allContactDetails

    fun getConfiguration() = configuration

    fun getContactDetails(type: ContactType?) = TrackingContext.getInstance().getConfiguration().getContactDetails(type)

    fun getPageViews() = TrackingContext.getInstance().pageViews

    fun getPreferredContactType(): ContactType = TrackingContext.getInstance().getConfiguration().preferredContactType

    fun getRulesEngine() = rulesEngine

    fun getState(): PersistedState = TrackingContext.getInstance().state

    fun incrementPageViews() = TrackingContext.getInstance().incrementPageViews()

    fun incrementSignificantEventCountWithKey(key: String?) = TrackingContext.getInstance()
        .incrementSignificantEventsCountWithKey(key)

    fun persistState(persistedState: PersistedState) = TrackingContext.getInstance().persistState(persistedState)

    /**
     * Stores the Application that setConfiguration later hands to TrackingContext.update and the
     * services; returns true.
     */
    fun prepare(application: Application, configuration: IConfiguration?): Boolean {
        this.application = application
        return true
    }

    fun refreshPendingInvites() = TrackingContext.getInstance().refreshPendingInvites()

    /**
     * Resets the rules engine only; does nothing when initRulesEngine never created one.
     */
    fun reset() {
        rulesEngine?.reset()
    }

    fun resetSignificantEventCount(key: String?) = TrackingContext.getInstance().resetSignificantEventCount(key)

    fun resetSignificantEvents() = TrackingContext.getInstance().resetSignificantEvents()

    /**
     * A null configuration returns before any state changes, so an earlier configuration stays in
     * effect. The rules engine is set up last, after the tracking context has been updated and
     * given its services and after this.configuration has been stored.
     */
    fun setConfiguration(configuration: IConfiguration?) {
        if (configuration == null) return
        val instance = TrackingContext.getInstance()
        instance.update(application, configuration)
        instance.setExitSurveyServiceClient(SurveyManagementExitServiceClient())
        instance.userSamplingSelection = SMUserSamplingSelection(application, configuration)
        instance.notificationServiceImpl =
            SurveyNotificationService(application, instance.getStringsProvider())
        this.configuration = configuration
        initRulesEngine(configuration, instance)
    }

    fun setContactDetails(type: ContactType?, value: String?) = TrackingContext.getInstance()
        .getConfiguration().setContactDetails(type, value)

    /* Set a listener for accept/decline events */
    fun setInviteListener(listener: BaseInviteListener?) = InviteListeners.setInviteListener(listener)

    fun setPreferredContactType(preferredContactType: ContactType?) = TrackingContext.getInstance()
        .getConfiguration().setPreferredContactType(preferredContactType)

    fun setSignificantEventCount(key: String?, value: Int) = TrackingContext.getInstance()
        .setSignificantEventCount(key, value)

    /**
     * Trigger an immediate display of a specific invite
     */
    fun showInviteForName(name: String) = TrackingContext.getInstance().triggerInvitation(name)

    /**
     * Immediately show the specified survey.
     */
    fun showSurveyForName(name: String) = TrackingContext.getInstance().triggerSurveyForName(name)

    /**
     * Starts the engine only if initRulesEngine created one; otherwise does nothing.
     */
    fun startRulesEngine() {
        rulesEngine?.start()
    }
}
