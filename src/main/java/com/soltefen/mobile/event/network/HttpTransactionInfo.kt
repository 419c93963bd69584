/*
 * Adapts a finished OkHttp Response into the NetworkInfo2 view. URL, method, status, headers and
 * body lengths are read from the response and the request it carries, while the start and end
 * times come from the caller. Lengths fall back to -1 when a body is absent or its length cannot
 * be read, and headers become maps from name to all its values.
 */
package com.soltefen.mobile.event.network

import com.soltefen.mobile.logging.LogFactory
import com.soltefen.mobile.logging.Logger

import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.HashMap
import java.util.TreeSet

import okhttp3.Headers
import okhttp3.Response

/**
 * HttpTransactionInfo implements the NetworkInfo2 interface.
 * @param response whole http transaction response and request information.
 * @param startTime start time of the transaction.
 * @param endTime end time of the transaction.
 */
class HttpTransactionInfo(@JvmField val response: Response, @JvmField val startTime: Long, @JvmField val endTime: Long) :
        NetworkInfo2 {


    override fun getUrl(): URL {
        return response.request.url.toUrl()
    }
    @Throws(IOException::class)
    override fun getStatusCode(): Int {
        return response.code
    }
    override fun getResponseContentLength(): Long {
        // A missing response body yields -1, the same value OkHttp uses for an unknown length.
        val responseBody = response.body ?: return -1L
        // Any exception while reading the length is logged and reported as -1 rather than thrown.
        try {
            return responseBody.contentLength()
        } catch (ex: Exception) {
            logger.log('e', "reponse body is empty failed to get contentLength")
            return -1L
        }

    }

    override fun getRequestContentLength(): Long {
        var requestBody = response.request.body
        // A request without a body, such as a typical GET, reports -1.
        if (requestBody == null) {
            return -1L
        } else {
            try {
                return requestBody.contentLength()
            } catch (ex: IOException) {
                logger.log('e', "request body is empty failed to get contentLength")
                return -1L
            }
        }

    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return headersToMap(response.headers)
    }

    override fun getRequestMethod(): String {
        return response.request.method
    }

    override fun getRequestHeaders(): Map<String, List<String>> {
        return headersToMap(response.request.headers)
    }

    /**
     * A null header set gives an empty map. Names are deduplicated case-insensitively, so the
     * spelling seen first becomes the key. Because OkHttp's values() also matches
     * case-insensitively, headers "X-A: 1" and "x-a: 2" become {"X-A": [1, 2]}.
     */
    fun headersToMap(headers: Headers?): Map<String, List<String>> {
        var map = HashMap<String, List<String>>()

        if (headers != null) {
            // Sort by case-insensitive key order.
            val comparator = String.CASE_INSENSITIVE_ORDER
            val treeSet = TreeSet<String>(comparator)

            val headerCount = headers.size
            // When the header count is zero, this range is empty and no names are added.
            for (j in 0..headerCount - 1) {
                treeSet.add(headers.name(j))
            }
            val keys = java.util.Collections.unmodifiableSet(treeSet)

            for (key in keys) {
                val values = headers.values(key)
                map[key] = values
            }
        }
            return map
    }
    override fun getStartTime(): Long {
        return startTime
    }

    override fun getBody(): NetworkBody?{
        // No body is captured, so callers always get null here.
        return null;
    }
    override fun getEndTime(): Long {
        return endTime
    }
    companion object {
        @JvmField
        val logger: Logger = LogFactory.getLogger(HttpTransactionInfo::class.java)
    }
}
