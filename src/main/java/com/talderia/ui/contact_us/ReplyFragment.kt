/*
 * Shows a reply form for an existing contact-us conversation. The subject and ticket number come
 * from the fragment arguments, the user types a message, and the toolbar submit button sends it
 * through the view model. The fragment then observes the view model's network result: it shows a
 * loading dialog while the request is pending and navigates to a confirmation or error screen when
 * it finishes. The argument fields must be filled before submit is pressed, since the click
 * handler sends whatever values they hold.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentReplyBinding
import com.talderia.model.contact_us.ComposeEmailResponse
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReplyFragment :
    BaseMPMFragment<FragmentReplyBinding, IMPMReplyViewModel, MPMReplyViewModel>() {

    //Argument Data Variables
    private var mSub = ""
    private var mTicketNo = ""
    private var mCategory = ""
    private var mReadMsg = ""
    private var mStatus = ""

    /**
     * view model instance
     **/
    override val viewModel: MPMReplyViewModel by viewModels()

    private fun setReplyData() {
        // A missing argument becomes the text "null" here, because Kotlin's toString on a null
        // String? returns "null". For example, with no "subject" key, subLine shows null.
        mSub = arguments?.getString("subject").toString()
        mTicketNo = arguments?.getString("ticket").toString()
        mCategory = arguments?.getString("category").toString()
        mStatus = arguments?.getString("status").toString()
        mReadMsg = arguments?.getString("readmsg").toString()
        binding.subLine.text = mSub
        // The label resource and the number are joined by one space, so ticket "42" shows as the
        // label text followed by " 42".
        val ticketText =
            "${requireActivity().getString(R.string.lbl_ticket_no)} $mTicketNo"

        binding.ticket.text = ticketText
    }

    override fun getViewBinding(): FragmentReplyBinding {
        return FragmentReplyBinding.inflate(layoutInflater)
    }

    /**
     * @return reply view model instance
     */
    
    override fun onMPMFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // initView attaches the submit listener before setReplyData fills the fields. This works
        // because the listener reads mTicketNo, mCategory and mSub only when it is clicked.
        initToolbar()
        initView()
        setReplyData()
        // The observer is tied to viewLifecycleOwner, so it stops receiving results once this view
        // is destroyed.
        observeFieldsData()

    }

    private fun initToolbar() {
        binding.toolbar.toolbarTitle.text = getString(R.string.compose_reply)
        binding.toolbar.ivArrow.visibility = View.GONE
        binding.toolbar.ivClose.visibility = View.VISIBLE
        binding.toolbar.toolbarSend.visibility = View.VISIBLE
        binding.toolbar.toolbarSend.text = getString(R.string.submit)

        binding.toolbar.ivClose.setOnClickListener {
            // A failed pop is only printed, which leaves the user on this screen.
            try {
                findNavController().popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun initView() {
        binding.tvFooter.setOnClickListener {
            findNavController().navigate(ReplyFragmentDirections.replyFragmentToInformationReviewFragment())
        }

        binding.messTxt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(edtTxt: Editable?) {
                // Runs after every edit. For example, 12 typed characters show "12/1000", and a
                // null Editable shows "0/1000".
                binding.ivCountUpdate.text = "${edtTxt?.length ?: 0}/1000"
            }
        })

        binding.toolbar.toolbarSend.setOnClickListener {
            val vMess = binding.messTxt.text.toString()
            // Only a message that passes validation is sent. The feature name string and
            // Constants.EMAIL_ID are passed along with the stored argument values.
            if (validateFields(vMess)) {
                viewModel.sendReply(
                    getString(com.talderia.platform.R.string.mpmEmailUsFeatureName),
                    mTicketNo, mCategory, mSub, vMess, Constants.EMAIL_ID)
            }
        }
    }

    private fun observeFieldsData() {
        viewModel.responseComposeMsg.observe(
            viewLifecycleOwner
        ) { result: NetworkResult<ComposeEmailResponse> ->
            when (result) {
                is NetworkResult.Loading -> {
                    // Loading shows the dialog, and both Success and Error hide it before
                    // navigating away.
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    findNavController().navigate(ReplyFragmentDirections.replyToMessageReceivedFragment())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    val bundle = Bundle()
                    // The error path navigates by destination id instead of a generated action and
                    // passes "screen" set to "TechnicalError" as a serializable argument. The
                    // success path passes no arguments.
                    bundle.putSerializable("screen", "TechnicalError")
                    findNavController().navigate(R.id.message_received, bundle, null)
                }
            }
        }
    }

    private fun validateFields(vMess: String): Boolean {
        // isEmpty lets whitespace-only text such as "   " pass. An empty message sets an inline
        // error on the field and blocks sending, while a valid one clears any earlier error.
        return if (vMess.isEmpty()) {
            binding.messTxt.error = getString(R.string.please_enter_message)
            false
        } else {
            binding.messTxt.error = null
            true
        }
    }
}
