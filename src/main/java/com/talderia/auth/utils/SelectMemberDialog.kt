/*
 * Shows a full-height bottom sheet that lists member details and passes the chosen one to a submit
 * callback. showMemberDetailLayout must run first, because it creates the dialog and binding that
 * dismiss and every banner method use. The banner methods show an error message in which mailto
 * links open an email app. The login variant also hides the list and submit button and sets a
 * flag, so that cancel or closing the banner then restarts the host activity instead of only
 * hiding the banner.
 */
package com.talderia.auth.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.auth.R
import com.talderia.auth.databinding.LiaisonBottomSheetSelectMemberLayoutBinding
import com.talderia.auth.entities.serializable.MemberDetail
import com.talderia.auth.fragments.liaisonmember.SelectMemberFragment
import com.talderia.auth.fragments.memberliaison.adapter.MemberLiaisonSelectMemberRecyclerAdapter
import com.talderia.auth.model.MemberListItem

class SelectMemberDialog {
    private lateinit var dialog: BottomSheetDialog
    private var adapter: MemberLiaisonSelectMemberRecyclerAdapter? = null
    /**
     * Set only by apiErrorBannerForLogin; the cancel and banner-close handlers read it, clear it,
     * then restart the activity.
     */
    private var isLoginAPIFailed = false
    private lateinit var layoutBinding: LiaisonBottomSheetSelectMemberLayoutBinding

    /**
     * Sets both AuthConstants flags to false, then finishes the activity and relaunches it with
     * its own launch intent, recreating the current screen.
     */
    private fun redirectionToLogin(activity: Activity) {
        AuthConstants.isActivityCreated = false
        AuthConstants.isLanguageChanged = false
        val intent = activity.intent
        activity.finish()
        activity.startActivity(intent)
    }

    fun apiErrorBanner(requireActivity: Activity) {
        layoutBinding.clBannerAPIError.visibility = View.VISIBLE
        layoutBinding.tvAPIErrorBannerMessage.text = Html.fromHtml(requireActivity.getString(R.string.member_liaison_search_api_error),
            Html.FROM_HTML_MODE_LEGACY)
        layoutBinding.tvAPIErrorBannerMessage.movementMethod = object : SelectMemberFragment.TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                // Only URLs starting with the mailto text resource, compared ignoring case, launch
                // anything; the method returns true for every URL, matching or not.
                if (url?.isNotEmpty() == true && url.startsWith(
                        requireActivity.getString(R.string.member_liaison_search_mailto_txt),
                        true
                    )
                ) {
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse(url)
                        requireActivity.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }
                }
                return true
            }
        }
    }

    /**
     * Same message and link handling as apiErrorBanner, but the list and submit button are hidden
     * and the flag is set, so the sheet can only be left by restarting the activity.
     */
    fun apiErrorBannerForLogin(requireActivity: Activity) {
        isLoginAPIFailed = true
        layoutBinding.clBannerAPIError.visibility = View.VISIBLE
        layoutBinding.btnSubmit.visibility = View.GONE
        layoutBinding.recyclerMembers.visibility = View.GONE
        layoutBinding.tvAPIErrorBannerMessage.text = Html.fromHtml(requireActivity.getString(R.string.member_liaison_search_api_error),
            Html.FROM_HTML_MODE_LEGACY)
        layoutBinding.tvAPIErrorBannerMessage.movementMethod = object : SelectMemberFragment.TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                if (url?.isNotEmpty() == true && url.startsWith(
                        requireActivity.getString(R.string.member_liaison_search_mailto_txt),
                        true
                    )
                ) {
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse(url)
                        requireActivity.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }
                }
                return true
            }
        }
    }

    /**
     * Throws if called before showMemberDetailLayout, since dialog is lateinit.
     */
    fun dismiss() {
        dialog.dismiss()
    }

    fun showMemberDetailLayout(
        requireActivity: Activity,
        memberDetails: ArrayList<MemberDetail>,
        onSubmitClick: (MemberDetail?) -> Unit
    ) {
        // Each call builds a new dialog and binding, replacing the ones the other methods act on.
        dialog = BottomSheetDialog(requireActivity, R.style.BottomSheetDialog)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
        dialog.behavior.skipCollapsed = true
        layoutBinding =
            LiaisonBottomSheetSelectMemberLayoutBinding.inflate(LayoutInflater.from(requireActivity))
        dialog.setContentView(layoutBinding.root)
        // Setting the Material sheet container to MATCH_PARENT makes the sheet fill the screen;
        // the !! throws if that view is not found.
        val parentLayout = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = parentLayout.layoutParams
        bottomSheetBehavior.height = ViewGroup.LayoutParams.MATCH_PARENT
        parentLayout.layoutParams = bottomSheetBehavior
        // Each MemberDetail becomes one Group item in input order; an empty input gives an empty
        // list.
        val members = memberDetails.map { MemberListItem.Group(it) }.toMutableList<MemberListItem>()
        adapter = MemberLiaisonSelectMemberRecyclerAdapter(requireActivity, members)
        adapter?.enableSubmitButton = {
            layoutBinding.btnSubmit.isEnabled = true
        }
        // Choosing a member clears any shown banner and re-enables submit, including after the
        // unauthorized banner disabled it.
        adapter?.onSelectionChanged = {
            layoutBinding.clBannerAPIError.visibility = View.GONE
            layoutBinding.btnSubmit.isEnabled = true
        }
        layoutBinding.recyclerMembers.layoutManager = LinearLayoutManager(requireActivity)
        layoutBinding.recyclerMembers.adapter = adapter
        layoutBinding.buttonCancel.paintFlags =
            layoutBinding.buttonCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The dialog is dismissed first; a restart follows only after a login failure.
        layoutBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
            if (isLoginAPIFailed) {
                isLoginAPIFailed = false
                redirectionToLogin(requireActivity)
            }
        }
        layoutBinding.btnSubmit.setOnClickListener {
            layoutBinding.clBannerAPIError.visibility = View.GONE
            // selectedMemberDetail may be null and is passed to the callback unchanged.
            onSubmitClick(adapter?.selectedMemberDetail)
        }
        // After a login failure, closing the banner behaves like cancel; otherwise it only hides
        // the banner.
        layoutBinding.ibCloseAPIErrorBanner.setOnClickListener {
            if (isLoginAPIFailed) {
                isLoginAPIFailed = false
                dialog.dismiss()
                redirectionToLogin(requireActivity)
            } else {
                layoutBinding.clBannerAPIError.visibility = View.GONE
            }
        }
        // Back presses and outside taps do not close the sheet, so cancel, dismiss() or the
        // login-failure banner close are the only exits.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun unAuthorizedMemberSearchApiErrorBanner(requireActivity: Activity) {
        layoutBinding.clBannerAPIError.visibility = View.VISIBLE
        layoutBinding.tvAPIErrorBannerMessage.text =
            Html.fromHtml(
                requireActivity.getString(R.string.member_liaison_un_authorized_member_search_error),
                Html.FROM_HTML_MODE_LEGACY
            )
        // Submit stays disabled until onSelectionChanged enables it again.
        layoutBinding.btnSubmit.isEnabled = false
    }
}
