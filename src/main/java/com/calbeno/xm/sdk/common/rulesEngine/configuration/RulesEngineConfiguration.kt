package com.calbeno.xm.sdk.common.rulesEngine.configuration

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.configuration.Configuration
import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel

/**
 * Mapped by Gson. Absent keys keep the defaults, which are disabled and no stories.
 */
internal class RulesEngineConfiguration {

    @SerializedName("enabled")
    var enabled: Boolean = false

    @SerializedName("stories")
    var stories: List<StoryModel> = ArrayList()

    /**
     * The key test is a plain substring search of the raw JSON, so the text anywhere counts. A
     * null configuration or JSON gives false.
     */
    companion object {
        /**
         * Checks if the configuration object passed in has the RulesEngine key. It does not check the data of
         * the RulesEngine object
         */
        @JvmStatic
        fun isRulesEngine(configuration: Configuration?) = configuration?.rawJSON?.contains("rulesEngine") ?: false
    }
}
