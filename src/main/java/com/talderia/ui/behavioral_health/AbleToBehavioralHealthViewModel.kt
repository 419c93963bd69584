package com.talderia.ui.behavioral_health

import android.content.Context
import com.talderia.R
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Supplies the mind-care links from the variant's settings.
 */
@HiltViewModel
class AbleToBehavioralHealthViewModel @Inject constructor(
    private val mpmVariant: IMPMVariant
) : BaseMPMFragmentViewModel(), IAbleToBehavioralHealthViewModel {

    override fun getPFizerCredibleMindUrl(): String = mpmVariant.pFizerCredibleMindUrl

    /**
     * Horizon employees go to the AbleTo mind-care page; other Horizon members to CredibleMind.
     */
    override fun getHorizonMindCareUrl(isHorizonEmployee: Boolean, context: Context): String =
        if (isHorizonEmployee) context.getString(R.string.behavioral_health_able_to_redirection_url)
        else mpmVariant.horizonCredibleMindUrl

    override fun getShbpCredibleMindUrl(): String = mpmVariant.shbpCredibleMindUrl

    override fun getHorizonCredibleMindUrl(): String = mpmVariant.horizonCredibleMindUrl
}
