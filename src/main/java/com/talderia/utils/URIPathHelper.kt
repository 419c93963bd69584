package com.talderia.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/**
 * Turns a picked file's Uri into a path on disk: a file:// Uri gives its own path, any other Uri
 * (content://) is copied into the app's cache directory first.
 */
class URIPathHelper {

    /**
     * [uniqueName] prefixes the cached copy with a time stamp so it never replaces an earlier copy;
     * without it the copy keeps the file's display name. Returns null when the Uri cannot be read.
     */
    fun getFilePathFromUri(context: Context, uri: Uri, uniqueName: Boolean): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        val name = Helper.getFileName(context, uri)?.substringAfterLast('/')
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file"
        val file = File(context.cacheDir, if (uniqueName) "${System.currentTimeMillis()}_$name" else name)
        val input = (try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        }) ?: return null
        input.use { source ->
            file.outputStream().use { target -> source.copyTo(target) }
        }
        return file.path
    }
}
