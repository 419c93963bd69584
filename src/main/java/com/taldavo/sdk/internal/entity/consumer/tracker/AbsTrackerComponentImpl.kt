package com.taldavo.sdk.internal.entity.consumer.tracker

import android.text.Html
import com.taldavo.sdk.entity.consumer.tracker.AbsTrackerComponent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Short and full units of measure are shared by component templates and data points; both default
 * to empty when absent.
 */
internal abstract class AbsTrackerComponentImpl : AbsTrackerImpl(), AbsTrackerComponent {

    /**
     * Unlike the short description, this text is returned exactly as deserialized, without HTML
     * rendering.
     */
    @SerializedName("unitOfMeasureFullDescription")
    @Expose
    override val unitOfMeasurementFullDescription: String = ""

    // The short description may contain HTML entities, so it is rendered to plain text
    @SerializedName("unitOfMeasureShortDescription")
    @Expose
    override val unitOfMeasurementShortDescription: String = ""
            get() = Html.fromHtml(field).toString()

}
