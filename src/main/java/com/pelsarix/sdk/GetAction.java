package com.pelsarix.sdk;

import android.graphics.Bitmap;

/**
 * {@link Action} that fetches a picture but <b>does not</b> load it in a
 * {@link android.view.View} and ignores the result.
 */
class GetAction extends Action<Void> {
    /**
     * No target and no callback: both outcomes are dropped. Use FetchAction when the caller must
     * hear back.
     */
    public GetAction(Picasso picasso, PicassoRequest data, int memoryPolicy, int networkPolicy, Object tag,
            String key) {
        super(picasso, null, data, memoryPolicy, networkPolicy, 0, null, key, tag, false);
    }

    @Override
    public void complete(Bitmap result, Picasso.LoadedFrom from) {
        // No op.
    }

    @Override
    public void error(Exception e) {
        // No op.
    }
}
