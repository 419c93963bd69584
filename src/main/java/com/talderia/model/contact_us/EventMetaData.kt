/*
 * Holds an event code and pipe-separated event text; messageId returns the first field and
 * documentId the second, each empty when the text is null or empty.
 */
package com.talderia.model.contact_us

data class EventMetaData(
    val eventCode: String? = null,
    val eventText: String? = null
) {
    fun documentId(): String = if (eventText.isNullOrEmpty()) {
        ""
    } else {
        val splitText = eventText!!.split("|")
        // For "m1|d7" this gives "d7"; text without a pipe, such as "m1", gives "".
        if (splitText.isNullOrEmpty() || splitText.size < 2) ""
        else splitText[1]
    }

    fun messageId(): String = if (eventText.isNullOrEmpty()) {
        ""
    } else {
        val splitText = eventText!!.split("|")
        if (splitText.isNullOrEmpty()) ""
        else splitText[0]
    }

}
