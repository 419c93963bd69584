/*
 * Binds the fragment_view_id_card layout: a tab layout, a view pager and an included toolbar. The
 * toolbar's views are exposed as a nested FragmentToolbarIdCardBinding rather than as a plain
 * View. inflate always ends in bind, which checks each id in turn and throws, naming the first one
 * not found.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talderia.R;

public final class FragmentViewIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutViewIdCard;

  /**
   * Wraps the included toolbar layout. Its inner views come from
   * FragmentToolbarIdCardBinding.bind, applied to the view found under R.id.toolbarLayout.
   */
  @NonNull
  public final FragmentToolbarIdCardBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPagerViewIdCard;

  private FragmentViewIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutViewIdCard, @NonNull FragmentToolbarIdCardBinding toolbarLayout,
      @NonNull ViewPager2 viewPagerViewIdCard) {
    this.rootView = rootView;
    this.tabLayoutViewIdCard = tabLayoutViewIdCard;
    this.toolbarLayout = toolbarLayout;
    this.viewPagerViewIdCard = viewPagerViewIdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens below, so the returned view is
    // the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_view_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewIdCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.tab_layout_view_id_card;
      TabLayout tabLayoutViewIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutViewIdCard == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is first located as a plain View, so a missing include is reported by the null
      // check above. Only after that are its own children bound.
      FragmentToolbarIdCardBinding binding_toolbarLayout = FragmentToolbarIdCardBinding.bind(toolbarLayout);

      id = R.id.view_pager_view_id_card;
      ViewPager2 viewPagerViewIdCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerViewIdCard == null) {
        break missingId;
      }

      return new FragmentViewIdCardBinding((ConstraintLayout) rootView, tabLayoutViewIdCard,
          binding_toolbarLayout, viewPagerViewIdCard);
    }
    // The message names whichever of the three ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
