/*
 * Image view showing the runtime settings icon with padding from a platform dimension. It hands
 * its visibility and its clicks to an IMPMRuntimeSettings variant, which by default is a new
 * MPMRuntimeSettings.
 */
package com.talderia.runtime_settings.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.talderia.runtime_settings.R
import com.talderia.runtime_settings.variant.IMPMRuntimeSettings
import com.talderia.utils.setSingleClickListener

import unnamed.MPMRuntimeSettings

/**
 * JvmOverloads lets layout inflation call the (Context, AttributeSet) constructor while keeping
 * the default variant.
 */
internal class MPMRuntimeSettingsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    mpmVariant: IMPMRuntimeSettings = MPMRuntimeSettings(),
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        setBackgroundResource(R.drawable.mpm_ic_runtime_settings)

        resources.getDimensionPixelSize(com.talderia.platform.R.dimen.mpmDimen_0DP).apply {
            setPadding(this, this, this, this)
        }

        // The Int is assigned straight to View visibility, so the variant must return VISIBLE,
        // INVISIBLE or GONE.
        visibility = mpmVariant.isRuntimeSettingsWidgetVisible()

        setSingleClickListener { mpmVariant.onRuntimeSettingsWidgetClicked(context) }
    }
}
