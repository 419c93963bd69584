package com.amazon.connect.chat.androidchatexample.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;

/**
 * Stand-in (see stubs/aws-connect/README.md) for the file helpers of Amazon's chat example app:
 * chat attachments live in one folder of the app's files ("Documents"), are found there by name,
 * and are opened with a viewer app through the FileProvider whose authority is the package name.
 */
public final class FileUtils {
    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    /** The folder chat attachments are kept in (created on first use). */
    public static File getAppDocumentsDir(Context context) {
        File dir = new File(context.getFilesDir(), "Documents");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The path of the attachment called {@code fileName}, or null when it is not there. */
    public static String getExistingFilePath(Context context, String fileName) {
        File file = new File(getAppDocumentsDir(context), fileName);
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    /** The file URL of {@code path}, or null when no such file exists. */
    public static URL getExistingFileUrl(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return file.toURI().toURL();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * Opens the attachment {@code fileName} in a viewer app. A file URL is opened as it is; any other
     * URL is first downloaded into the attachments folder (unless a file of that name is already
     * there), off the main thread.
     */
    public static void previewFileFromCacheOrDownload(Context context, URL url, String fileName) {
        if ("file".equals(url.getProtocol())) {
            try {
                openFile(context, new File(url.toURI()));
            } catch (URISyntaxException e) {
                Log.e(TAG, "Bad file URL " + url, e);
            }
            return;
        }
        File file = new File(getAppDocumentsDir(context), fileName);
        if (file.isFile()) {
            openFile(context, file);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = url.openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                main.post(() -> openFile(context, file));
            } catch (IOException e) {
                file.delete();
                Log.e(TAG, "Download of " + url + " failed", e);
            }
        }, "attachment-download").start();
    }

    private static void openFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType != null ? mimeType : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No app opens " + file.getName(), e);
        }
    }
}
