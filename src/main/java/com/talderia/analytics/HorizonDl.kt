/*
 * Bundles nullable site, page and application data; all three are vars and can be reassigned
 * later.
 */
package com.talderia.analytics

data class HorizonDl(var site: SiteData?,var page: PageData?,var application: ApplicationData?)
