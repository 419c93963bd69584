/*
 * Wraps the pager API for the feedback survey: it turns the fetched configuration into UI models
 * with empty answers and forwards rating submissions unchanged.
 */
package com.pelsarix.sdk

internal class FeedbackSurveyTask(private val api: CoroutinePagerApi) {

    /**
     * Each config item becomes one model, in the same order, with an answer keyed like the item
     * and no value yet.
     */
    private fun getFeedbackUIModels(response: FeedbackConfigResponse): List<FeedbackUIModel> {
        return response.feedbackConfigItems().map { config ->
            FeedbackUIModel.create(
                config.key(),
                config.name(),
                config.type(),
                config.isRequired(),
                config.data(),
                FeedbackUIModel.Answer.create(config.key(), null)
            )
        }
    }

    suspend fun feedbackConfig(): List<FeedbackUIModel> {
        return getFeedbackUIModels(api.feedbackConfig())
    }

    suspend fun rate(key: String, formInputs: Map<String, Any>) {
        api.rate(key, formInputs)
    }
}
