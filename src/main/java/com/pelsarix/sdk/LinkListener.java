/*
 * Tells link clicks inside message text apart from clicks on link widgets.
 */
package com.pelsarix.sdk;

interface LinkListener {

    void onTextLinkClick(final String link);

    void onLinkWidgetClick(final String link);
}
