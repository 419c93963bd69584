/*
 * Builds a bottom-sheet confirmation prompt with an optional title, message, confirm and cancel
 * buttons, and a loading view. createDialog is the only way to construct it and makes the sheet
 * open fully expanded. Each setter fills a view and marks it to be shown; show() then hides every
 * part left unset. Confirm taps go to an OnConfirmListener, which must dismiss the dialog itself,
 * while cancel taps cancel it.
 */
package com.pelsarix.sdk

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConfirmDialog private constructor(context: Context) : BottomSheetDialog(context) {
  private val titleText: TextView
  private val messageText: TextView
  private val confirmButton: Button
  private val cancelButton: Button
  private val loadingView: View
  /**
   * Flags raised by the setters and read only by show(), so a part that was never set stays
   * hidden.
   */
  private var showTitle = false
  private var showMessage = false
  private var showConfirmButton = false
  private var showCancelButton = false

  interface OnConfirmListener {
    fun onConfirm(confirmDialog: ConfirmDialog)
  }

  init {
    val view: View = View.inflate(context, R.layout.pager_dialog_confirm, null)
    setContentView(view)
    titleText = view.findViewById(R.id.title)
    messageText = view.findViewById(R.id.message)
    confirmButton = view.findViewById(R.id.confirm_button)
    cancelButton = view.findViewById(R.id.cancel_button)
    loadingView = view.findViewById(R.id.loading_view)
    setCancelable(true)

    // Uses cancel() rather than dismiss(), so any cancel listener also runs; back press cancels
    // too since the dialog is cancelable.
    cancelButton.setOnClickListener { dialog: View? -> cancel() }
  }

  /**
   * Unlike the CharSequence overload, this one sets only the sheet's own title view and not the
   * window title.
   */
  override fun setTitle(resId: Int) {
    showTitle = true
    titleText.text = context.getString(resId)
  }

  override fun setTitle(title: CharSequence?) {
    super.setTitle(title)
    showTitle = true
    titleText.text = title
  }

  fun setCancelButton(resId: Int) {
    showCancelButton = true
    cancelButton.text = context.getString(resId)
  }

  fun setConfirmButton(resId: Int) {
    showConfirmButton = true
    confirmButton.text = context.getString(resId)
  }

  /**
   * Turning loading off makes both buttons visible whatever the show flags say.
   */
  fun setLoading(loading: Boolean) {
    loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    confirmButton.visibility = if (loading) View.GONE else View.VISIBLE
    cancelButton.visibility = if (loading) View.GONE else View.VISIBLE
  }

  fun setMessage(resId: Int) {
    showMessage = true
    messageText.text = context.getString(resId)
  }

  /**
   * Each call replaces the earlier click handler, and a null listener leaves the button inert; the
   * dialog stays open after confirming.
   */
  fun setOnConfirmListener(confirmListener: OnConfirmListener?) {
    confirmButton.setOnClickListener { view -> confirmListener?.onConfirm(this@ConfirmDialog) }
  }

  /**
   * Visibility is applied on every show, so setters called after showing take effect on the next
   * show().
   */
  override fun show() {
    titleText.visibility = if (showTitle) View.VISIBLE else View.GONE
    messageText.visibility = if (showMessage) View.VISIBLE else View.GONE
    confirmButton.visibility = if (showConfirmButton) View.VISIBLE else View.GONE
    cancelButton.visibility = if (showCancelButton) View.VISIBLE else View.GONE
    super.show()
  }

  companion object {
    @JvmStatic
    fun createDialog(context: Context): ConfirmDialog {
      val dialog = ConfirmDialog(context)
      // Opens the sheet fully expanded and snaps it back whenever the user starts dragging it
      dialog.setOnShowListener { confirmDialog: DialogInterface ->
        val bottomSheet = (confirmDialog as BottomSheetDialog)
          .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // If the sheet container is not found, the sheet keeps its default drag behavior.
        if (bottomSheet != null) {
          val behavior = BottomSheetBehavior.from(bottomSheet)
          behavior.state = BottomSheetBehavior.STATE_EXPANDED
          behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetView: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheetView: View, newState: Int) {
              if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
              }
            }
          })
        }
      }
      return dialog
    }
  }
}
