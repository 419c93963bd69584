/*
 * Shows an incoming video-call prompt as a non-cancelable bottom sheet that is held expanded, and
 * reports the user's choice to an IncomingVideoCallListener. Answering first checks camera and
 * microphone permissions: with both granted it switches to the loading panel and reports
 * acceptance, otherwise it asks the listener for the missing ones and waits for
 * onPermissionsGranted to deliver the results. Declining dismisses the sheet and reports a
 * rejection. A shared alreadyPressed flag lets only the first button press count until showFailure
 * clears it, and triageId must be set through triageId() before any tracking or rejection path
 * runs.
 */
package com.pelsarix.sdk

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class IncomingCallDialog(
    context: Context,
    private val listener: IncomingVideoCallListener
) : BottomSheetDialog(ContextThemeWrapper(context, R.style.Pager_Theme_Dialog)) {
    interface IncomingVideoCallListener {
        fun onVideoCallAccepted()
        fun onVideoCallRejected(triageId: String, byPermissions: Boolean)
        fun onVideoCallPermissionsRequired(deniedPermissions: Array<String>)
    }

    private val descriptionView: TextView
    private val loadingView: View
    private val incomingCallContainerView: View
    /**
     * Shared by both buttons, so once Answer or Decline has been taken the other does nothing;
     * only showFailure sets it back to false.
     */
    private var alreadyPressed: Boolean = false
    /**
     * Read by every tracking and rejection path, so calling those before triageId(...) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var triageId: String

    init {
        val view = View.inflate(
            context,
            R.layout.pager_dialog_incoming_call,
            null
        )
        setContentView(view)
        descriptionView = view.findViewById(R.id.message)
        val titleView = view.findViewById<TextView>(R.id.title)
        val cancelView = view.findViewById<Button>(R.id.cancel_button)
        val confirmView = view.findViewById<Button>(R.id.confirm_button)

        titleView.setText(R.string.pager_video_call_incoming)
        confirmView.setText(R.string.pager_video_call_answer)
        cancelView.setText(R.string.pager_video_call_decline)

        incomingCallContainerView = view.findViewById(R.id.dialog_confirm_view)
        loadingView = view.findViewById(R.id.pager_loading)

        // The debounce filters rapid repeat taps on one button, while alreadyPressed also blocks a
        // later tap on the other button.
        cancelView.setOnClickListener(object : OnDebouncedClickListener() {
            override fun onDebouncedClick() {
                if (!alreadyPressed) {
                    alreadyPressed = true
                    dispatchRejectVideoCallEvent()
                }
            }
        })

        confirmView.setOnClickListener(object : OnDebouncedClickListener() {
            override fun onDebouncedClick() {
                if (!alreadyPressed) {
                    alreadyPressed = true
                    askForPermissions()
                }
            }
        })

        // Back press and outside touches do not close the sheet, so it closes only through the
        // buttons' paths or through callers.
        setCancelable(false)
        setOnShowListener { expandBottomSheet(it) }
    }

    companion object {
        private fun expandBottomSheet(dialogInterface: DialogInterface) {
            // The show listener is attached only to this dialog, which is a BottomSheetDialog, so
            // the cast holds.
            val dialog = dialogInterface as BottomSheetDialog

            val bottomSheet = dialog
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Any drag is pushed straight back to STATE_EXPANDED, so the user cannot
                        // swipe the sheet down or collapse it.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
    }

    private fun isCameraPermissionsAccepted(): Boolean {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED)
    }

    private fun isMicrophonePermissionsAccepted(): Boolean {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Hides both panels, then reveals the given one, so at most one of loading and answer/decline
     * is visible; INVISIBLE keeps their layout space.
     */
    private fun show(show: View) {
        loadingView.visibility = View.INVISIBLE
        incomingCallContainerView.visibility = View.INVISIBLE
        show.visibility = View.VISIBLE
    }

    /**
     * Used after an accepted call fails: logs the error with the triage id, re-arms the buttons
     * and brings back the answer/decline panel in place of the loading panel.
     */
    fun showFailure(error: Throwable) {
        Tracker.event(TrackEvent.VIDEOCALL_INVITE_ACCEPTED_ERROR)
            .putParam("triage id", triageId)
            .withThrowable(error)
            .track()
        alreadyPressed = false
        show(incomingCallContainerView)
    }

    fun description(description: String) {
        descriptionView.text = description
    }

    /**
     * Requests only what is missing, e.g. camera granted but microphone denied asks for
     * RECORD_AUDIO alone; with both missing it tracks both events and asks for both in one array,
     * and the outcome returns through onPermissionsGranted.
     */
    private fun askForPermissions() {
        val isCameraAccepted = isCameraPermissionsAccepted()
        val isMicophoneAccepted = isMicrophonePermissionsAccepted()

        if (isCameraAccepted && isMicophoneAccepted) {
            dispatchAnswerVideoCallEvent()
            return
        }
        if (isCameraAccepted) {
            Tracker.event(TrackEvent.VIDEO_CALL_PERMISSIONS_REQUEST_MICROPHONE).track()
            dispatchLocationPermissionsRequest(arrayOf(Manifest.permission.RECORD_AUDIO))
        } else if (isMicophoneAccepted) {
            Tracker.event(TrackEvent.VIDEO_CALL_PERMISSIONS_REQUEST_CAMERA).track()
            dispatchLocationPermissionsRequest(arrayOf(Manifest.permission.CAMERA))
        } else {
            Tracker.event(TrackEvent.VIDEO_CALL_PERMISSIONS_REQUEST_MICROPHONE).track()
            Tracker.event(TrackEvent.VIDEO_CALL_PERMISSIONS_REQUEST_CAMERA).track()
            dispatchLocationPermissionsRequest(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * The loading panel is shown before the listener runs, so a failure it reports back through
     * showFailure swaps the panel back.
     */
    private fun dispatchAnswerVideoCallEvent() {
        track(TrackEvent.VIDEOCALL_INVITE_ACCEPTED)
        showLoading()
        listener.onVideoCallAccepted()
    }

    private fun dispatchLocationPermissionsRequest(permissions: Array<String>) {
        listener.onVideoCallPermissionsRequired(permissions)
    }

    /**
     * Dismisses before notifying; alreadyPressed stays true, so the buttons stay locked.
     */
    private fun dispatchRejectPermissionsEvent() {
        track(TrackEvent.VIDEOCALL_INVITE_REJECTED_BY_PERMISSIONS)
        dismiss()
        listener.onVideoCallRejected(triageId, true)
    }

    private fun dispatchRejectVideoCallEvent() {
        track(TrackEvent.VIDEOCALL_INVITE_REJECTED)
        dismiss()
        listener.onVideoCallRejected(triageId, false)
    }

    /**
     * Any denied entry rejects the call with byPermissions = true. An empty array is treated the
     * same way, so the call is not answered.
     */
    fun onPermissionsGranted(grantResults: IntArray) {
        // Always check that all requested permissions have been granted before continuing
        if (grantResults.isEmpty()) {
            dispatchRejectPermissionsEvent()
            return
        }
        // For example, [GRANTED, DENIED] passes the first entry and rejects at the second without
        // checking anything after it.
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                dispatchRejectPermissionsEvent()
                return
            }
        }
        // Reached only when every entry equals PERMISSION_GRANTED; which permissions were asked
        // for is not checked again.
        dispatchAnswerVideoCallEvent()
    }

    private fun showLoading() {
        show(loadingView)
    }

    fun triageId(triageId: String) {
        this.triageId = triageId
    }

    private fun track(event: TrackEvent) {
        Tracker.event(event)
            .putParam("triage id", triageId)
            .track()
    }
}
