/*
 * Gives typed access to the views of the fragment_whats_covered layout. Both inflate methods build
 * the view tree and end in bind. bind finds each required child by id and stops at the first one
 * missing. It then hands all of them to the private constructor: the root itself serves as the
 * container field, and the toolbar child is wrapped in its own nested binding.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentWhatsCoveredBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final CustomWhatsCoveredToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public static FragmentWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params, but attaching is done by addView
    // below; with attachToParent true, a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_whats_covered, parent, false);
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

  private FragmentWhatsCoveredBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView rvMember,
      @NonNull CustomWhatsCoveredToolbarBinding toolbar, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.container = container;
    this.rvMember = rvMember;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentWhatsCoveredBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before the null check, so a break leaves id on the first missing
    // view, e.g. R.id.tvHeading when only that view is absent.
    missingId: {
      // The root is cast rather than looked up, so container and rootView are the same view; a
      // root of another type fails here with a ClassCastException.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.rvMember;
      RecyclerView rvMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomWhatsCoveredToolbarBinding binding_toolbar = CustomWhatsCoveredToolbarBinding.bind(toolbar);

      id = R.id.tvHeading;
      TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new FragmentWhatsCoveredBinding((LinearLayoutCompat) rootView, container, rvMember,
          binding_toolbar, tvHeading);
    }
    // Reached only through a break; getResourceName turns the leftover id into the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
