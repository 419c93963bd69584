package com.talderia.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.talderia.R
import java.io.File
import java.io.FileOutputStream
import java.net.URL

object ImageUtil {

    /**
     * A snapshot of [view] as drawn now, on its background or white. The view must be laid out.
     */
    fun getBitmapFromUiView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }

    /**
     * Saves [bitmap] as a PNG in Pictures/<app name> (through MediaStore from API 29) and says so
     * in a toast; a failed write shows nothing.
     */
    fun saveBitmapImage(bitmap: Bitmap, activity: Activity) {
        val timestamp = System.currentTimeMillis()
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.DATE_ADDED, timestamp / 1000)
        }
        val resolver = activity.contentResolver
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timestamp)
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)
                )
                contentValues.put(MediaStore.Images.Media.IS_PENDING, true)
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return
                val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
                if (!written) {
                    // No stream or an unwritten image: the pending entry is removed, no toast.
                    resolver.delete(uri, null, null)
                    return
                }
                contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                resolver.update(uri, contentValues, null, null)
            } else {
                @Suppress("DEPRECATION")
                val directory = File(
                    Environment.getExternalStorageDirectory().toString() + "/" + activity.getString(R.string.app_name)
                )
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val imageFile = File(directory, "$timestamp.png")
                if (!FileOutputStream(imageFile).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }) {
                    imageFile.delete()
                    return
                }
                @Suppress("DEPRECATION")
                contentValues.put(MediaStore.MediaColumns.DATA, imageFile.absolutePath)
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        Helper.toast(activity, "Saved...")
    }

    /**
     * Shows the image file at [url] in [imageView], keeping its aspect ratio; nothing happens when
     * there is no file or it is not an image.
     */
    fun adjustImageDisplay(context: Context, url: URL?, imageView: ImageView) {
        val bitmap = url?.path?.let { BitmapFactory.decodeFile(it) } ?: return
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageBitmap(bitmap)
    }
}
