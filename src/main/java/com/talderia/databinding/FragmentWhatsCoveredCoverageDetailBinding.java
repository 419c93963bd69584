/*
 * Gives typed access to the views of the fragment_whats_covered_coverage_detail layout, whose root
 * is a LinearLayoutCompat. A caller either inflates through an inflate method or passes an already
 * inflated root to bind, and both routes end in bind. bind looks up fifteen required children by
 * id in a fixed order, wraps the toolbar child in its own binding, and passes everything to the
 * private constructor. All fields are final and set once, so the references stay tied to the view
 * tree they were bound from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentWhatsCoveredCoverageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as the private root; bind fills both from the one cast root view.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCallUs;

  @NonNull
  public final LinearLayoutCompat llChat;

  @NonNull
  public final LinearLayoutCompat llCovered;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llHeader;

  /**
   * Unlike the other ll fields, this one is a plain LinearLayout, and bind casts the found view to
   * that type, so the layout's widget must be a LinearLayout or a subclass or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llRestriction;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvRestrictions;

  /**
   * Holds a nested binding built from the toolbar child rather than the child view itself; the
   * toolbar's inner views are reached through that binding.
   */
  @NonNull
  public final CustomWhatsCoveredToolbarBinding toolbar;

  @NonNull
  public final TextView tvLocationType;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPlanProvision;

  @NonNull
  public final TextView tvType;

  @NonNull
  public static FragmentWhatsCoveredCoverageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsCoveredCoverageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, so bind always
    // receives the inflated root itself, and attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.fragment_whats_covered_coverage_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private FragmentWhatsCoveredCoverageDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView ivType,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llCallUs,
      @NonNull LinearLayoutCompat llChat, @NonNull LinearLayoutCompat llCovered,
      @NonNull LinearLayoutCompat llEmail, @NonNull LinearLayoutCompat llHeader,
      @NonNull LinearLayout llRestriction, @NonNull RecyclerView rvMember,
      @NonNull RecyclerView rvRestrictions, @NonNull CustomWhatsCoveredToolbarBinding toolbar,
      @NonNull TextView tvLocationType, @NonNull TextView tvMessage,
      @NonNull TextView tvPlanProvision, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.container = container;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.llCallUs = llCallUs;
    this.llChat = llChat;
    this.llCovered = llCovered;
    this.llEmail = llEmail;
    this.llHeader = llHeader;
    this.llRestriction = llRestriction;
    this.rvMember = rvMember;
    this.rvRestrictions = rvRestrictions;
    this.toolbar = toolbar;
    this.tvLocationType = tvLocationType;
    this.tvMessage = tvMessage;
    this.tvPlanProvision = tvPlanProvision;
    this.tvType = tvType;
  }

  /**
   * Finds each required view under rootView by id and fails on the first one absent. No binding of
   * this class is built unless every lookup succeeds, because the constructor runs only at the
   * end.
   */
  @NonNull
  public static FragmentWhatsCoveredCoverageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a LinearLayoutCompat
      // throws a ClassCastException before any lookup.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // Each step stores its id before the lookup, so on a break id names the view that was
      // missing. The order here decides which id is reported when several are absent, e.g. ivType
      // before tvType.
      id = R.id.ivType;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCallUs;
      LinearLayoutCompat llCallUs = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCallUs == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayoutCompat llChat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llCovered;
      LinearLayoutCompat llCovered = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCovered == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayoutCompat llEmail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayoutCompat llHeader = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llRestriction;
      LinearLayout llRestriction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRestriction == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rvRestrictions;
      RecyclerView rvRestrictions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRestrictions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar gets a nested bind, and that call runs before the remaining text views
      // are checked, so any failure inside it surfaces before theirs.
      CustomWhatsCoveredToolbarBinding binding_toolbar = CustomWhatsCoveredToolbarBinding.bind(toolbar);

      id = R.id.tvLocationType;
      TextView tvLocationType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationType == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPlanProvision;
      TextView tvPlanProvision = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanProvision == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentWhatsCoveredCoverageDetailBinding((LinearLayoutCompat) rootView, container,
          ivType, llBottom, llCallUs, llChat, llCovered, llEmail, llHeader, llRestriction, rvMember,
          rvRestrictions, binding_toolbar, tvLocationType, tvMessage, tvPlanProvision, tvType);
    }
    // Reached only by a break; the id becomes its full resource name in the message, such as the
    // name for R.id.llChat when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
