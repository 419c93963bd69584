/*
 * Abstract data-binding holder for the health-guide layout, keeping final references to two
 * TextViews and an ImageView. Static factories either inflate the layout or attach to an existing
 * view. Overloads without a component fill in DataBindingUtil's default component and defer to the
 * versions that take one. Those ask ViewDataBinding to build the concrete subclass for this layout
 * id, and that subclass supplies the three views to the constructor.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class LayoutSanofiHealthGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  @NonNull
  public final ImageView wvVideo;

  /**
   * Views are stored in parameter order: header, sub-header, then the image, so a subclass must
   * pass them in that order.
   */
  public LayoutSanofiHealthGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHeader, TextView textSubHeader, ImageView wvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
    this.wvVideo = wvVideo;
  }

  @NonNull
  public static LayoutSanofiHealthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached from any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSanofiHealthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSanofiHealthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the XML, and the type argument fixes the returned binding type.
    return ViewDataBinding.<LayoutSanofiHealthGuideBinding>inflateInternal(inflater, R.layout.layout_sanofi_health_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSanofiHealthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSanofiHealthGuideBinding>inflateInternal(inflater, R.layout.layout_sanofi_health_guide, null, false, component);
  }

  public static LayoutSanofiHealthGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSanofiHealthGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the health-guide layout.
    return (LayoutSanofiHealthGuideBinding)bind(component, view, R.layout.layout_sanofi_health_guide);
  }
}
