/*
 * Binds the exit-submitting layout, exposing its no and yes buttons and its title text as final
 * fields beside the ConstraintLayout root. inflate inflates the layout and passes the root to
 * bind. bind finds the three children in order and throws on the first one that is missing, so a
 * returned instance has every field non-null.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

@SuppressWarnings("unused")
public final class DialogFragmentExitSubmittingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  @NonNull
  public final TextView title;

  private DialogFragmentExitSubmittingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNo, @NonNull AppCompatButton buttonYes,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentExitSubmittingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExitSubmittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false still lets the inflater choose layout params for
    // that parent. addView below then attaches the view, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_exit_submitting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExitSubmittingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it identifies which lookup failed. For
    // example, with buttonYes absent, id is R.id.buttonYes at the throw.
    int id;
    missingId: {
      id = R.id.buttonNo;
      AppCompatButton buttonNo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      AppCompatButton buttonYes = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogFragmentExitSubmittingBinding((ConstraintLayout) rootView, buttonNo,
          buttonYes, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports missing views as NullPointerException carrying the full resource name of the first
    // absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
