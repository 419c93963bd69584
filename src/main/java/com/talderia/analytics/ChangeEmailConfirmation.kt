/*
 * Combines non-null Site, Page and Application values, none of which can be reassigned.
 */
package com.talderia.analytics

data class ChangeEmailConfirmation(val site: Site,val page: Page,val application: Application)
