/*
 * Exposes a ViewContext's id and name as view.id and view.name attributes, in that order, read at
 * each supply call.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.view.ViewContext

internal class ViewContextSupplier(private val viewContext: ViewContext) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute<out Any>> = buildList {
        addAttribute("view.id", viewContext.id)
        addAttribute("view.name", viewContext.name)
    }
}
