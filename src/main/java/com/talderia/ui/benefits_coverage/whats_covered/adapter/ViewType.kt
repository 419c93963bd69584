package com.talderia.ui.benefits_coverage.whats_covered.adapter

/**
 * What a coverage detail list shows: what the benefit includes, or its restrictions.
 */
enum class ViewType {
    Benefit,
    Restriction
}
