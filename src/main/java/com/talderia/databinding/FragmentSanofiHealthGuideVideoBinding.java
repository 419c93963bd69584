/*
 * Abstract data-binding holder for a layout with a WebView, a ProgressBar, a transcript CardView
 * inside which a ScrollView and text views sit, plus a FragmentToolbarBinding built from the
 * toolbar view. The constructor stores the references the generated subclass supplies. The inflate
 * overloads route through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding's static bind, both with the same layout resource. The component is null unless
 * a deprecated overload receives one.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentSanofiHealthGuideVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewTranscript;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ScrollView svTranscript;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubTranscript;

  /**
   * A binding object rather than a view: toolbar contents are reached through it. The subclass
   * builds it from the toolbar slot, or passes null when that slot is empty.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final ProgressBar viewProgressBar;

  @NonNull
  public final WebView wvVideo;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  public FragmentSanofiHealthGuideVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewTranscript, ConstraintLayout clVideo,
      ScrollView svTranscript, TextView textHeader, TextView textSubTranscript,
      FragmentToolbarBinding toolbar, ProgressBar viewProgressBar, WebView wvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTranscript = cardViewTranscript;
    this.clVideo = clVideo;
    this.svTranscript = svTranscript;
    this.textHeader = textHeader;
    this.textSubTranscript = textSubTranscript;
    this.toolbar = toolbar;
    this.viewProgressBar = viewProgressBar;
    this.wvVideo = wvVideo;
  }

  @NonNull
  public static FragmentSanofiHealthGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument call resolves to the deprecated overload with a null component, so nothing is
    // attached and there is no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSanofiHealthGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null component selects the four-argument overload, which forwards root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSanofiHealthGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument assumes the inflated layout's binding is this class.
    return ViewDataBinding.<FragmentSanofiHealthGuideVideoBinding>inflateInternal(inflater, R.layout.fragment_sanofi_health_guide_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSanofiHealthGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSanofiHealthGuideVideoBinding>inflateInternal(inflater, R.layout.fragment_sanofi_health_guide_video, null, false, component);
  }

  public static FragmentSanofiHealthGuideVideoBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSanofiHealthGuideVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static three-argument bind, not an overload here; the cast relies on it
    // returning this layout's binding.
    return (FragmentSanofiHealthGuideVideoBinding)bind(component, view, R.layout.fragment_sanofi_health_guide_video);
  }
}
