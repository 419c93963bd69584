/*
 * Top-level helpers that build Android dialogs for cancelling appointments, sharing a health
 * summary, leaving the waiting room, enabling location and telemedicine messages. The get
 * functions inflate a layout, attach one caller-supplied click listener to each button and return
 * the dialog unshown. popUpLocationEnable and the show functions build a platform or Material
 * dialog and show it at once. Their button lambdas forward to private handlers that dismiss the
 * dialog. For location and session expiry, those handlers also open system location settings or
 * start HorizonBlueActivity.
 */
package com.talderia.utils.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.text.Html
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.util.TelemedicineConstant

/**
 * The intent goes through the caller's ActivityResultLauncher, so the result of the location
 * settings screen comes back to that caller's registered callback.
 */
private fun onEnableLocationClicked(resultLauncher: ActivityResultLauncher<Intent>, di: DialogInterface, i: Int) {
    di.dismiss()
    resultLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

/**
 * The shared expired flag is set before HorizonBlueActivity is started, so it is already true when
 * that activity begins.
 */
private fun onSessionExpiredConfirmed(context: Activity, di: DialogInterface, i: Int) {
    TelemedicineConstant.IS_TELEMEDICINE_SESSION_EXPIRED = true
    context.startActivity(Intent(context, HorizonBlueActivity::class.java))
    di.dismiss()
}

private fun onLocationDeclined(di: DialogInterface, i: Int) {
    di.dismiss()
}

private fun onDialogOkClicked(di: DialogInterface, i: Int) {
    di.dismiss()
}

private fun onTelemedicineDialogOkClicked(di: DialogInterface, i: Int) {
    di.dismiss()
}

/**
 * tv_no and tv_yes share the same listener, so callers distinguish the two buttons by view id.
 */
fun getCancelAppointmentDialog(activity: Activity, onClickListener: View.OnClickListener): AlertDialog {
    val builder = AlertDialog.Builder(activity)
    val inflater = activity.layoutInflater
    val view = inflater.inflate(R.layout.dialog_cancel_appointment, null)
    builder.setView(view)
    view.findViewById<View>(R.id.tv_no).setOnClickListener(onClickListener)
    view.findViewById<View>(R.id.tv_yes).setOnClickListener(onClickListener)
    return builder.create()
}

fun getShareHealthSummaryDialog(activity: Activity, onClickListener: View.OnClickListener): AlertDialog {
    val builder = AlertDialog.Builder(activity)
    val inflater = activity.layoutInflater
    val view = inflater.inflate(R.layout.dialog_share_health_summary, null)
    builder.setView(view)
    view.findViewById<View>(R.id.tv_share).setOnClickListener(onClickListener)
    view.findViewById<View>(R.id.tv_dont_share).setOnClickListener(onClickListener)
    return builder.create()
}

fun getWaitingRoomDialog(activity: Activity, onClickListener: View.OnClickListener): AlertDialog {
    val builder = AlertDialog.Builder(activity)
    val inflater = activity.layoutInflater
    val view = inflater.inflate(R.layout.dialog_leave_waiting_room, null)
    builder.setView(view)
    view.findViewById<View>(R.id.tv_cancel).setOnClickListener(onClickListener)
    view.findViewById<View>(R.id.tv_leave).setOnClickListener(onClickListener)
    return builder.create()
}

/**
 * Because the dialog is not cancelable, back press and outside taps do nothing, and only the
 * positive or negative button closes it.
 */
fun popUpLocationEnable(context: Activity, resultLauncher: ActivityResultLauncher<Intent>) {
    val alertDialogue: AlertDialog.Builder = AlertDialog.Builder(context)
    alertDialogue.setTitle(context.getString(R.string.allow_location_services))
    alertDialogue.setMessage(context.getString(R.string.location_enable_user_message))
        .setCancelable(false)
        .setPositiveButton(context.getString(R.string.turn_on), DialogInterface.OnClickListener { di, i ->
            onEnableLocationClicked(resultLauncher, di, i)
        })
        .setNegativeButton(context.getString(R.string.popup_no_thanks), DialogInterface.OnClickListener { di, i ->
            onLocationDeclined(di, i)
        })

    val dialog = alertDialogue.create()
    dialog.show()
}

/**
 * The dialog is cancelable, so back press or an outside tap closes it without running the OK
 * handler.
 */
fun showDialog(s: String?, context: Context) {
    val dialog: Dialog = MaterialAlertDialogBuilder(context)
        .setTitle(context.getString(R.string.tele_medicine))
        .setMessage(s)
        .setCancelable(true)
        .setPositiveButton(context.getString(R.string.ok), DialogInterface.OnClickListener { di, i ->
            onDialogOkClicked(di, i)
        })
        .create()
    dialog.show()
}

/**
 * Unlike showDialog, OK here also sets the expired flag and navigates home. Cancelling with back
 * press or an outside tap skips both.
 */
fun showSessionExpiredDialog(s: String?, context: Activity) {
    val dialog: Dialog = MaterialAlertDialogBuilder(context)
        .setTitle(context.getString(R.string.tele_medicine))
        .setMessage(s)
        .setCancelable(true)
        .setPositiveButton(context.getString(R.string.ok), DialogInterface.OnClickListener { di: DialogInterface, i ->
            onSessionExpiredConfirmed(context, di, i)
        })
        .create()
    dialog.show()
}

/**
 * The disclaimer string resource is parsed as HTML, so its markup renders as styled text in the
 * message.
 */
fun showTelemedicineVersionDialog(context: Context) {
    val dialog: Dialog = MaterialAlertDialogBuilder(context)
        .setTitle(context.getString(R.string.tele_medicine))
        .setMessage(Html.fromHtml(context.getString(R.string.telemedicine_android_version_disclaimer)))
        .setCancelable(true)
        .setPositiveButton(context.getString(R.string.ok), DialogInterface.OnClickListener { di, i ->
            onTelemedicineDialogOkClicked(di, i)
        })
        .create()
    dialog.show()
}
