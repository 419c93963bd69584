/*
 * Builds a chooser intent that offers the gallery and, when camera permission is granted, a camera
 * capture into a fixed cache file. It then turns the picked or captured image into a compressed
 * JPEG in the cache directory. Callers launch createPicker's intent and pass the returned data to
 * fromResult. fromResult tells a camera result from a gallery one, decodes a downsampled bitmap,
 * rotates it by its EXIF orientation, writes it out and returns its metadata. Both methods use the
 * single path from tempFile, so a new capture overwrites the previous one.
 */
package com.pelsarix.sdk;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helper Class to handle image picker requests for the app
 */

final class ImagePicker {
    private static final String TEMP_IMAGE_NAME = "tempImage";
    private static final int MAX_IMAGE_QUALITY = 80;
    /**
     * Lower bounds for the downsampling factor: a side that starts at least this large is never
     * sampled below it.
     */
    private static final int IMAGE_MIN_WIDTH_REQUIRED = 1000;
    private static final int IMAGE_MIN_HEIGHT_REQUIRED = 1000;

    private ImagePicker() {
        throw new AssertionError();
    }

    /**
     * Missing tags count as normal, and any orientation other than the three plain rotations, such
     * as the mirrored ones, yields 0.
     */
    private static int bitmapRotationAngle(ExifInterface exif) {
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int rotate = 0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
        }

        return rotate;
    }

    /**
     * Expects bounds left by a bounds-only decode and returns the largest power of two that keeps
     * both halved sides, divided by it, at or above the limits. Example: 4000x3000 with 1000x1000
     * gives halves 2000 and 1500; factor 1 passes, factor 2 gives 750 for height, so the result is
     * 2 and the image decodes at 2000x1500.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int requiredWidth, int requiredHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > requiredHeight || width > requiredWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width no smaller than the requested height and width.
            while ((halfHeight / inSampleSize) >= requiredHeight
                    && (halfWidth / inSampleSize) >= requiredWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    private static boolean areCameraPermissionsAccepted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static Intent createPicker(Context ctx) {
        List<Intent> intents = new ArrayList<>();

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intents.add(galleryIntent);

        if (areCameraPermissionsAccepted(ctx)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra("return-data", true);
            // The authority is the package name plus ".files" and must match a FileProvider the
            // app declares; the camera writes its photo into the temp file through this URI.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ctx, String.format("%s.files", ctx.getPackageName()), tempFile(ctx)));
            intents.add(cameraIntent);
        }

        // The last intent added becomes the chooser's main target: the camera when permitted,
        // otherwise the gallery. Any remaining intent is offered as an extra initial option.
        Intent chooserIntent = Intent.createChooser(intents.remove(intents.size() - 1), ctx.getString(R.string.pager_pick_image_intent_text));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[intents.size()]));

        return chooserIntent;
    }

    /**
     * Opens the URI twice: a stream used only for EXIF, and a descriptor decoded first for bounds
     * and then for pixels. I/O failures, including a null descriptor, are rethrown unchecked, and
     * both handles are closed in finally.
     */
    private static Bitmap decodeBitmap(Context context, Uri imageUri) {
        ContentResolver resolver = context.getContentResolver();

        AssetFileDescriptor descriptor = null;
        InputStream stream = null;

        try {
            descriptor = resolver.openAssetFileDescriptor(imageUri, "r");
            if (descriptor == null) {
                throw new IOException();
            }

            stream = resolver.openInputStream(imageUri);
            ExifInterface exifInterface = new ExifInterface(stream);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Fills outWidth and outHeight without allocating pixels, which calculateInSampleSize
            // relies on.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);

            options.inSampleSize = ImagePicker.calculateInSampleSize(options, IMAGE_MIN_WIDTH_REQUIRED, IMAGE_MIN_HEIGHT_REQUIRED);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);

            return ImagePicker.rotateImage(bitmap, ImagePicker.bitmapRotationAngle(exifInterface));
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        } finally {
            IOUtils.safelyClose(descriptor);
            IOUtils.safelyClose(stream);
        }
    }

    /**
     * Names the file after the current time in milliseconds and compresses to JPEG in memory
     * before writing. Dimensions are read before recycle, so the bitmap passed in is unusable
     * afterwards.
     */
    private static FileMetadata from(Context context, Bitmap bitmap) {
        try {
            File imageFile = new File(context.getCacheDir(), String.format(Locale.getDefault(), "%d.jpeg", new Date().getTime()));
            imageFile.createNewFile();

            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, MAX_IMAGE_QUALITY, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            try {
                fileOutputStream.write(byteArray);
                fileOutputStream.flush();
                fileOutputStream.close();
            } finally {
                IOUtils.safelyClose(fileOutputStream);
            }
            bitmap.recycle();

            return FileMetadata.create(imageFile, imageWidth, imageHeight);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * A null result, missing data, or data whose URI string contains the temp file path all count
     * as a camera capture; the temp file is decoded, then deleted before the JPEG copy is written.
     */
    public static FileMetadata fromResult(Context context, Intent result) {
        File tempFile = tempFile(context);
        final boolean isCamera = result == null || result.getData() == null || result.getData().toString().contains(tempFile.toString());
        final Uri selectedImageUri = isCamera ? Uri.fromFile(tempFile) : result.getData();
        Bitmap imageBitmap = decodeBitmap(context, selectedImageUri);

        if (isCamera) {
            File file = new File(selectedImageUri.getPath());
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }

        return from(context, imageBitmap);
    }

    private static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * mkdirs makes sure the cache directory exists before the camera or decoder touches the file;
     * its result is ignored.
     */
    private static File tempFile(Context ctx) {
        File dir = ctx.getCacheDir();
        File file = new File(dir, TEMP_IMAGE_NAME + ".jpeg");
        //noinspection ResultOfMethodCallIgnored
        file.getParentFile().mkdirs();
        return file;
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked exceptions pass
        // undeclared; the RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
