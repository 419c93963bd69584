/*
 * Format templates for rules-engine configuration warnings, where each %s is filled in by
 * String.format with a field name or a story name.
 */
package com.calbeno.xm.sdk.common.rulesEngine.constants

internal object ErrorMessages {
    const val missingFieldMessage = "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field."
    const val duplicateStoryMessage = "Will ignore a story with name: [%s]. Reason: Configuration already contains a story with name: [%s]. Resolution: Update configuration so story names are unique."
}
