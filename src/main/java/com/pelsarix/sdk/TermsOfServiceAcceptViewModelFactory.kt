/*
 * Lets ViewModelProvider build TermsOfServiceAcceptViewModel around the given repository.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class TermsOfServiceAcceptViewModelFactory(
  private val repository: TermsOfServiceRepository
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Also accepts any requested supertype, such as ViewModel itself. Any other class throws
    // IllegalArgumentException.
    if (modelClass.isAssignableFrom(TermsOfServiceAcceptViewModel::class.java))
      return TermsOfServiceAcceptViewModel(repository) as T

    throw IllegalArgumentException("${TermsOfServiceAcceptViewModel::class.java.name} Not Found")
  }
}
