/*
 * Uploads a file and returns the server response, optionally reporting upload progress to a
 * listener.
 */
package com.pelsarix.sdk;

import java.io.File;

public interface StashApi {

  UploadFileResponse uploadFile(File file, ProgressListener.Upload progressListener);

  UploadFileResponse uploadFile(File file);
}
