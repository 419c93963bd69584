/*
 * Placeholder step whose run always succeeds without touching the story. Its fail behavior is
 * INSTANT.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.calbeno.xm.sdk.common.rulesEngine.RuleAction
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryData

class SkippedStep : BaseStep() {

    init {
        stepName = "skipped"
        failBehavior = RuleAction.INSTANT
    }

    override fun run(story: StoryData): Boolean {
        return true
    }
}
