/*
 * Binds the dialog_member_detail_error layout to typed references for its three text views.
 * Callers either use an inflate overload, which inflates the layout and then delegates to bind, or
 * call bind on a view they already inflated. Either way, bind looks up each child by ID and fails
 * fast if any is absent.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.R;

public final class DialogMemberDetailErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private DialogMemberDetailErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textLogin, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textLogin = textLogin;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberDetailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root rather than the
    // parent, and attaching is then done by hand. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_member_detail_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberDetailErrorBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break out of the labelled block it
    // names the first missing view for the error message; if textLogin is missing, textMessage and
    // textTitle are never searched.
    int id;
    missingId: {
      id = R.id.textLogin;
      TextView textLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here after all three children were found.
      return new DialogMemberDetailErrorBinding((ConstraintLayout) rootView, textLogin,
          textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
