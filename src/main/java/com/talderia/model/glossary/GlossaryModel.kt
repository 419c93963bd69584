/*
 * Pairs a Meta summary with the list of glossary Data records it accompanies.
 */
package com.talderia.model.glossary

data class GlossaryModel(
    val meta: Meta,
    val data: List<Data>
)
