/*
 * Gives typed access to the three views of a fast scroller thumb: a frame, an icon and a text
 * label. inflate attaches the layout to a required parent and then binds that parent. bind looks
 * each view up under the given root and either returns a binding holding all three or throws
 * naming the first view it could not find.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FastScrollerThumbViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fastScrollerThumb;

  @NonNull
  public final ImageView fastScrollerThumbIcon;

  @NonNull
  public final TextView fastScrollerThumbText;

  private FastScrollerThumbViewBinding(@NonNull View rootView,
      @NonNull FrameLayout fastScrollerThumb, @NonNull ImageView fastScrollerThumbIcon,
      @NonNull TextView fastScrollerThumbText) {
    this.rootView = rootView;
    this.fastScrollerThumb = fastScrollerThumb;
    this.fastScrollerThumbIcon = fastScrollerThumbIcon;
    this.fastScrollerThumbText = fastScrollerThumbText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FastScrollerThumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached straight into it and the views are
    // then searched for under it. A null parent throws here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fast_scroller_thumb_view, parent);
    // Binds the parent rather than the inflated layout, so getRoot returns the parent that was
    // passed in.
    return bind(parent);
  }

  @NonNull
  public static FastScrollerThumbViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports the missing view's name.
    int id;
    // Each failed lookup breaks out of this block. Only when all three views are found does the
    // block return, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.fast_scroller_thumb;
      FrameLayout fastScrollerThumb = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerThumb == null) {
        break missingId;
      }

      id = R.id.fast_scroller_thumb_icon;
      ImageView fastScrollerThumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerThumbIcon == null) {
        break missingId;
      }

      id = R.id.fast_scroller_thumb_text;
      TextView fastScrollerThumbText = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerThumbText == null) {
        break missingId;
      }

      return new FastScrollerThumbViewBinding(rootView, fastScrollerThumb, fastScrollerThumbIcon,
          fastScrollerThumbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
