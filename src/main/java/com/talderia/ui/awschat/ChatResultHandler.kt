package com.talderia.ui.awschat

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager

/**
 * Reads and changes the fragment's binding and view model on every call, so it must only run while
 * the fragment's view exists.
 */
internal class ChatResultHandler(
    private val fragment: AWSChatFragment
) : Function1<String?, Unit> {

    /**
     * Invoked with the chat's error message.
     *
     * For a non-empty message that does not contain "Access denied":
     * - Makes the error block visible and sets the appropriate error message.
     * - Disables the message input field, send button, and file chooser.
     * - Sends analytics tracking with failure details.
     *
     * If an "Access denied" message is present:
     * - When the participation token is not valid, it shows the close block, hides the chat controls
     *   and ends the chat session.
     *
     * For any non-empty message the progress views are hidden.
     * A null or empty message hides the error block and enables the send icon.
     */

    override fun invoke(result: String?) {
        if (!result.isNullOrEmpty()) {
            // Match is case-sensitive, so a lower-case "access denied" takes the generic error
            // branch instead.
            if (result.contains("Access denied", false)) {
                val isParticipationTokenValid =
                    fragment.viewModel.isParticipationTokenValid
                // With the token still valid, an access-denied message changes no chat controls;
                // only the progress views below are hidden.
                if (isParticipationTokenValid == false) {
                    fragment.binding.awsChatWindowBottomBlock.awsChatWindowBottomBlock.visibility =
                        View.GONE
                    fragment.binding.awsChatWindowBottomClose.awsChatWindowBottomClose.visibility =
                        View.VISIBLE
                    fragment.binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility =
                        View.GONE
                    fragment.binding.awsChatProgressBlockLayout.awsChatProgress.visibility =
                        View.GONE
                    fragment.binding.toolbar.toolbarEndChat.visibility = View.GONE
                    fragment.binding.toolbar.ivClose.visibility = View.GONE
                    fragment.viewModel.endChat()
                    // The close button gets its listener only on this path, after the session has
                    // been ended.
                    fragment.binding.awsChatWindowBottomClose.btnCloseChat.setOnClickListener {
                        onCloseChatClick(fragment, it)
                    }
                }
            } else {
                fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.VISIBLE
                fragment.binding.awsChatErrorBlock.awsChatErrorBlockContent.text =
                    fragment.resources.getString(R.string.we_re_experiencing_technical_difficulties_processing_your_request)
                fragment.binding.awsChatWindowBottomBlock.awsChatMessageETV.isEnabled = false
                fragment.binding.awsChatWindowBottomBlock.awsChatMessageSendButton.isEnabled = false
                fragment.binding.awsChatWindowBottomBlock.awsFileChooserButton.isEnabled = false
                // LinkedHashMap keeps the analytics keys in insertion order.
                val chatScreenMap = LinkedHashMap<String, String>()
                chatScreenMap["page.pageName"] =
                    AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.CHAT)
                chatScreenMap["chat.status"] =
                    "Failure"
                // The localized message shown to the user is logged, not the raw error text.
                chatScreenMap["chat.errors"] =
                    fragment.resources.getString(R.string.we_re_experiencing_technical_difficulties_processing_your_request)
                AnalyticsManager.trackPagerChatAction(
                    "ChatResult",
                    chatScreenMap
                )
            }
            // Runs for every non-empty message, whichever branch was taken.
            fragment.binding.awsChatProgressBlockLayout.awsChatProgressBlockLayout.visibility =
                View.GONE
            fragment.binding.awsChatProgressBlockLayout.awsChatProgress.visibility = View.GONE
        } else {
            // A null or empty message counts as success. The error block is cleared and sending is
            // re-enabled, but the progress views are left unchanged.
            fragment.binding.awsChatErrorBlock.awsChatErrorBlock.visibility = View.GONE
            fragment.enableDisableSendIcon(true)
        }
    }

    companion object {

        /**
         * Handles the close button click event for the chat interface.
         *
         * Performs the following actions:
         * - Clears the stored participant list.
         * - Marks the participation token as valid again.
         * - Navigates with the close-chat action via NavController.
         *
         * @param fragment The AWSChatFragment instance where the navigation occurs.
         */
        fun onCloseChatClick(fragment: AWSChatFragment, view: View) {
            fragment.viewModel.clearParticipantList()
            // Resetting the flag keeps a later access-denied message from taking the close path
            // again, unless the flag is set to false again.
            fragment.viewModel.isParticipationTokenValid = true
            fragment.findNavController()
                .navigate(AWSChatFragmentDirections.actionToAwsChatClose())
        }
    }
}
