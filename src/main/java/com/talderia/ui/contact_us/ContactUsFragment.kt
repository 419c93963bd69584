package com.talderia.ui.contact_us

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentContactUsBinding
import com.talderia.databinding.LayoutContactUsCommonItemBinding
import com.talderia.databinding.LayoutContactusItemBinding
import com.talderia.model.contact_us.ContactUsItem
import com.talderia.model.contact_us.ContactUsItems
import com.talderia.ui.home.HorizonBlueActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The contact-us tab: the ways to reach member services (call, chat, secure messages with the
 * unread count) and the self-help entries (FAQ, glossary, app feedback), each opening its screen.
 */
@AndroidEntryPoint
class ContactUsFragment :
    BaseMPMFragment<FragmentContactUsBinding, IMPMContactUsViewModel, MPMContactUsViewModel>() {

    override val viewModel: IMPMContactUsViewModel by viewModels<MPMContactUsViewModel>()

    override fun getViewBinding(): FragmentContactUsBinding = FragmentContactUsBinding.inflate(layoutInflater)

    private val contactAdapter = ContactItemAdapter { onContactItemClick(it) }
    private val learningAdapter = LearningItemAdapter { onLearningItemClick(it) }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CONTACT_US)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        binding.rvContactus.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContactus.adapter = contactAdapter
        binding.rvLearning.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLearning.adapter = learningAdapter

        val contactItems = viewModel.getListData(requireContext())
        contactAdapter.submitList(contactItems)
        binding.cvWC.visibility = if (contactItems.isEmpty()) View.GONE else View.VISIBLE
        binding.tvTitle.visibility = binding.cvWC.visibility
        val learningItems = viewModel.getLearningItemListData(requireContext())
        learningAdapter.submitList(learningItems)
        binding.cvWC1.visibility = if (learningItems.isEmpty()) View.GONE else View.VISIBLE
        binding.tvTitle2.visibility = binding.cvWC1.visibility

        observeEmailCount()
        if (contactItems.any { it.name == getString(R.string.email_us) }) {
            viewModel.getEmailCount(getString(com.talderia.platform.R.string.mpmEmailUsFeatureName))
        }
    }

    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            updateTitle(getString(R.string.contact_us))
            hideAppBar(false)
            hideShowItems(false)
            showHideBottomNav(true)
            updateNotificationVisibility(View.VISIBLE)
            updateProfileVisibility(View.VISIBLE)
        }
    }

    private fun observeEmailCount() {
        viewModel.responseEmailCount.observe(viewLifecycleOwner) { result ->
            if (result is NetworkResult.Success) {
                // The unread secure-message count shows on the email row.
                contactAdapter.setCount(getString(R.string.email_us), result.data?.messageCount)
            }
        }
    }

    private fun onContactItemClick(item: ContactUsItem) {
        val directions: NavDirections? = when (item.name) {
            getString(R.string.callus) -> when {
                "hnjh".equals("hnjh", ignoreCase = true) -> ContactUsFragmentDirections.callUsHnjh()
                "hnjh".equals("braven", ignoreCase = true) -> ContactUsFragmentDirections.callUsBraven()
                else -> ContactUsFragmentDirections.callUs()
            }
            getString(R.string.chat_with_us) -> ContactUsFragmentDirections.chatWithUs()
            getString(R.string.email_us) ->
                if ("hnjh".equals("hnjh", ignoreCase = true)) ContactUsFragmentDirections.emailComposeHnjh()
                else ContactUsFragmentDirections.emailUs()
            else -> null
        }
        directions?.let { findNavController().navigate(it) }
    }

    private fun onLearningItemClick(item: ContactUsItems) {
        val directions: NavDirections? = when (item.name) {
            getString(R.string.title_faq) -> ContactUsFragmentDirections.faq()
            getString(R.string.glossary) -> ContactUsFragmentDirections.glossary()
            getString(R.string.feedback) -> ContactUsFragmentDirections.appFeedback()
            else -> null
        }
        directions?.let { findNavController().navigate(it) }
    }

    private class ContactItemAdapter(private val onClick: (ContactUsItem) -> Unit) :
        RecyclerView.Adapter<ContactItemAdapter.ViewHolder>() {
        private var list: List<ContactUsItem> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(list: List<ContactUsItem>) {
            this.list = list
            notifyDataSetChanged()
        }

        fun setCount(name: String, count: Int?) {
            val index = list.indexOfFirst { it.name == name }
            if (index >= 0) {
                list[index].count = count
                notifyItemChanged(index)
            }
        }

        class ViewHolder(val binding: LayoutContactUsCommonItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutContactUsCommonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.binding.item = item
            val count = item.count ?: 0
            holder.binding.tvMessageCount.text = count.toString()
            holder.binding.tvMessageCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            holder.binding.divider.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
            holder.binding.root.setOnClickListener { onClick(item) }
            holder.binding.executePendingBindings()
        }
    }

    private class LearningItemAdapter(private val onClick: (ContactUsItems) -> Unit) :
        RecyclerView.Adapter<LearningItemAdapter.ViewHolder>() {
        private var list: List<ContactUsItems> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(list: List<ContactUsItems>) {
            this.list = list
            notifyDataSetChanged()
        }

        class ViewHolder(val binding: LayoutContactusItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutContactusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.binding.item = item
            holder.binding.tvemailCount.visibility = if (item.count.isEmpty()) View.GONE else View.VISIBLE
            holder.binding.divider.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
            holder.binding.root.setOnClickListener { onClick(item) }
            holder.binding.executePendingBindings()
        }
    }
}
