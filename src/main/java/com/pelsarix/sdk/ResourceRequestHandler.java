/*
 * Loads bitmaps from Android resources when a request carries a resource id or an android.resource
 * URI. It resolves Resources and the id through Utils and reports the result as loaded from disk.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;

/** A {@link RequestHandler} for loading images from Android resources. */
class ResourceRequestHandler extends RequestHandler {
    private final Context context;

    public ResourceRequestHandler(Context context) {
        this.context = context;
    }

    @Override public boolean canHandleRequest(PicassoRequest data) {
        // A non-zero id decides at once, so the URI is read only when no id is set, and it must
        // then be non-null.
        if (data.resourceId != 0) {
            return true;
        }
        return "android.resource".equals(data.uri.getScheme());
    }

    @Override public Result load(PicassoRequest request, int networkPolicy) throws FileNotFoundException {
        Resources res = Utils.getResources(context, request);
        int id = Utils.getResourceId(res, request);
        return new Result(decodeResource(res, id, request), Picasso.LoadedFrom.DISK);
    }

    private static Bitmap decodeResource(Resources resources, int id, PicassoRequest data) {
        BitmapFactory.Options options = createBitmapOptions(data);
        if (requiresInSampleSize(options)) {
            // When sampling is needed, a first decode with the same options runs before
            // calculateInSampleSize uses the target size; the second decode makes the returned
            // bitmap.
            BitmapFactory.decodeResource(resources, id, options);
            calculateInSampleSize(data.targetWidth, data.targetHeight, options, data);
        }
        return BitmapFactory.decodeResource(resources, id, options);
    }
}
