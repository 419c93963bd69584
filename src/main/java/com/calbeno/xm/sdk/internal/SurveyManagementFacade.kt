/*
 * Forwards every survey operation to a SurveyManagementContext without adding logic of its own:
 * contact details, eligibility checks, survey and invite display, page views, significant event
 * counters, pending invites and configuration. Every member is open, so a subclass can replace any
 * call, as the stub in this package does to turn most of them into no-ops.
 */
package com.calbeno.xm.sdk.internal

import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.surveymanagement.SurveyManagementContext

/**
 * The context is public, so callers can reach it directly and bypass any override.
 */
open class SurveyManagementFacade(val context: SurveyManagementContext) {

    /**
     * Read through to the context on each access; nothing is cached here.
     */
    open val preferredContactType: ContactType
        get() = context.getPreferredContactType()

    open fun getContactDetails(type: ContactType?): String? {
        return context.getContactDetails(type)
    }

    open fun checkIfEligibleForSurvey() {
        context.checkIfEligibleForSurvey()
    }

    open fun showSurveyForName(name: String) {
        context.showSurveyForName(name)
    }

    open fun showInviteForName(name: String) {
        context.showInviteForName(name)
    }

    open fun setInviteListener(listener: BaseInviteListener?) {
        context.setInviteListener(listener)
    }

    open fun reset() {
        context.reset()
    }

    open fun incrementPageViews() {
        context.incrementPageViews()
    }

    open fun getPageViews(): Int {
        return context.getPageViews()
    }

    /**
     * May be null, as declared; the value comes straight from the context.
     */
    open val allContactDetails: Map<ContactType, String>?
        get() {
            return context.getAllContactDetails()
        }

    open fun startRulesEngine() {
        context.startRulesEngine()
    }

    open fun refreshPendingInvites() {
        context.refreshPendingInvites()
    }

    open fun cancelPendingInvites() {
        context.cancelPendingInvites()
    }

    open fun incrementSignificantEventCountWithKey(key: String?) {
        context.incrementSignificantEventCountWithKey(key)
    }

    open fun setSignificantEventCount(key: String?, count: Int) {
        context.setSignificantEventCount(key, count)
    }

    open fun resetSignificantEvents() {
        context.resetSignificantEvents()
    }

    open fun resetSignificantEventCount(key: String?) {
        context.resetSignificantEventCount(key)
    }

    open fun setPreferredContactType(type: ContactType?) {
        context.setPreferredContactType(type)
    }

    open fun setContactDetails(type: ContactType?, value: String?) {
        context.setContactDetails(type, value)
    }

    open fun customInviteAccepted() {
        context.customInviteAccepted()
    }

    open fun customInviteDeclined() {
        context.customInviteDeclined()
    }

    /**
     * Re-read from the context on each access; nothing is stored in the facade.
     */
    open val currentConfiguration: IConfiguration?
        get() = context.getConfiguration()
}
