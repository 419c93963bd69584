package com.talderia.ui.faq

import com.talderia.model.faq.Attribute

/**
 * Turns a topic attribute into its name text and ignores everything else.
 */
internal object FaqFragmentTopicNameTransform : (Attribute) -> CharSequence {
  /**
   * Invoke the function with the given [arg][p1].
   */
  override operator fun invoke(p1: Attribute): CharSequence = p1.name
}
