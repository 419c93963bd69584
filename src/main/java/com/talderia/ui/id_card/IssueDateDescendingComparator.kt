/*
 * Orders document search results so the newest issue date comes first, parsing each date with
 * Constants.INPUTPATTERN.
 */
package com.talderia.ui.id_card

import com.talderia.model.id_card.dsnp.DocumentSearchResponse
import com.talderia.utils.Constants

class IssueDateDescendingComparator : java.util.Comparator<DocumentSearchResponse> {
    override fun compare(o1: DocumentSearchResponse, o2: DocumentSearchResponse): Int {
        // o2 is compared before o1 to reverse the order; compareValues ranks null lowest, so
        // results without an issue date sort last.
        return compareValues(
            o2.documentDetail?.issueDate?.let { Constants.INPUTPATTERN.parse(it) },
            o1.documentDetail?.issueDate?.let { Constants.INPUTPATTERN.parse(it) }
        )
    }
}
