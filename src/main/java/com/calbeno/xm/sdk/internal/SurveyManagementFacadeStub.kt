/*
 * Supplies a facade whose calls mostly do nothing: setters and counters are empty, contact queries
 * give null, the contact type is fixed and configuration is a stub. showInviteForName, reset,
 * getPageViews and startRulesEngine are not overridden, so they still reach
 * SurveyManagementContext.
 */
package com.calbeno.xm.sdk.internal

import com.calbeno.xm.sdk.common.configuration.ConfigurationStub
import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.surveymanagement.SurveyManagementContext

/**
 * The parent is built on the SurveyManagementContext object itself, which the non-overridden calls
 * use.
 */
class SurveyManagementFacadeStub : SurveyManagementFacade(SurveyManagementContext) {
    override fun showSurveyForName(name: String) {}

    override fun setInviteListener(listener: BaseInviteListener?) {}

    override fun checkIfEligibleForSurvey() {}

    override fun refreshPendingInvites() {}

    override fun cancelPendingInvites() {}

    override fun setPreferredContactType(type: ContactType?) {}

    override fun setContactDetails(type: ContactType?, value: String?) {}

    override fun customInviteAccepted() {}

    override fun customInviteDeclined() {}

    /**
     * Always PhoneNumber, whatever type was set.
     */
    override val preferredContactType: ContactType
        get() = ContactType.PhoneNumber

    override fun getContactDetails(type: ContactType?): String? {
        return null
    }

    override val allContactDetails: Map<ContactType, String>?
        get() {
            return null
        }

    override fun incrementPageViews() {}

    /**
     * A new ConfigurationStub is created on each read.
     */
    override val currentConfiguration: IConfiguration?
        get() = ConfigurationStub()

    override fun incrementSignificantEventCountWithKey(key: String?) {}

    override fun setSignificantEventCount(key: String?, count: Int) {}

    override fun resetSignificantEvents() {}

    override fun resetSignificantEventCount(key: String?) {}
}
