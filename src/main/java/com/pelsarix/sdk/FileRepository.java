/*
 * Saves a downloaded response body as a new file in the given directory and returns that file.
 */
package com.pelsarix.sdk;

import java.io.File;
import java.io.IOException;

final class FileRepository {
    public FileRepository() {}

    public File save(final File dir,
                     final DownloadFileResponse downloadFileResponse) throws IOException {
        // The name is the current millisecond count followed by a suffix from the file type, such
        // as ".pdf", or by nothing for any other type.
        return FileUtils.fileFromStream(dir, System.currentTimeMillis() +
                                FileUtils.obtainExtensionByType(downloadFileResponse.fileType()),
                        downloadFileResponse.stream());
    }
}
