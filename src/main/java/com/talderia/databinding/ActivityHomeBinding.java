/*
 * Holds typed references to the views of the activity_home layout and one bindable
 * HealthAlertResponse variable. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_home, and they differ only in parent, attach flag and binding component. The
 * bind overloads end in ViewDataBinding.bind for a view already inflated from that layout.
 * ActivityHomeBindingImpl supplies setViewModel and passes the looked-up views to the constructor,
 * so the view fields are fixed once the binding exists.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talderia.R;
import com.talderia.model.HealthAlertResponse;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final TextView fabChatCount;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityHome;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvProfile;

  /**
   * setViewModel in the subclass writes this field and getViewModel reads it; it stays null until
   * a model is set.
   */
  @Bindable
  protected HealthAlertResponse mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this order.
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FloatingActionButton fabChat, TextView fabChatCount,
      FrameLayout flNotification, ImageView ivNotification, ConstraintLayout mainCL,
      FragmentContainerView navHostFragmentActivityHome, BottomNavigationView navView,
      TextView notificationCount, MaterialToolbar topAppBar, TextView tvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fabChat = fabChat;
    this.fabChatCount = fabChatCount;
    this.flNotification = flNotification;
    this.ivNotification = ivNotification;
    this.mainCL = mainCL;
    this.navHostFragmentActivityHome = navHostFragmentActivityHome;
    this.navView = navView;
    this.notificationCount = notificationCount;
    this.topAppBar = topAppBar;
    this.tvProfile = tvProfile;
  }

  /**
   * Abstract so the subclass decides how a new model is stored; null is accepted.
   */
  public abstract void setViewModel(@Nullable HealthAlertResponse viewModel);

  @Nullable
  public HealthAlertResponse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With the default component as second argument this resolves to the deprecated
    // (LayoutInflater, Object) overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets LayoutInflater give the new view layout params from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // The default component resolves to the deprecated two-argument bind, which binds a view that
    // is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the activity_home layout id; the cast assumes
    // the view came from that layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
