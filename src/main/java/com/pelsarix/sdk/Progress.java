/*
 * Reports bytes read against content length, with a done flag; INVALID_BYTE is -1.
 */
package com.pelsarix.sdk;

interface Progress {

    int INVALID_BYTE = -1;

    void progress(final long bytesRead, final long contentLength, final boolean done);
}
