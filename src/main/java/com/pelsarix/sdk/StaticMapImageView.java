/*
 * Shows a static map picture for a url. The constructors leave the downloader unset; it is
 * assigned by the nested Provider when onFinishInflate calls Injector.inject. loadMap therefore
 * relies on inflation having finished first.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View that shows a static map image.
 */
public class StaticMapImageView extends AppCompatImageView {

  private ImageDownloader imageMapDownloader;

  public StaticMapImageView(Context context) {
    super(context, null);
  }

  public StaticMapImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StaticMapImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void loadMap(String url) {
    final ImageDownloader.Options options =
        new ImageDownloader.Options.Builder().fit().centerCrop().build();

    // Clips drawing to the view's outline so the cropped map follows the background's shape.
    setClipToOutline(true);

    // The url is turned into the image address by MapUtils.staticMapURL, and fit with centerCrop
    // scales the image to fill the view bounds.
    imageMapDownloader.download(MapUtils.staticMapURL(url), StaticMapImageView.this, options);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    Injector.inject(this);
  }

  public static class Provider extends SDKProvider<StaticMapImageView> {
    @Override
    public void inject(StaticMapImageView instance) {
      instance.imageMapDownloader = imageDownloader(instance.getContext());
    }
  }
}
