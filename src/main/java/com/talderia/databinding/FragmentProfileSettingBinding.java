/*
 * Holds typed references to the views of the fragment_profile_setting layout and obtains them
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * base bind, each passing R.layout.fragment_profile_setting, so the data-binding library produces
 * the binding object from that layout id. The constructor receives each view already looked up and
 * only stores it. The toolbar arrives as its own nested binding rather than as a plain view.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentProfileSettingBinding extends ViewDataBinding {
  /**
   * The fields are public and final and are assigned once in the constructor, so callers read them
   * directly but can never swap a view after construction.
   */
  @NonNull
  public final LinearLayout about;

  @NonNull
  public final ConstraintLayout applicationLayout;

  @NonNull
  public final TextView applicationTV;

  @NonNull
  public final LinearLayout changeAddressLayout;

  @NonNull
  public final LinearLayout changePCPLayout;

  @NonNull
  public final ConstraintLayout communicationLayout;

  @NonNull
  public final TextView communicationTV;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final ConstraintLayout languageLayoutDSNP;

  @NonNull
  public final LinearLayout lanuagesettingLayout;

  @NonNull
  public final LinearLayout lanuagesettingLayoutDSNP;

  @NonNull
  public final LinearLayout mfaLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final LinearLayout notificationPreLay;

  @NonNull
  public final ConstraintLayout optInControlsLayout;

  @NonNull
  public final TextView optInTV;

  @NonNull
  public final LinearLayout paperlessLayout;

  @NonNull
  public final LinearLayout personalInfoLayout;

  @NonNull
  public final LinearLayout prLayout;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final TextView privacyTV;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView profileTV;

  @NonNull
  public final ConstraintLayout signOutLayout;

  @NonNull
  public final SwitchCompat switchBiometric;

  /**
   * The toolbar is a binding object for its own layout, so its inner views are reached through
   * that object's fields instead of by casting a view found here.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvLanguageSetting;

  @NonNull
  public final TextView tvLanguageSettingDsnp;

  @NonNull
  public final TextView tvMailAddress;

  @NonNull
  public final LinearLayout usernamePwdLayout;

  @NonNull
  public final View vwChangeAddress;

  @NonNull
  public final View vwMailAddress;

  @NonNull
  public final View vwPR;

  @NonNull
  public final View vwPcp;

  /**
   * _bindingComponent and _localFieldCount pass to ViewDataBinding unchanged; _localFieldCount is
   * how many observable fields the subclass tracks. The view parameters are filled positionally by
   * the subclass from its lookup array, so their order here and the order of its arguments must
   * stay in step.
   */
  public FragmentProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout about, ConstraintLayout applicationLayout, TextView applicationTV,
      LinearLayout changeAddressLayout, LinearLayout changePCPLayout,
      ConstraintLayout communicationLayout, TextView communicationTV, LinearLayout feedback,
      ConstraintLayout languageLayout, ConstraintLayout languageLayoutDSNP,
      LinearLayout lanuagesettingLayout, LinearLayout lanuagesettingLayoutDSNP,
      LinearLayout mfaLayout, NestedScrollView nestedScrollView2,
      LinearLayout notificationPreLay, ConstraintLayout optInControlsLayout, TextView optInTV,
      LinearLayout paperlessLayout, LinearLayout personalInfoLayout, LinearLayout prLayout,
      ConstraintLayout privacyLayout, TextView privacyTV, ConstraintLayout profileLayout,
      TextView profileTV, ConstraintLayout signOutLayout, SwitchCompat switchBiometric,
      FragmentToolbarBinding toolbar, TextView tvLanguageSetting, TextView tvLanguageSettingDsnp,
      TextView tvMailAddress, LinearLayout usernamePwdLayout, View vwChangeAddress,
      View vwMailAddress, View vwPR, View vwPcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.applicationLayout = applicationLayout;
    this.applicationTV = applicationTV;
    this.changeAddressLayout = changeAddressLayout;
    this.changePCPLayout = changePCPLayout;
    this.communicationLayout = communicationLayout;
    this.communicationTV = communicationTV;
    this.feedback = feedback;
    this.languageLayout = languageLayout;
    this.languageLayoutDSNP = languageLayoutDSNP;
    this.lanuagesettingLayout = lanuagesettingLayout;
    this.lanuagesettingLayoutDSNP = lanuagesettingLayoutDSNP;
    this.mfaLayout = mfaLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.notificationPreLay = notificationPreLay;
    this.optInControlsLayout = optInControlsLayout;
    this.optInTV = optInTV;
    this.paperlessLayout = paperlessLayout;
    this.personalInfoLayout = personalInfoLayout;
    this.prLayout = prLayout;
    this.privacyLayout = privacyLayout;
    this.privacyTV = privacyTV;
    this.profileLayout = profileLayout;
    this.profileTV = profileTV;
    this.signOutLayout = signOutLayout;
    this.switchBiometric = switchBiometric;
    this.toolbar = toolbar;
    this.tvLanguageSetting = tvLanguageSetting;
    this.tvLanguageSettingDsnp = tvLanguageSettingDsnp;
    this.tvMailAddress = tvMailAddress;
    this.usernamePwdLayout = usernamePwdLayout;
    this.vwChangeAddress = vwChangeAddress;
    this.vwMailAddress = vwMailAddress;
    this.vwPR = vwPR;
    this.vwPcp = vwPcp;
  }

  /**
   * Inflates with no parent, which is the same as calling the component form below with the
   * default component; with no parent, LayoutInflater drops the root element's layout parameters.
   */
  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when root is null,
   * LayoutInflater ignores attachToRoot and leaves the view unattached.
   */
  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one. The non-deprecated three-argument form
   * forwards here.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileSettingBinding>inflateInternal(inflater, R.layout.fragment_profile_setting, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false. The one-argument
   * inflate forwards here.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileSettingBinding>inflateInternal(inflater, R.layout.fragment_profile_setting, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_profile_setting, since that
   * layout id is what the library matches against to build the binding.
   */
  public static FragmentProfileSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast back to this type.
    return (FragmentProfileSettingBinding)bind(component, view, R.layout.fragment_profile_setting);
  }
}
