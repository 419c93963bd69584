/*
 * Builds the custom-layout app rating dialogs and starts the Play in-app review flow. The two
 * dialog builders inflate a layout and send every clickable view's clicks to one caller-supplied
 * listener. They return an AlertDialog without showing it, so the caller tells the buttons apart
 * by view id and must call show. showInAppReviewFlow asks a ReviewManager for a ReviewInfo
 * asynchronously. When that task completes, onReviewRequestComplete launches the review flow only
 * if the request succeeded, and the flow's final task goes to onReviewFlowFinished. No state is
 * kept between calls.
 */
package com.talderia.utils.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.talderia.R

object AppRatingsHelper {
    /**
     * Runs on the request task's completion. A failed request ends here silently with no retry.
     * The context must be an Activity, because the cast throws ClassCastException otherwise.
     */
    private fun onReviewRequestComplete(request: Task<ReviewInfo>, reviewManager: ReviewManager, context: Context, it: Task<*>) {
        if (request.isSuccessful) {
            val reviewInfo = request.result
            val flow = reviewManager.launchReviewFlow(context as Activity, reviewInfo)
            flow.addOnCompleteListener {
                onReviewFlowFinished(it)
            }
        }
    }
    private fun onReviewFlowFinished(task: Task<Void>) {
        // the review flow result is not used
    }
    /**
     * One listener serves tv_yes, tv_not_really, tv_heading, tv_ok_sure and tv_no_thanks, so the
     * listener must branch on the clicked view's id. The returned dialog is not shown yet.
     */
    fun getAppRatingDialog(activity: Activity, onClickListener: View.OnClickListener): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        // The layout is inflated with a null root because the AlertDialog supplies the parent once
        // setView attaches it.
        val view = inflater.inflate(R.layout.dialog_app_ratings, null)
        builder.setView(view)
        view.findViewById<View>(R.id.tv_yes)
            .setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.tv_not_really)
            .setOnClickListener(onClickListener)

        val tvHeading = view.findViewById<TextView>(R.id.tv_heading).apply {
            setOnClickListener(onClickListener)
            text = activity.getString(
                when {
                    "hnjh".equals("hnjh", ignoreCase = true) -> R.string.are_you_enjoying_the_horizon_nj_health_app
                    "hnjh".equals("commercial", ignoreCase = true) -> R.string.are_you_enjoying_the_horizon_blue_app
                    else -> R.string.are_you_enjoying_the_braven_health_mymedicare_app
                }
            )
        }
        view.findViewById<View>(R.id.tv_ok_sure)
            .setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.tv_no_thanks)
            .setOnClickListener(onClickListener)
        return builder.create()
    }

    fun getGetConfirmDialog(activity: Activity, onClickListener: View.OnClickListener): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_confirm_app_ratings, null)
        builder.setView(view)
        view.findViewById<View>(R.id.tv_ok_sure).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.tv_no_thanks).setOnClickListener(onClickListener)
        return builder.create()
    }
    /**
     * The context is passed on to the completion callback, so it must be an Activity that is still
     * usable when the async request finishes.
     */
    fun showInAppReviewFlow(context: Context) {
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            onReviewRequestComplete(request, manager, context, it)
        }
    }
}
