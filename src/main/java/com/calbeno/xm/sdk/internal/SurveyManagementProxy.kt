/*
 * Gives static access to persisted tracker state: reading state asks SurveyManagementContext on
 * every access, and persistState passes a given state to it to keep; no copy is held here.
 */
package com.calbeno.xm.sdk.internal

import com.calbeno.xm.sdk.SurveyManagement
import com.calbeno.xm.sdk.predictive.tracker.PersistedState
import com.calbeno.xm.sdk.surveymanagement.SurveyManagementContext

class SurveyManagementProxy : SurveyManagement() {
    /*
     * Static Methods
     */
    companion object {
        val state: PersistedState
            get() {
                return SurveyManagementContext.getState()
            }

        fun persistState(persistedState: PersistedState) {
            SurveyManagementContext.persistState(persistedState)
        }
    }
}
