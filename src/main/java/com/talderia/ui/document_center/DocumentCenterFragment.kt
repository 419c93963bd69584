/*
 * Shows the document center as a vertical list of tappable rows, one per non-null entry of the
 * view model's shellList, each leading to its own navigation destination. When the view is created
 * it first sets up the host activity's title, bars and toolbar back arrow, then observes shellList
 * and rebuilds every row on each emission. The back arrow and the rows both act through this
 * fragment's NavController.
 */
package com.talderia.ui.document_center

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentDocumentCenterBinding
import com.talderia.databinding.LayoutItemDocumentCenterBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentCenterFragment :
    BaseMPMFragment<FragmentDocumentCenterBinding, IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>() {
    override val viewModel: IMPMDocumentCenterViewModel by viewModels<MPMDocumentCenterViewModel>()

    private fun setTitle() {
        // The cast throws if the fragment is hosted by any activity other than
        // HorizonBlueActivity.
        val activity = this.activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.home_item_document_center_title, activity, false, false)
        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)

        // The toolbar belongs to the activity, so this replaces whatever navigation listener it
        // had while this fragment is shown.
        val toolBar = (this.activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar
        toolBar.apply {
            setNavigationOnClickListener {
                // Any exception from popping the back stack is printed rather than thrown.
                try {
                    popBackFragment()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getViewBinding(): FragmentDocumentCenterBinding {
        return FragmentDocumentCenterBinding.inflate(layoutInflater)
    }

    private fun observeList() {
        viewModel.shellList.observe(viewLifecycleOwner) { list ->
            binding.documentCenterContainer.removeAllViews()
            list.forEachIndexed { index, pair ->
                val viewItem: LayoutItemDocumentCenterBinding =
                    LayoutItemDocumentCenterBinding.inflate(layoutInflater)
                if (pair != null) {
                    viewItem.title = pair.first
                    // The border is hidden on the last non-null row, not the last index: for [A,
                    // B, null], indexOfLast gives 1, so B has no divider.
                    if (index == list.indexOfLast { it != null }) {
                        viewItem.vBorder.visibility = View.GONE
                    }
                    viewItem.root.setOnClickListener {
                        // The second value of the pair is passed as a destination or action id,
                        // with no arguments or options.
                        findNavController().navigate(pair.second, null, null)
                    }
                    binding.documentCenterContainer.addView(viewItem.root)
                }
            }

        }
    }

    private fun popBackFragment() {
        findNavController().popBackStack()
    }

    /**
     * observeList runs here because it observes with viewLifecycleOwner, which exists only once
     * the view is created.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        observeList()
    }
}
