/*
 * Writes a bitmap as a quality-100 JPEG into the shared Pictures folder, named by the current
 * epoch milliseconds. On Android Q and later the output stream comes from a MediaStore insert, and
 * earlier versions open a file in the public Pictures directory. Either helper returns null on
 * failure, and the bitmap is then not written.
 */
@file:JvmName("MediaStorageUtils")

package com.pelsarix.sdk

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

internal fun Context.saveMediaToStorage(bitmap: Bitmap) {
	//Generating a file name
	val filename = "${System.currentTimeMillis()}.jpg"

	//Output stream
	var fos: OutputStream? = null

	//For devices running android >= Q
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
		fos = getMediaStoreFileOutput(this, filename)
	} else {
		//These for devices running on android < Q
		fos = getExternalStorageFileOutput(this, filename)
	}
	// use closes the stream after compress, even if compress throws.
	fos?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
}

@RequiresApi(Build.VERSION_CODES.Q)
private fun getMediaStoreFileOutput(context: Context, fileName: String): OutputStream? {
	// A null contentResolver skips this block and reaches the elvis, which returns null.
	context.contentResolver?.also { resolver ->
		val contentValues = ContentValues().apply {
			put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
			put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
			put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
		}

		//Inserting the contentValues to contentResolver and getting the Uri
		val imageUri: Uri? =
			resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
		// insert returns null when the row cannot be created, and then no stream is opened.
		return imageUri?.let { resolver.openOutputStream(it) }
	} ?: return null
}

private fun getExternalStorageFileOutput(context: Context, fileName: String): OutputStream? {
	try {
		val imagesDir =
			Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

		if (!imagesDir.exists()) {
			imagesDir.mkdirs()
		}

		val image = File(imagesDir, fileName)
		context.sendBroadcast(
			Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.fromFile(image))
		)
		return FileOutputStream(image)
	} catch (e: Exception) {
		return null
	}
}
