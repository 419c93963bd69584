package com.talderia.ui.faq

import com.talderia.model.faq.Attribute

/**
 * Renders an attribute as its name. No other field is read.
 */
internal object FaqFragmentSubtopicNameTransform : (Attribute) -> CharSequence {
  /**
   * Invoke the function with the given [arg][p1].
   */
  override operator fun invoke(p1: Attribute): CharSequence = p1.name
}
