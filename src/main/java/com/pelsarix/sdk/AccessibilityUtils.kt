/*
 * Extensions and helpers that build spoken descriptions for chat message views, move accessibility
 * focus, enlarge small touch targets and speak announcements. The description builders fill string
 * resources with a message's name, text and time, and pick a variant when an error or answer is
 * present. The announcement helpers do nothing unless accessibility is enabled.
 */
@file:JvmName("AccessibilityUtils")

package com.pelsarix.sdk

import android.content.Context
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import java.util.Date

internal fun View.setCustomDescription(message: ReceivedChatMessage, description: String, error: String? = null) {
    // The error variant is used only when error is non-null; message.time() goes into Date, so it
    // is read as epoch milliseconds.
    val contentDescription =
        if (error == null) {
            context.getString(R.string.pager_accessibility_received_widget_content, message.displayName(), description, LocalDateUtils.dateTimeSimplify(context, Date(message.time())))
        } else {
            context.getString(R.string.pager_accessibility_received_widget_content_with_error, message.displayName(), description, LocalDateUtils.dateTimeSimplify(context, Date(message.time())), error)
        }

    this.contentDescription = contentDescription
}

/**
 * This variant carries two times, the message's own time and answerDate, each simplified the same
 * way.
 */
internal fun View.setCustomDescription(message: ReceivedChatMessage, description: String, answer: String, answerDate: Date) {
    contentDescription = context.getString(R.string.pager_accessibility_received_widget_with_answer_content,
        message.displayName(), description, LocalDateUtils.dateTimeSimplify(context, Date(message.time())),
        answer, LocalDateUtils.dateTimeSimplify(context, answerDate))
}

/**
 * Unlike the received version, no display name is passed, and description is the first format
 * argument.
 */
internal fun View.setCustomDescription(message: SentChatMessage, description: String, error: String? = null) {
    val contentDescription =
        if (error == null) {
            context.getString(R.string.pager_accessibility_sent_widget_content, description, LocalDateUtils.dateTimeSimplify(context, Date(message.time())))
        } else {
            context.getString(R.string.pager_accessibility_sent_widget_content_with_error, description, LocalDateUtils.dateTimeSimplify(context, Date(message.time())), error)
        }

    this.contentDescription = contentDescription
}

/**
 * Moves accessibility focus to the view, reports a focus event, then asks for ordinary input
 * focus.
 */
fun View.accessibilityRequestFocus() {
    performAccessibilityAction(
        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
        null
    )
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    requestFocus()
}

fun View.accessibleTouchTarget() {
    // Posting defers the work until after layout, so getHitRect returns real bounds rather than
    // zero-sized ones.
    post {
        // Grow the hit area to at least 48dp in each direction via the parent's touch delegate
        val bounds = Rect()
        getHitRect(bounds)

        val touchTargetSize = ScreensUtils.convertDpToPixel(48f, context)
        val height = bounds.height().toFloat()
        if (touchTargetSize > height) {
            // The shortfall is split over both sides, rounded down, plus 1: with a 96 px target
            // and a 40 px height, offset is 29, giving a 98 px tall area.
            val offset = ((touchTargetSize - height) / 2).toInt() + 1
            bounds.top -= offset
            bounds.bottom += offset
        }

        val width = bounds.width().toFloat()
        if (touchTargetSize > width) {
            val offset = ((touchTargetSize - width) / 2).toInt() + 1
            bounds.left -= offset
            bounds.right += offset
        }

        val parentView = this.parent as? View
        // A parent holds a single touch delegate, so calling this on two children of one parent
        // keeps only the last child's enlarged area.
        parentView?.touchDelegate = TouchDelegate(bounds, this)
    }
}

fun makeAccessibilityAnnouncement(context: Context, textToSpeech: CharSequence) {
    val accessibilityService =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (accessibilityService.isEnabled) {
        val accessibilityEvent = AccessibilityEvent.obtain()
        accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        accessibilityEvent.text.add(textToSpeech)
        accessibilityService.sendAccessibilityEvent(accessibilityEvent)
    }
}

/**
 * Shows the text as a long toast instead of sending an announcement event; when accessibility is
 * off, nothing is shown.
 */
fun makeToastAccessibilityAnnouncement(context: Context, textToSpeech: CharSequence) {
    val accessibilityService =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (accessibilityService.isEnabled) {
        Toast.makeText(context, textToSpeech, Toast.LENGTH_LONG).show()
    }
}
