/*
 * Gives typed access to the views of the notification preference layout, and provides the static
 * entry points that create that layout or attach to it. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.fragment_notification_preference, and the bind
 * overloads lead to ViewDataBinding.bind with the same layout id. Any overload called without a
 * component passes DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete
 * subclass such as FragmentNotificationPreferenceBindingImpl finds each view and passes it to the
 * constructor. After construction, the public final view fields are the only state this class
 * holds, and each is set once.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.talderia.R;

public abstract class FragmentNotificationPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addEmail;

  @NonNull
  public final LinearLayout addMobileNumber;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardHCCNotificationView;

  @NonNull
  public final AppCompatTextView cardTxt1;

  @NonNull
  public final AppCompatTextView cardTxt2;

  @NonNull
  public final ConstraintLayout constraintLay;

  @NonNull
  public final CheckBox coverageEmailCheck;

  @NonNull
  public final CheckBox coverageTextCheck;

  @NonNull
  public final AppCompatTextView editEmailText;

  @NonNull
  public final AppCompatTextView editMobileText;

  @NonNull
  public final LinearLayoutCompat emailDetailsLayout;

  @NonNull
  public final LinearLayout emailDetailsNoLayout;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView errorMsgId;

  @NonNull
  public final CheckBox hccEmailCheck;

  @NonNull
  public final CheckBox hccPhoneCheck;

  @NonNull
  public final CheckBox healthEmailCheck;

  @NonNull
  public final CheckBox healthTextCheck;

  @NonNull
  public final AppCompatImageView imag;

  @NonNull
  public final ImageView imagWar;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ConstraintLayout layoutUpdateMsg;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final AppCompatTextView npCoverageTxt;

  @NonNull
  public final CheckBox processEmailCheck;

  @NonNull
  public final CheckBox processTextCheck;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat smsDetailsAlert;

  @NonNull
  public final LinearLayoutCompat smsDetailsLay;

  @NonNull
  public final LinearLayout smsDetailsNoLayout;

  @NonNull
  public final CardView smsLayoutText;

  @NonNull
  public final LinearLayoutCompat successLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppCompatTextView tvNotiProcessReq;

  @NonNull
  public final AppCompatTextView txtBySelecting;

  @NonNull
  public final AppCompatTextView txtChoose;

  @NonNull
  public final AppCompatTextView txtNumber;

  @NonNull
  public final TextView txtStandardText;

  @NonNull
  public final LinearLayoutCompat validationLayout;

  @NonNull
  public final View view;

  /**
   * Parameter order is a contract with FragmentNotificationPreferenceBindingImpl, which passes its
   * cast views in exactly this sequence. Any reorder, addition or removal here must be mirrored
   * there. Swapping two parameters of the same type, such as two CheckBox parameters, would still
   * compile but would put each view in the other's field. The first three arguments belong to
   * ViewDataBinding, and the shown subclass passes 0 for _localFieldCount.
   */
  public FragmentNotificationPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addEmail, LinearLayout addMobileNumber,
      AppBarLayout appBarLayout, CardView cardHCCNotificationView, AppCompatTextView cardTxt1,
      AppCompatTextView cardTxt2, ConstraintLayout constraintLay, CheckBox coverageEmailCheck,
      CheckBox coverageTextCheck, AppCompatTextView editEmailText,
      AppCompatTextView editMobileText, LinearLayoutCompat emailDetailsLayout,
      LinearLayout emailDetailsNoLayout, AppCompatTextView emailText,
      AppCompatTextView errorMsgId, CheckBox hccEmailCheck, CheckBox hccPhoneCheck,
      CheckBox healthEmailCheck, CheckBox healthTextCheck, AppCompatImageView imag,
      ImageView imagWar, ImageView imgSuccess, ConstraintLayout layoutUpdateMsg,
      LinearLayout llDetail, LinearLayout llNote, AppCompatTextView npCoverageTxt,
      CheckBox processEmailCheck, CheckBox processTextCheck, NestedScrollView scrollView,
      LinearLayoutCompat smsDetailsAlert, LinearLayoutCompat smsDetailsLay,
      LinearLayout smsDetailsNoLayout, CardView smsLayoutText, LinearLayoutCompat successLayout,
      MaterialToolbar topAppBar, AppCompatTextView tvNotiProcessReq,
      AppCompatTextView txtBySelecting, AppCompatTextView txtChoose, AppCompatTextView txtNumber,
      TextView txtStandardText, LinearLayoutCompat validationLayout, View view) {
    // Java requires the superclass call first. It hands ViewDataBinding the component, the root
    // view and the tracked-field count before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmail = addEmail;
    this.addMobileNumber = addMobileNumber;
    this.appBarLayout = appBarLayout;
    this.cardHCCNotificationView = cardHCCNotificationView;
    this.cardTxt1 = cardTxt1;
    this.cardTxt2 = cardTxt2;
    this.constraintLay = constraintLay;
    this.coverageEmailCheck = coverageEmailCheck;
    this.coverageTextCheck = coverageTextCheck;
    this.editEmailText = editEmailText;
    this.editMobileText = editMobileText;
    this.emailDetailsLayout = emailDetailsLayout;
    this.emailDetailsNoLayout = emailDetailsNoLayout;
    this.emailText = emailText;
    this.errorMsgId = errorMsgId;
    this.hccEmailCheck = hccEmailCheck;
    this.hccPhoneCheck = hccPhoneCheck;
    this.healthEmailCheck = healthEmailCheck;
    this.healthTextCheck = healthTextCheck;
    this.imag = imag;
    this.imagWar = imagWar;
    this.imgSuccess = imgSuccess;
    this.layoutUpdateMsg = layoutUpdateMsg;
    this.llDetail = llDetail;
    this.llNote = llNote;
    this.npCoverageTxt = npCoverageTxt;
    this.processEmailCheck = processEmailCheck;
    this.processTextCheck = processTextCheck;
    this.scrollView = scrollView;
    this.smsDetailsAlert = smsDetailsAlert;
    this.smsDetailsLay = smsDetailsLay;
    this.smsDetailsNoLayout = smsDetailsNoLayout;
    this.smsLayoutText = smsLayoutText;
    this.successLayout = successLayout;
    this.topAppBar = topAppBar;
    this.tvNotiProcessReq = tvNotiProcessReq;
    this.txtBySelecting = txtBySelecting;
    this.txtChoose = txtChoose;
    this.txtNumber = txtNumber;
    this.txtStandardText = txtStandardText;
    this.validationLayout = validationLayout;
    this.view = view;
  }

  @NonNull
  public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. Through the two-argument overload this ends in a call with a
    // null parent and attachToRoot false, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach choice through unchanged and only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given inflater. It uses root for layout
    // parameters and attaches the result to root only when attachToRoot is true, then returns the
    // layout's binding typed as this class.
    return ViewDataBinding.<FragmentNotificationPreferenceBinding>inflateInternal(inflater, R.layout.fragment_notification_preference, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view without parent layout
    // parameters, and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentNotificationPreferenceBinding>inflateInternal(inflater, R.layout.fragment_notification_preference, null, false, component);
  }

  public static FragmentNotificationPreferenceBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this view from the layout id. The cast relies on
    // that lookup returning a binding for this layout.
    return (FragmentNotificationPreferenceBinding)bind(component, view, R.layout.fragment_notification_preference);
  }
}
