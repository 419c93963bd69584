/*
 * Shows a document-center policy page on surgical and implantable device management and sends its
 * links to the browser. Each policies response from the view model supplies two URLs. The first
 * surgicalAndImplantable entry without the "CTA- " title prefix drives links in the body text, and
 * the first entry with the prefix drives the button.
 */
package com.talderia.ui.document_center.policies.pages

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentSurgicalImplantableDeviceManagementBinding
import com.talderia.ui.document_center.IMPMDocumentCenterViewModel
import com.talderia.ui.document_center.MPMDocumentCenterViewModel
import com.talderia.utils.TextViewLinkHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurgicalImplantableDeviceManagementFragment
	: BaseMPMFragment<FragmentSurgicalImplantableDeviceManagementBinding, IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>() {

	override fun getViewBinding(): FragmentSurgicalImplantableDeviceManagementBinding = FragmentSurgicalImplantableDeviceManagementBinding.inflate(layoutInflater)
	// Scoped to the parent fragment, so this page reuses the parent's instance rather than
	// creating its own.
	override val viewModel: IMPMDocumentCenterViewModel by viewModels<MPMDocumentCenterViewModel>(ownerProducer = {
		requireParentFragment()
	})

	// Tracks the screen name when the fragment is created, so recreating only the view does not
	// log it again.
	override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
		super.onMPMFragmentCreate(savedInstanceState)
		/** Analytics**/
		AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_SURGICAL_IMPLANTABLE_DEVICE_MGMT)

	}

	override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onMPMFragmentViewCreated(view, savedInstanceState)
		observeResponse()
	}

	private fun btnListener(url: String) {
		// Each call replaces the previous listener, so a newer response points the button at the
		// latest CTA URL.
		binding.btnSurgicalImplementDeviceManagementProgram.setOnClickListener {
			val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
			context?.startActivity(browserIntent)
		}
	}

	private fun observeResponse() {
		// Bound to viewLifecycleOwner so the observer stops when the view is destroyed.
		viewModel.responseBodyPoliciesResponseUpdate.observe(viewLifecycleOwner) { updatedModel ->
			// The first entry that is not a call-to-action supplies the inline text link
			val webLinkModel =
				updatedModel.surgicalAndImplantable.firstOrNull { !it.title!!.startsWith("CTA- ") }
			setClickLink(webLinkModel?.url!!)
			val buttonDocumentCenterModel =
				updatedModel.surgicalAndImplantable.firstOrNull { it.title!!.startsWith("CTA- ") }
			buttonDocumentCenterModel?.let {
				btnListener(it.url!!)
			}
		}
	}

	private fun setClickLink(url: String) {
		binding.tvContent.movementMethod = object : TextViewLinkHandler() {
			// The clicked link is ignored: every link in tvContent opens the URL captured when
			// this handler was set.
			override fun onLinkClick(link: String?): Boolean {
				val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
				context?.startActivity(browserIntent)
				return true
			}
		}
	}
}
