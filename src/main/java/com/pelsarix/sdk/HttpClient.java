/*
 * Executes one HTTP request with optional upload and download progress listeners and returns the
 * Response.
 */
package com.pelsarix.sdk;

interface HttpClient {

    String UTF8_CHARSET = "charset=utf-8";
    /**
     * Joins to application/json; charset=utf-8.
     */
    String MEDIA_TYPE_JSON = "application/json; " + UTF8_CHARSET;
    String MEDIA_TYPE_JPEG = "image/jpeg";
    String MEDIA_TYPE_PNG = "image/png";
    String MEDIA_TYPE_PDF = "application/pdf";

    Response execute(final Request request, final ProgressListener.Upload progressUploadListener,
            final ProgressListener.Download progressDownloadListener);
}
