/*
 * Reports whether a request targets exactly the URL the view shows; either being null gives false.
 */
package com.calbeno.xm.sdk.common.utils

import android.webkit.WebResourceRequest

internal class WebView {
    fun isRequestUrlEqualToOriginal(view: android.webkit.WebView?, request: WebResourceRequest?): Boolean {
        return view != null && request != null && view.url == request.url.toString()
    }
}
