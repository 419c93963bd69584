/*
 * Data-binding adapter that loads a remote image into an ImageView through Picasso and crops it to
 * a circle.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.taldavo.sdk.internal.util.APIUtil;
import com.taldavo.sdk.internal.util.CircleTransformation;

@SuppressWarnings({"unused", "WeakerAccess"}) //used in layout
public class ImageBindingAdapter {

    @BindingAdapter({"imageUrlSimpleModulePrimary", "imageUrlSimpleModuleSecondary"})
    public static void loadImage(ImageView imageView, String previous, String url) {
        // The load happens only when the new url is non-null and differs from the previous one.
        // Rebinding the same url does nothing, and a null url leaves the current image in place.
        if (url != null && !url.equals(previous)) {
            new APIUtil().getPicasso(imageView.getContext()).load(url)
                .transform(new CircleTransformation())
                .into(imageView);
            imageView.setTag(url);
        }
    }
}
