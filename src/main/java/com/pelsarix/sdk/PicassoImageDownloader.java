/*
 * Loads images from URLs into ImageViews through a Picasso instance that each object builds once,
 * with logging off and, if one is supplied, an OkHttp3 downloader. Every download overload funnels
 * into the four-argument version, which turns an Options object into Picasso request settings.
 * Without a callback the image loads straight into the view. With a callback it loads into a
 * Target that sets the bitmap and then reports success or failure. Instances come only from the
 * nested Builder.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

final class PicassoImageDownloader implements ImageDownloader {

  private final Picasso picasso;
  private final Drawable defaultDrawable;

  private PicassoImageDownloader(Builder builder) {
    // A downloader passed to the Builder becomes Picasso's network layer; without one Picasso
    // keeps its default.
    picasso = ((builder.okHttp3Downloader == null) ?
        new Picasso.Builder(builder.context).loggingEnabled(false) :
        new Picasso.Builder(builder.context).loggingEnabled(false).
            downloader(builder.okHttp3Downloader))
        .build();
    defaultDrawable = builder.defaultDrawable;
  }

  @Override
  public void download(String url, ImageView imageView) {
    // The overloads without Options default to fit plus centerInside, and these take effect only
    // on the no-callback path.
    this.download(url, imageView, new ImageDownloader.Options.Builder().fit().centerInside().build(), null);
  }

  @Override
  public void download(String url, ImageView imageView, ImageCallback callback) {
    this.download(url, imageView, new ImageDownloader.Options.Builder().fit().centerInside().build(), callback);
  }

  @Override
  public void download(String url, ImageView imageView, @NonNull Options options) {
    this.download(url, imageView, options, null);
  }

  @Override
  public void download(String url, ImageView imageView, @NonNull Options options, ImageCallback callback) {
    // A null or empty URL returns at once: no placeholder is shown, no callback fires, and the
    // view keeps its current content.
    if (StringUtils.isNullOrEmpty(url)) {
      return;
    }

    RequestCreator requestCreator = picasso.load(url);

    if (options.centerCrop()) {
      requestCreator.centerCrop(options.centerCropGravity());
    }

    if (options.transformation() != null) {
      requestCreator.transform(options.transformation());
    }

    // A placeholder in options wins over the Builder's default drawable; if neither is set, no
    // placeholder is used.
    if (options.placeholder() != null) {
      requestCreator.placeholder(options.placeholder());
    } else if (defaultDrawable != null) {
      requestCreator.placeholder(defaultDrawable);
    }

    // Resizing needs both dimensions positive, so a 200 by 0 request is not resized.
    if (options.width() > 0 && options.height() > 0) {
      requestCreator.resize(options.width(), options.height());
    }

    if (options.isScaleDown()) {
      requestCreator.onlyScaleDown();
    }

    // Picasso's fit() needs an ImageView target, so fit and centerInside from options are applied
    // only on the direct-to-view path below.
    if (callback != null) {
      requestCreator.into(createTarget(imageView, callback));
    } else {
      if (options.fit()) {
        requestCreator.fit();
      }

      if (options.centerInside()) {
        requestCreator.centerInside();
      }

      requestCreator.into(imageView);
    }
  }

  private Target createTarget(final ImageView imageView, final ImageCallback callback) {
    Target target = new Target() {
      @Override
      public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        imageView.setImageBitmap(bitmap);
        if (callback != null) {
          callback.onSuccess(bitmap);
        }
      }

      @Override
      public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        if (callback != null) {
          callback.onFail(e);
        }
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
        imageView.setImageDrawable(placeHolderDrawable);
      }
    };

    // Picasso holds Targets weakly; tagging the view keeps this anonymous Target reachable until
    // the load finishes.
    imageView.setTag(target);

    return target;
  }

  /**
   * Context is required. The default drawable and the downloader are optional, and each build()
   * creates a new Picasso instance.
   */
  public static final class Builder {
    private final Context context;
    private Drawable defaultDrawable;
    private OkHttp3Downloader okHttp3Downloader;

    public Builder(Context context) {
      this.context = context;
    }

    public PicassoImageDownloader build() {
      return new PicassoImageDownloader(this);
    }

    public Builder defaultDrawable(Drawable defaultDrawable) {
      this.defaultDrawable = defaultDrawable;
      return this;
    }

    public Builder downloader(OkHttp3Downloader downloader) {
      this.okHttp3Downloader = downloader;
      return this;
    }
  }
}
