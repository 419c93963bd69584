/*
 * Declares the two click actions, filtering or resetting, as enum constants.
 */
package com.talderia.ui.benefits_coverage.whats_covered

enum class ClickAction {
    Filter,
    Reset
}
