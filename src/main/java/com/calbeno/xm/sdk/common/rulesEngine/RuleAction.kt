/*
 * Defines a fixed set of two action values, INSTANT and ABORT_STORY.
 */
package com.calbeno.xm.sdk.common.rulesEngine

enum class RuleAction {
    INSTANT,

    ABORT_STORY,
}
