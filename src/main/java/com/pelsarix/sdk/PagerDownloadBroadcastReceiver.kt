/*
 * Forwards the system download-complete broadcast to a callback that receives the finished
 * download's id, and ignores every other action.
 */
package com.pelsarix.sdk

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Internal [BroadcastReceiver] for listening downloads finished.
 */
class PagerDownloadBroadcastReceiver(private val onDownloadComplete: (downloadId: Long) -> Unit) :
    BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
      // A broadcast without the id extra yields -1, which is still passed to the callback.
      val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
      onDownloadComplete.invoke(downloadId)
    }
  }
}
