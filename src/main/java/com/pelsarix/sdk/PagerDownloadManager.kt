/*
 * Queues file downloads through the system DownloadManager with the SDK's session headers
 * attached. It also turns a download id back into the URI of the finished file.
 */
package com.pelsarix.sdk

import android.app.DownloadManager
import android.content.Context
import android.net.Uri

/**
 * Internal download manager for downloading files using the system DownloadManager.
 */
final class PagerDownloadManager(private val context: Context) {

  private val downloadManager =
      context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

  private fun addDefaultHeaders(request: DownloadManager.Request) {
    // Needs an active session: the !! throws if pagerSession() returns null, before anything is
    // enqueued.
    val pagerAuthorization = SDKProvider.authorizedHeaders(SDKProvider.pagerSession()!!)
    pagerAuthorization.forEach {
      request.addRequestHeader(it.key, it.value)
    }
  }

  fun downloadFile(url: String) {
    val request = DownloadManager.Request(Uri.parse(url))
    // The title is the current time in milliseconds followed by ".pdf", whatever the URL's
    // extension.
    val filename: String = System.currentTimeMillis().toString() + ".pdf"
    val extension = FileUtils.obtainFileExtension(url)
    // The MIME type is set only when an extension is found in the URL.
    if (extension.isNotEmpty()) {
      request.setMimeType(FileUtils.obtainExtensionByType(extension))
    }
    request.setTitle(filename)
    addDefaultHeaders(request)

    request.setDescription(context.resources.getString(R.string.pager_download_file))
    request.setNotificationVisibility(
        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
    )
    request.setAllowedOverMetered(true)
    downloadManager.enqueue(request)
  }

  fun findDownloadedURI(downloadId: Long): Uri? {
    // Returns null when the system has no successfully downloaded file for that id.
    return downloadManager.getUriForDownloadedFile(downloadId)
  }

}
