/*
 * Keeps one process-wide loading dialog in companion-object state, together with the Context it
 * was built for. show builds a non-cancelable, untitled dialog with a transparent background
 * holding the progress layout. When called with the same context, show reshows a hidden dialog;
 * when called with a different context, it replaces the dialog. hide dismisses a showing dialog
 * and drops both references. Both methods print and swallow any exception, so callers never see a
 * failure.
 */
package com.talderia.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.talderia.platform.R

class LoadingDialog {
    companion object {
        private var mProgressDialog: Dialog? = null
        private var mDialogContext: Context? = null

        /**
         * The reference is cleared when a showing dialog is dismissed; a dialog that is not showing is kept for
         * show to reuse.
         */
        fun hide() {
            try {
                // References are cleared before dismiss, so a later show builds a new dialog even
                // if dismiss throws.
                if (mProgressDialog != null && (mProgressDialog as Dialog).isShowing) {
                    val dialog = mProgressDialog
                    mProgressDialog = null
                    mDialogContext = null
                    dialog?.dismiss()
                }
            } catch (e: IllegalArgumentException) {
                println("Loading Dialog IllegalArgumentException")
                e.printStackTrace()
            } catch (e: Exception) {
                println("Loading Dialog Exception")
                e.printStackTrace()
            }
        }

        fun show(context: Context?) {
            try {
                // Contexts are compared by identity; a dialog built for another context is hidden
                // and discarded so a new one is built below.
                if (context != null && mProgressDialog != null && mDialogContext !== context) {
                    hide()
                    // hide clears the reference only for a showing dialog, so this line also
                    // discards a dialog that is built but hidden.
                    mProgressDialog = null
                }
                if (mProgressDialog == null) {
                    // With a null context and no dialog, context!! throws NullPointerException,
                    // and the generic catch below prints and swallows it.
                    mProgressDialog = Dialog(context!!, R.style.Theme_BaseMPM)
                    mDialogContext = context
                    mProgressDialog?.setCancelable(false)
                    val inflater = LayoutInflater.from(context)
                    val layout = inflater.inflate(R.layout.progress_bar, null)
                    mProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    mProgressDialog?.window!!.setBackgroundDrawableResource(R.color.mpmAppTransparentColor)
                    mProgressDialog?.setContentView(layout)

                    mProgressDialog?.show() ?: return
                } else if (!mProgressDialog!!.isShowing) {
                    mProgressDialog!!.show()
                }
            } catch (e: IllegalArgumentException) {
                println("Loading Dialog IllegalArgumentException")
                e.printStackTrace()
            } catch (e: Exception) {
                println("Loading Dialog Exception")
                e.printStackTrace()
            }
        }
    }
}
