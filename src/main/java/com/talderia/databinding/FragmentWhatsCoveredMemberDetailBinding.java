/*
 * Gives typed access to the fragment_whats_covered_member_detail layout: a TabLayout, a ViewPager
 * and a toolbar, all under a LinearLayoutCompat root, with the toolbar wrapped in its own nested
 * binding. Both inflate methods end in bind, which finds the three children by id and throws on
 * the first one absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talderia.R;

public final class FragmentWhatsCoveredMemberDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabs;

  /**
   * A nested binding made from the toolbar child, not the view itself.
   */
  @NonNull
  public final CustomWhatsCoveredToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public static FragmentWhatsCoveredMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsCoveredMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and the parent only supplies layout params; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_whats_covered_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private FragmentWhatsCoveredMemberDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabs, @NonNull CustomWhatsCoveredToolbarBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWhatsCoveredMemberDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order of tabs, then toolbar, then viewPager decides which id the message names
    // when more than one is missing.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomWhatsCoveredToolbarBinding binding_toolbar = CustomWhatsCoveredToolbarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of another type throws
      // a ClassCastException at this point.
      return new FragmentWhatsCoveredMemberDetailBinding((LinearLayoutCompat) rootView, tabs,
          binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
