/*
 * Holds helpers for the telemedicine screens: a message notification that is also rebroadcast,
 * countdown text and minute counts from a future timestamp, address geocoding to a postal code, a
 * GPS check, a bundled PDF notice and a looping waiting video. Geocoding returns nothing. On API
 * 33 and later it runs through chained callbacks (getLocationFromAddress, handleLocationResult,
 * getPostalCode, handlePostalCodes). Below that it blocks. Both paths end by writing
 * TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE, which callers read afterwards.
 */
package com.talderia.ui.tele_medicine.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.MediaController
import android.widget.VideoView

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.talderia.R

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import kotlin.jvm.internal.Ref

object TelemedicineUtils {
    /**
     * Assigns once per address, so with several results the last one's postal code is what
     * remains; an empty list leaves the stored value untouched.
     */
    private fun handlePostalCodes(addresses: List<Address>) {
        for (address in addresses) {
            TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE = address.postalCode// Postal code
        }
    }

    /**
     * Callback for the API 33 forward lookup. The Ref holder gives the lambda a mutable slot for
     * the first of up to five matches, or null when the list is empty, in which case nothing
     * further runs.
     */
    private fun handleLocationResult(
        address: Ref.ObjectRef<Address?>,
        context: Context,
        addresses: List<Address>
    ) {
        // The geocoder may report no match at all
        address.element = addresses.firstOrNull()
        val found = address.element
        if (found != null && !found.equals("null")) {
            getPostalCode(context, address.element!!)
        }
    }

    /**
     * The same intent is both the notification's tap target and a broadcast limited to this
     * package, so receivers get the text under the message extra. The fixed id 0 means each call
     * replaces the previous notification instead of adding one.
     */
    fun sendTelemedicineNotification(context: Context, messageBody: String) {
        val intent = Intent("telemedicine_notification")
        intent.putExtra("message", messageBody)
        intent.setPackage(context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent =
            PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, "fcm_default_channel")
            .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(context.getString(R.string.txt_message))
            .setContentText(messageBody).setAutoCancel(true)
            .setSound(defaultSoundUri).setContentIntent(pendingIntent)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android O a notification posted to a channel that does not exist is not shown, so
        // the channel is created before notify; recreating an existing one is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("fcm_default_channel",
                context.getString(R.string.medications_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(0, notificationBuilder.build())

        // Send a broadcast to notify the activity about the new notification
        context.applicationContext.sendBroadcast(intent)
    }

    /**
     * Reverse-geocodes to a single address; below API 33 it does nothing, and its only caller runs
     * on the API 33 path.
     */
    private fun getPostalCode(context: Context, address: Address?) {
        val geocoder = Geocoder(context, Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && address != null) {
            geocoder.getFromLocation(address.latitude, address.longitude, 1) { addresses ->
                handlePostalCodes(addresses)
            }
        }
    }

    /**
     * Lowercases everything, then uppercases the first character: "hELLO wORLD" becomes "Hello
     * world"; an empty string stays empty.
     */
    fun String.firstCap() = lowercase().replaceFirstChar { it.uppercase() }

    /**
     * Picks the largest non-zero unit left. Days and seconds are whole counts, while hours and
     * minutes are remainders within the day and the hour. For a date 90 minutes ahead, diff is
     * 5,400,000 ms: days is 0 and hours is 1, so the hours string gets 1. A past or current date
     * yields an empty string.
     */
    @SuppressLint("StringFormatMatches")
    fun getDifferenceInTime(dateMillis: Long, context: Context): String {
        val dateFuture = dateMillis
        val dateCurrent = System.currentTimeMillis()
        val diff: Long = dateFuture - dateCurrent
        val diffSeconds = diff / 1000
        val diffMinutes = diff / (60 * 1000) % 60
        val diffHours = diff / (60 * 60 * 1000) % 24
        val diffDays = diff / (24 * 60 * 60 * 1000)

        var time = ""
            time = if (diffDays > 0) {
                context.getString(R.string.visit_disclaimer_days, diffDays)
            }else{
                if (diffHours > 0) {
                    context.getString(R.string.visit_disclaimer_hours, diffHours)
                }else{
                    if (diffMinutes > 0) {
                        context.getString(R.string.visit_disclaimer_minutes, diffMinutes)
                    }else{
                        if (diffSeconds > 0) {
                            context.getString(R.string.visit_disclaimer_seconds, diffSeconds)
                        }else{
                            ""
                        }
                    }
                }
            }
        return time
    }

    /**
     * The result goes only into TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE: later on API 33
     * and up, because that lookup is asynchronous, and before returning below it. A null address
     * fails at !! and an empty match list at [0]; those exceptions, like geocoder IO failures, are
     * caught and printed, leaving the stored code as it was.
     */
    fun getLocationFromAddress(context: Context, strAddress: String?) {
        val coder =
            Geocoder(context)
        val address: Ref.ObjectRef<Address?> = Ref.ObjectRef()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                coder.getFromLocationName(strAddress!!, 5) { addresses ->
                    handleLocationResult(address, context, addresses)
                }
            } else {
                val addressList = coder.getFromLocationName(strAddress!!, 5)
                val addressEnd: Address = addressList!![0]
                val geocoder = Geocoder(context, Locale.getDefault())
                val addresses =
                    geocoder.getFromLocation(addressEnd.latitude, addressEnd.longitude, 1)
                TelemedicineConstant.CURRENT_LOCATION_ZIP_CODE = addresses?.get(0)?.postalCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Whole minutes until dateMillis, truncated toward zero, but 0 when more than 10 remain: 25
     * minutes ahead gives 0, 7 minutes 30 seconds ahead gives 7, and 2 minutes past gives -2.
     */
    fun getMin(dateMillis: Long) : Long{
        val dateFuture = dateMillis
        val dateCurrent = System.currentTimeMillis()
        val diff: Long = dateFuture - dateCurrent
        val diffMinutes = diff / (60 * 1000)
        if (diffMinutes > 10) {
            return 0
        }
        return diffMinutes
    }

    /**
     * Checks only the GPS provider, so network-only location counts as off.
     */
    fun locationEnabled(context: Activity) : Boolean{
        val locManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    /**
     * Copies the raw PDF into the cache directory on every call, overwriting the last copy, then
     * offers it through a chooser. The FileProvider authority is the package name, so
     * getUriForFile needs a provider with that authority covering the cache directory. The read
     * grant lets the chosen viewer open the content URI.
     */
    fun openTelemedicineNotice(context: Context) {
        val inputStream = context.resources.openRawResource(R.raw.telemedicine_tnc)
        inputStream.use { input ->
            FileOutputStream(File(context.cacheDir, FILE_NAME)).use { output ->
                val buffer = ByteArray(4 * 1024) // or other buffer size
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
        val filePath = File(context.cacheDir, FILE_NAME)
        val path =
            FileProvider.getUriForFile(context.applicationContext, context.packageName, filePath)

        if (path != null) {
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.setData(path)
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(
                Intent.createChooser(
                    pdfIntent,
                    context.resources.getString(R.string.choose_pdf_viewer)
                )
            )
        }
    }

    /**
     * Looping, the controller and start all wait for the prepared callback, so playback begins
     * only once the video is ready.
     */
    fun setVideoView(context : Context, videoView : VideoView){
        val uri = Uri.parse("android.resource://" + context.packageName+ "/" + R.raw.telemedicine_waiting)

        videoView.setVideoURI(uri)
        videoView.setOnPreparedListener { mp ->
            mp.setLooping(true)
            val mediaController = MediaController(context)
            mediaController.setAnchorView(videoView)
            videoView.setMediaController(mediaController)
            videoView.start()
        }
    }

    /**
     * Shared by the copy step and the FileProvider lookup so both point at the same cache file.
     */
    private const val FILE_NAME = "telemedicine_notice.pdf"
}
