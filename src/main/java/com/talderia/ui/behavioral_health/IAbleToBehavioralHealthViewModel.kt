package com.talderia.ui.behavioral_health

import android.content.Context
import com.talderia.base.IBaseMPMFragmentViewModel

/**
 * The mind-care (CredibleMind) link the behavioral health screen opens, per kind of member.
 */
interface IAbleToBehavioralHealthViewModel : IBaseMPMFragmentViewModel {
    fun getPFizerCredibleMindUrl(): String
    fun getHorizonMindCareUrl(isHorizonEmployee: Boolean, context: Context): String
    fun getShbpCredibleMindUrl(): String
    fun getHorizonCredibleMindUrl(): String
}
