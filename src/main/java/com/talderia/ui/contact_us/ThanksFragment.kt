/*
 * Shows a closing screen with a toolbar trimmed down to a close icon. Both the close icon and the
 * footer run the same navigation action to the email destination. The view model is created lazily
 * and handed to the base class through its interface type.
 */
package com.talderia.ui.contact_us

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentThanksBinding

class ThanksFragment : BaseMPMFragment<FragmentThanksBinding, IMPMThanksViewModel, MPMThanksViewModel>() {

    private val thanksViewModel: MPMThanksViewModel by viewModels()
    override fun getViewBinding(): FragmentThanksBinding {
        return FragmentThanksBinding.inflate(layoutInflater)
    }

    /**
     * The base class sees only the interface; reading it creates the fragment-scoped view model on
     * first access.
     */
    override val viewModel: IMPMThanksViewModel get() = thanksViewModel

    /**
     * Goes to the same destination as onCloseClick, so both taps end on the email screen.
     */
    fun onFooterClick(view: View) {
        findNavController().navigate(ThanksFragmentDirections.emailusThanksFragmentToEmailusFragment())
    }

    fun onCloseClick(view: View) {
        findNavController().navigate(ThanksFragmentDirections.emailusThanksFragmentToEmailusFragment())
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // INVISIBLE keeps the title's layout space, while GONE removes the arrow and send views
        // from layout.
        binding.toolbar.toolbarTitle.visibility = View.INVISIBLE
        binding.toolbar.ivArrow.visibility = View.GONE
        binding.toolbar.ivClose.visibility = View.VISIBLE
        binding.toolbar.toolbarSend.visibility = View.GONE
        binding.toolbar.ivClose.setOnClickListener { onCloseClick(it) }
        binding.linearLayoutFooter.setOnClickListener { onFooterClick(it) }
    }


}
