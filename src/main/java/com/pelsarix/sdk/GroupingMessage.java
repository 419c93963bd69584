/*
 * Lets chat messages test whether they belong together and be marked as grouped.
 */
package com.pelsarix.sdk;

interface GroupingMessage {

    void setGrouped(final boolean grouped);

    boolean isSameGroupAs(final GroupingMessage groupingMessage);
}
