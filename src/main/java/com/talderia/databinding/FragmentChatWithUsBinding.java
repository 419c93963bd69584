/*
 * Typed view holder for the main chat-with-us layout, built on Android data binding. It keeps
 * final references to nineteen views and two nested bindings: the toolbar and the health-guide
 * chat include. Inflate and bind factories produce a filled instance. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the Object-typed overloads.
 * Those call ViewDataBinding with this layout's resource id and cast the result.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentChatWithUsBinding extends ViewDataBinding {
  /**
   * This container hosts another included layout; that layout's binding is kept only inside the
   * subclass, not exposed here.
   */
  @NonNull
  public final ConstraintLayout containerSanofiHealthGuide;

  @NonNull
  public final CardView cvChatWithUs;

  @NonNull
  public final TextView cwuChatClosedMessage;

  @NonNull
  public final TextView cwuClosedDayTv;

  @NonNull
  public final TextView cwuClosedHoTv;

  @NonNull
  public final ImageView cwuClosedInfoIcon;

  @NonNull
  public final ConstraintLayout cwuClosedMainCl;

  @NonNull
  public final CardView cwuClosedScndCv;

  @NonNull
  public final CardView cwuClosedSupportCv;

  @NonNull
  public final TextView cwuClosedTimeTv;

  @NonNull
  public final TextView cwuEmailLinkTv;

  @NonNull
  public final TextView cwuFaqTv;

  @NonNull
  public final ConstraintLayout cwuMainContainerCl;

  @NonNull
  public final TextView cwuOtherSupportTv;

  @NonNull
  public final TextView cwuShortDescTv;

  /**
   * healthGuide is the binding of an included layout rather than a view, so its child views are
   * reached through it.
   */
  @NonNull
  public final LayoutHealthGuideChatBinding healthGuide;

  /**
   * Declared as a ScrollView, so callers get the ScrollView API on this container without casting.
   */
  @NonNull
  public final ScrollView healthGuideContainerCl;

  @NonNull
  public final RecyclerView rvChatWithUs;

  /**
   * The toolbar is its own nested binding; its views are reached through this field.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetailDescription;

  /**
   * Parameters come in alphabetical order of the field names, and a subclass must pass them in
   * that order. Passing views in layout order would put them into the wrong fields.
   */
  public FragmentChatWithUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerSanofiHealthGuide, CardView cvChatWithUs,
      TextView cwuChatClosedMessage, TextView cwuClosedDayTv, TextView cwuClosedHoTv,
      ImageView cwuClosedInfoIcon, ConstraintLayout cwuClosedMainCl, CardView cwuClosedScndCv,
      CardView cwuClosedSupportCv, TextView cwuClosedTimeTv, TextView cwuEmailLinkTv,
      TextView cwuFaqTv, ConstraintLayout cwuMainContainerCl, TextView cwuOtherSupportTv,
      TextView cwuShortDescTv, LayoutHealthGuideChatBinding healthGuide,
      ScrollView healthGuideContainerCl, RecyclerView rvChatWithUs, FragmentToolbarBinding toolbar,
      TextView tvDescription, TextView tvDetailDescription) {
    // _localFieldCount tells ViewDataBinding how many local fields to watch. The subclass passes
    // 1, used for the healthGuide binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSanofiHealthGuide = containerSanofiHealthGuide;
    this.cvChatWithUs = cvChatWithUs;
    this.cwuChatClosedMessage = cwuChatClosedMessage;
    this.cwuClosedDayTv = cwuClosedDayTv;
    this.cwuClosedHoTv = cwuClosedHoTv;
    this.cwuClosedInfoIcon = cwuClosedInfoIcon;
    this.cwuClosedMainCl = cwuClosedMainCl;
    this.cwuClosedScndCv = cwuClosedScndCv;
    this.cwuClosedSupportCv = cwuClosedSupportCv;
    this.cwuClosedTimeTv = cwuClosedTimeTv;
    this.cwuEmailLinkTv = cwuEmailLinkTv;
    this.cwuFaqTv = cwuFaqTv;
    this.cwuMainContainerCl = cwuMainContainerCl;
    this.cwuOtherSupportTv = cwuOtherSupportTv;
    this.cwuShortDescTv = cwuShortDescTv;
    this.healthGuide = healthGuide;
    this.healthGuideContainerCl = healthGuideContainerCl;
    this.rvChatWithUs = rvChatWithUs;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDetailDescription = tvDetailDescription;
  }

  @NonNull
  public static FragmentChatWithUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_with_us, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatWithUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without parent layout
    // params; the caller must add it.
    return ViewDataBinding.<FragmentChatWithUsBinding>inflateInternal(inflater, R.layout.fragment_chat_with_us, null, false, component);
  }

  @NonNull
  public static FragmentChatWithUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_with_us, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatWithUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<FragmentChatWithUsBinding>inflateInternal(inflater, R.layout.fragment_chat_with_us, root, attachToRoot, component);
  }

  public static FragmentChatWithUsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, then takes the same path as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatWithUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the library's result is cast to this type.
    return (FragmentChatWithUsBinding)bind(component, view, R.layout.fragment_chat_with_us);
  }
}
