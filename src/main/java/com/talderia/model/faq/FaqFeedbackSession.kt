/*
 * Records feedback for one id in two var flags that can be changed after construction.
 */
package com.talderia.model.faq

data class FaqFeedbackSession(
    val id : String,
    var isFeedbackYes: Boolean,
    var isFeedbackNo: Boolean
)
