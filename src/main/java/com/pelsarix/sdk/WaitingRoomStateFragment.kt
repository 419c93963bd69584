/*
 * Shows a pager waiting-room screen whose state comes from a view model built from the fragment's
 * arguments and a repository over the coroutine pager API. onViewCreated wires three observers:
 * loading swaps the title and message for a spinner, data fills the texts with string-resource
 * fallbacks and announces changed text for accessibility, and walkingIndex tints one of three
 * person images. newInstance stores the Encounter in the arguments Bundle that the factory
 * receives.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider

internal class WaitingRoomStateFragment : SDKBaseFragment(R.layout.pager_fragment_state_waiting_room) {

    private lateinit var viewModel: WaitingRoomStateViewModel
    private var readyToMakeAnnouncement: Boolean = false

    override fun fragmentTitle(): String {
        return getString(R.string.pager_state_waiting_room_fragment_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val repository = WaitingRoomRepository(SDKProvider.coroutinePagerApi())
        // ViewModelProvider returns the existing view model for this fragment if one exists, so
        // the factory runs only on first creation.
        viewModel = ViewModelProvider(
            this,
            WaitingRoomStateViewModelFactory(
                arguments,
                repository
            )
        ).get(WaitingRoomStateViewModel::class.java)
        lifecycle.addObserver(viewModel)

        val personImages: List<TintedImageView> = listOf(
            view.findViewById(R.id.pager_state_image_person_0),
            view.findViewById(R.id.pager_state_image_person_1),
            view.findViewById(R.id.pager_state_image_person_2)
        )
        val title: TextView = view.findViewById(R.id.pager_state_title)
        val message: TextView = view.findViewById(R.id.pager_state_message)
        val loading: View = view.findViewById(R.id.pager_state_loading)

        // A null value counts as not loading, so the texts stay visible.
        viewModel.loading.observe(viewLifecycleOwner) { input ->
            title.visibility = if (input == true) View.GONE else View.VISIBLE
            message.visibility = if (input == true) View.GONE else View.VISIBLE
            loading.visibility = if (input == true) View.VISIBLE else View.GONE
        }

        viewModel.data.observe(viewLifecycleOwner) { input ->
            val announcementBefore: String = buildAnnouncement(title, message)
            title.text = input?.title ?: getString(R.string.pager_state_waiting_room_title)
            message.text = input?.message ?: getString(R.string.pager_state_waiting_room_message)
            makeAnnouncement(announcementBefore, buildAnnouncement(title, message))
        }

        viewModel.walkingIndex.observe(viewLifecycleOwner) { input ->
            input?.let {
                // Only the image whose index equals the value is tinted; a value outside 0..2
                // untints all three, and null leaves them unchanged.
                for ((index: Int, image: TintedImageView) in personImages.withIndex()) {
                    image.setTintEnabled(index == it)
                }
            }
        }
    }

    private fun buildAnnouncement(textView1: TextView, textView2: TextView) =
        "${textView1.text} ${textView2.text}"

    // The first update only records the initial text; later changes are announced.
    private fun makeAnnouncement(announcementBefore: CharSequence, announcementAfter: CharSequence) {
        // The flag lives on the fragment, not the view, so it stays true when the view is
        // recreated.
        if (readyToMakeAnnouncement && announcementBefore != announcementAfter) {
            makeAccessibilityAnnouncement(requireActivity().applicationContext, announcementAfter)
        }
        readyToMakeAnnouncement = true
    }

    companion object {
        @JvmStatic
        fun newInstance(encounter: Encounter) = WaitingRoomStateFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ENCOUNTER_EXTRA", encounter)
            }
        }
    }
}
