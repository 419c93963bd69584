/*
 * Wraps the user list layout's root, the only view exposed, since the binding declares no child
 * fields. Both inflate methods end in bind, which checks only that the root is non-null and is a
 * ConstraintLayout.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talderia.R;

public final class LayoutAwsChatUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutAwsChatUserListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_aws_chat_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatUserListBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard, and it reports the parameter
    // name instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new LayoutAwsChatUserListBinding((ConstraintLayout) rootView);
  }
}
