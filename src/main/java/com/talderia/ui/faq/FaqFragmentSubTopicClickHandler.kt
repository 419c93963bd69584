/*
 * Dispatches a click in a FAQ subtopic by view id. The two answer cards map to a yes or no string
 * resource and end in fragment.postFeedBackData with the subject and id. The detail link treats
 * the subject as a redirect target and returns before any feedback is posted, and other views are
 * ignored. The detail path tries, in order, a subject containing a discard key, an https subject
 * matching an internal URL, any other https subject behind a confirmation dialog, and finally a
 * feature mapping of the trimmed subject.
 */
package com.talderia.ui.faq

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.utils.featureRedirection.FeatureRedirectionConstants
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper
import com.talderia.utils.redirectToWebView

/**
 * Handles clicks inside a FAQ subtopic: the yes/no feedback cards and the detail link.
 */
internal class FaqFragmentSubTopicClickHandler(private val fragment: FaqFragment) : (View, String, String) -> Unit {
  override operator fun invoke(view: View, subject: String, id: String) {
    // Assigned only in the two answer branches, and every other branch returns, which lets the
    // final read compile.
    val feedback: Int
    when (view.id) {
      R.id.cvNo -> feedback = R.string.no
      R.id.cvYes -> feedback = R.string.yes
      R.id.tvDetail -> {
        // Subjects carrying a feature key are redirected to that feature inside the app
        val discardKeys = FeatureRedirectionConstants.keysDiscardList.filter { subject.contains(it, false) }
        if (discardKeys.isNotEmpty()) {
          // Every occurrence of the first matching key is stripped case-sensitively, and other
          // matching keys stay in featureKey.
          val featureKey = subject.replace(discardKeys.first(), "", false)
          FeatureRedirectionHelper.featureRedirectionMapping(
            fragment.requireActivity(),
            fragment.binding.root,
            featureKey.trim()
          )
          return
        }
        val httpsPrefix = fragment.getString(R.string.str_https)
        // Checked only after the discard keys, so an https subject that contains a discard key
        // goes to feature mapping instead.
        if (subject.startsWith(httpsPrefix, false)) {
          val internalUrls = FeatureRedirectionConstants.interalUrlList.filter { subject.contains(it, false) }
          if (internalUrls.isNotEmpty()) {
            redirectToWebView(
              fragment.findNavController(),
              fragment.requireActivity(),
              subject,
              fragment.getString(com.talderia.auth.R.string.mpmAppLoginMobileVerificationLabel),
              false
            )
            return
          }
          // External links are only opened after the user confirms
          val builder = MaterialAlertDialogBuilder(fragment.requireActivity())
          builder.setTitle("")
          builder.setMessage(
            fragment.requireActivity().resources.getString(R.string.faq_external_url_alert_msg)
          )
          builder.setPositiveButton(
            fragment.requireActivity().resources.getString(R.string.faq_alert_accept)
          ) { _, _ ->
            redirectToWebView(
              fragment.findNavController(),
              fragment.requireActivity(),
              subject,
              fragment.getString(com.talderia.auth.R.string.mpmAppLoginMobileVerificationLabel),
              false
            )
          }
          builder.setNegativeButton(
            fragment.requireActivity().resources.getString(R.string.faq_alert_cancel)
          ) { dialog, _ -> dialog.cancel() }
          val dialog = builder.create()
          dialog.show()
          return
        }
        FeatureRedirectionHelper.featureRedirectionMapping(
          fragment.requireActivity(),
          fragment.binding.root,
          subject.trim()
        )
        return
      }
      else -> return
    }
    fragment.postFeedBackData(fragment.getString(feedback), subject, id)
  }
}
