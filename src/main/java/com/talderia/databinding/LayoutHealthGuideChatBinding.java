/*
 * Declares the typed fields of the chat-with-us cards and the static ways to create them through
 * the data binding library. The fields are a health-guide card with its button, and a
 * technical-support card with its button. A further card is named for when technical support is
 * unavailable, and two email texts, one named as an error text, complete the set. Every inflate
 * and bind overload targets R.layout.layout_health_guide_chat, with the component defaulting to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass the library chooses supplies the
 * views to the protected constructor.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

/**
 * Data binding base for the health-guide / technical-support cards of the chat-with-us screen.
 */
public abstract class LayoutHealthGuideChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHealthGuide;

  @NonNull
  public final AppCompatButton btnTechnicalSupport;

  @NonNull
  public final CardView cardViewCtaHealthGuide;

  @NonNull
  public final CardView cardViewTechnicalSupport;

  @NonNull
  public final CardView cardViewTechnicalSupportUnavailable;

  @NonNull
  public final TextView tvEmailUs;

  @NonNull
  public final TextView tvEmailUsError;

  /**
   * The three CardViews and two buttons share types, so a subclass passing them out of this order
   * still compiles; the order is btnHealthGuide, btnTechnicalSupport, then the cards and texts as
   * declared.
   */
  protected LayoutHealthGuideChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnHealthGuide, AppCompatButton btnTechnicalSupport,
      CardView cardViewCtaHealthGuide, CardView cardViewTechnicalSupport,
      CardView cardViewTechnicalSupportUnavailable, TextView tvEmailUs, TextView tvEmailUsError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHealthGuide = btnHealthGuide;
    this.btnTechnicalSupport = btnTechnicalSupport;
    this.cardViewCtaHealthGuide = cardViewCtaHealthGuide;
    this.cardViewTechnicalSupport = cardViewTechnicalSupport;
    this.cardViewTechnicalSupportUnavailable = cardViewTechnicalSupportUnavailable;
    this.tvEmailUs = tvEmailUs;
    this.tvEmailUsError = tvEmailUsError;
  }

  @NonNull
  public static LayoutHealthGuideChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHealthGuideChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library's inflater unchanged, so when true the cards are added
    // to root during inflation.
    return ViewDataBinding.<LayoutHealthGuideChatBinding>inflateInternal(inflater, R.layout.layout_health_guide_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHealthGuideChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHealthGuideChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields cards with no parent layout params; the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutHealthGuideChatBinding>inflateInternal(inflater, R.layout.layout_health_guide_chat, null, false, component);
  }

  public static LayoutHealthGuideChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHealthGuideChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which concrete binding the library creates, and the cast narrows its
    // general result to this type.
    return (LayoutHealthGuideChatBinding)bind(component, view, R.layout.layout_health_guide_chat);
  }
}
