/*
 * Shows an app-update dialog that cannot be cancelled, whose positive button opens the store
 * listing for a package, with an optional later button that reports back through a callback. One
 * dialog reference is kept in the object. Showing a new dialog cancels the previous one, and the
 * reference is cleared on dismiss or when the hosting lifecycle owner is destroyed.
 */
package com.talderia.auth.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.auth.R

object AuthUtils {

    /**
     * Sets isAppUpdateShown before launching, so the flag is true even if no launch succeeds.
     * Tries the market URI first and the web URL only when no activity handles it.
     */
    private fun navigateToPlayStore(context: Context, str: String) {
        AuthConstants.isAppUpdateShown = true
        try {
            context.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=${str}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // No Play Store app installed, fall back to the web listing
            context.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=${str}")
                )
            )
        }

    }

    /**
     * Tracks one update dialog at a time, shared across every context that calls showAppUpdate.
     */
    private var alertDialog: AlertDialog? = null

    fun showAppUpdate(
        ctx: Context,
        packageName: String,
        isShowLater: Boolean,
        laterClick: ((Any) -> Unit)?
    ) {
        try {
            val materialAlertDialogBuilder =
                MaterialAlertDialogBuilder(ctx, R.style.AlertDialogStyle)
            materialAlertDialogBuilder.setTitle(ctx.getString(R.string.txt_new_version_available))
            materialAlertDialogBuilder.setMessage(ctx.getString(R.string.txt_pls_install))
            materialAlertDialogBuilder.setPositiveButton(
                ctx.getString(R.string.txt_update_now),
                null
            )

            // Without isShowLater the user can only update, since the dialog cannot be cancelled
            // and the positive button does not close it. laterClick receives the button label.
            if (isShowLater) {
                materialAlertDialogBuilder.setNegativeButton(
                    ctx.getString(R.string.txt_app_update_later)
                ) { _, _ ->
                    laterClick?.invoke(ctx.getString(R.string.txt_app_update_later))
                }
            }

            // Cancels any dialog still showing, so repeated calls do not stack dialogs.
            alertDialog?.cancel()
            alertDialog = materialAlertDialogBuilder.create()
            val dialog = alertDialog
            // Clears the reference only while it still points at this dialog, so a late dismiss of
            // an older dialog cannot erase a newer one.
            alertDialog?.setOnDismissListener { if (alertDialog === it) alertDialog = null }
            (ctx as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        if (alertDialog === dialog) alertDialog = null
                        dialog?.dismiss()
                    }
                }
            })
            alertDialog?.setCancelable(false)
            alertDialog?.setCanceledOnTouchOutside(false)
            alertDialog?.show()
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, and getButton
            // returns them only after show().
            alertDialog?.getButton(-1)?.isAllCaps = false
            alertDialog?.getButton(-2)?.isAllCaps = false
            // Set after show() so the positive button does not dismiss the dialog
            alertDialog?.getButton(-1)
                ?.setOnClickListener {
                    navigateToPlayStore(ctx, packageName)
                }
        } catch (e: java.lang.Exception) {
            // A failure while building or showing is only logged, so the caller gets no sign that
            // the dialog did not appear.
            e.printStackTrace()
        }
    }
}
