/*
 * Holds a suggestion's value, link and id as read-only strings.
 */
package com.talderia.model.faq

data class FaqSuggestion(
     val value: String,
     val link: String,
     val id: String
     ){

      /**
       * Replaces the generated data-class toString, so converting a suggestion to text gives value
       * alone, without link or id.
       */
      override fun toString(): String {
           return value
      }
}
