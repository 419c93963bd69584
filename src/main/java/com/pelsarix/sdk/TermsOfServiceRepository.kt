/*
 * Forwards to the pager API's suspend calls and turns a null terms header into an empty string.
 */
package com.pelsarix.sdk

class TermsOfServiceRepository(
  private val coroutineApi: CoroutinePagerApi
) {
  suspend fun acceptTermsAndConditions(accept: Boolean) {
    coroutineApi.acceptTermsAndConditions(accept)
  }

  suspend fun getTermsOfService(): TermsOfService = coroutineApi.termsAndConditions().let {
    TermsOfService(it.header ?: "", it.terms, it.privacyUrl)
  }
}
