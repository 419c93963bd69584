/*
 * Data-binding counterpart for the out-of-pocket screen. Unlike the view-binding classes, it
 * extends ViewDataBinding, and every bind and inflate overload delegates to ViewDataBinding's
 * static helpers with R.layout.fragment_out_of_pocket, casting the result to this type. The public
 * fields hold the screen's views and are set once in the constructor, which forwards the binding
 * component, root and local field count to the superclass. The optional component argument is
 * passed through every path, and null is used where the caller gives none.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talderia.R;

/**
 * Abstract, so these static methods never construct it themselves. They return and cast whatever
 * ViewDataBinding.bind or inflateInternal produces.
 */
public abstract class FragmentOutOfPocketBinding extends ViewDataBinding {
  @NonNull
  public final CardView claimCard;

  @NonNull
  public final RecyclerView claimsRecyclerview;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView noOop;

  @NonNull
  public final ConstraintLayout noOopCL;

  @NonNull
  public final TextView note1;

  @NonNull
  public final ConstraintLayout note1CL;

  @NonNull
  public final TextView note1TV;

  @NonNull
  public final TextView note2;

  @NonNull
  public final ConstraintLayout note2CL;

  @NonNull
  public final TextView note2TV;

  @NonNull
  public final TextView note3;

  @NonNull
  public final ConstraintLayout note3CL;

  @NonNull
  public final TextView note3TV;

  @NonNull
  public final TextView note4;

  @NonNull
  public final ConstraintLayout note4CL;

  @NonNull
  public final TextView note4TV;

  @NonNull
  public final TextView note5;

  @NonNull
  public final TextView note5TV;

  @NonNull
  public final ConstraintLayout noteMemberId;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor.
   * Each view parameter is stored unchanged in the field of the same name.
   */
  public FragmentOutOfPocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView claimCard, RecyclerView claimsRecyclerview, TextView header, ImageView imageView1,
      LinearLayout linearLayout, TextView noOop, ConstraintLayout noOopCL, TextView note1,
      ConstraintLayout note1CL, TextView note1TV, TextView note2, ConstraintLayout note2CL,
      TextView note2TV, TextView note3, ConstraintLayout note3CL, TextView note3TV, TextView note4,
      ConstraintLayout note4CL, TextView note4TV, TextView note5, TextView note5TV,
      ConstraintLayout noteMemberId, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimCard = claimCard;
    this.claimsRecyclerview = claimsRecyclerview;
    this.header = header;
    this.imageView1 = imageView1;
    this.linearLayout = linearLayout;
    this.noOop = noOop;
    this.noOopCL = noOopCL;
    this.note1 = note1;
    this.note1CL = note1CL;
    this.note1TV = note1TV;
    this.note2 = note2;
    this.note2CL = note2CL;
    this.note2TV = note2TV;
    this.note3 = note3;
    this.note3CL = note3CL;
    this.note3TV = note3TV;
    this.note4 = note4;
    this.note4CL = note4CL;
    this.note4TV = note4TV;
    this.note5 = note5;
    this.note5TV = note5TV;
    this.noteMemberId = noteMemberId;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Trace: bind(view) calls bind(view, null), which calls ViewDataBinding.bind(null, view,
   * R.layout.fragment_out_of_pocket) and casts the result.
   */
  public static FragmentOutOfPocketBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOutOfPocketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed along with the view. The cast throws ClassCastException if the
    // returned binding is not a FragmentOutOfPocketBinding.
    return (FragmentOutOfPocketBinding)bind(component, view, R.layout.fragment_out_of_pocket);
  }

  @NonNull
  public static FragmentOutOfPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the inflate(LayoutInflater, Object) overload. The call
    // therefore inflates with a null component, no container and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentOutOfPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // Behaves like the four-argument overload with a null component.
    return inflate(inflater, container, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOutOfPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to inflateInternal rather than
    // being handled by a separate addView call.
    return (FragmentOutOfPocketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_out_of_pocket, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOutOfPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Container null and attach false are fixed here, so no parent supplies layout params for the
    // inflated root.
    return (FragmentOutOfPocketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_out_of_pocket, null, false, component);
  }
}
