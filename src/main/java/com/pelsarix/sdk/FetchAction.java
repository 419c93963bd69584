package com.pelsarix.sdk;

import android.graphics.Bitmap;

/**
 * {@link Action} that fetches a picture but <b>does not</b> load it in a
 * {@link android.view.View}.
 * 
 * {@link Callback}s can be given to receive events back.
 */
class FetchAction extends Action<Object> {
    private final Object target;

    private Callback callback;

    public FetchAction(Picasso picasso, PicassoRequest data, int memoryPolicy, int networkPolicy, Object tag, String key,
                       Callback callback) {
        super(picasso, null, data, memoryPolicy, networkPolicy, 0, null, key, tag, false);
        // Each instance gets its own plain object as target, since there is no view, so no two
        // fetch actions share a target.
        this.target = new Object();
        this.callback = callback;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Dropping the callback means a complete or error arriving after cancel reports nothing.
        callback = null;
    }

    @Override
    public void complete(Bitmap result, Picasso.LoadedFrom from) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void error(Exception e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public Object getTarget() {
        return target;
    }
}
