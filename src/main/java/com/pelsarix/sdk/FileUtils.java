/*
 * Static helpers for files. They read an extension from a name, copy an input stream into a new
 * file through Okio, map a MIME type to a file suffix and turn a file into a file URI string.
 */
package com.pelsarix.sdk;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

final class FileUtils {
    static final String PNG_EXTENSION = "png";
    static final String JPEG_EXTENSION = "jpeg";
    static final String PDF_EXTENSION = "pdf";

    public static String obtainFileExtension(final File file) {
        final String fileName = file.getName();
        // The extension is the text after the last dot: "a.tar.gz" gives "gz", while "notes" and
        // "name." both give an empty string.
        final int dotPosition = fileName.lastIndexOf('.');

        return dotPosition == -1 ? "" : fileName.substring(dotPosition + 1);
    }

    public static String obtainFileExtension(final String fileName) {
        final int dotPosition = fileName.lastIndexOf('.');

        return dotPosition == -1 ? "" : fileName.substring(dotPosition + 1);
    }

    /**
     * Throws, so any attempt to create an instance, including by reflection, fails.
     */
    private FileUtils() {
        throw new AssertionError("No instances");
    }

    public static File fileFromStream(final File tempDir,
                                      final String name,
                                      final InputStream inputStream) throws IOException {
        File file = new File(tempDir, name);
        // The sink closes in the inner finally and the source in the outer one, so both close even
        // if writeAll throws. Closing the Okio source also closes the given stream.
        Source source = Okio.source(inputStream);
        try {
            BufferedSink buffer = Okio.buffer(Okio.sink(file));
            try {
                buffer.writeAll(source);
            } finally {
                buffer.close();
            }
        } finally {
            source.close();
        }

        return file;
    }

    public static String obtainExtensionByType(String type) {
        String extension;

        // Unlike the extension constants above, the result includes the leading dot so it can be
        // appended directly to a name. A null type makes the switch throw NullPointerException.
        switch (type) {
            case "application/pdf":
                extension = ".pdf";
                break;
            default:
                extension = "";
        }

        return extension;
    }

    public static String obtainFileUri(final File file) {
        return Uri.fromFile(file).toString();
    }
}
