/*
 * Wraps the wellness layout, whose only required child is a RecyclerView. inflate builds the tree
 * from R.layout.fragment_wellness and passes its root to bind. bind finds rv_wellness and returns
 * the binding, or throws NullPointerException naming the id when it is absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentWellnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWellness;

  @NonNull
  public static FragmentWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating so that bind sees the layout root itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wellness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentWellnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWellness) {
    this.rootView = rootView;
    this.rvWellness = rvWellness;
  }

  @NonNull
  public static FragmentWellnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_wellness;
      RecyclerView rvWellness = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWellness == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so it must be a ConstraintLayout.
      return new FragmentWellnessBinding((ConstraintLayout) rootView, rvWellness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
