/*
 * Inflates or binds the change-address disclaimer layout and keeps typed references to its two
 * buttons and two text views, so callers read them as fields instead of repeating lookups. Both
 * inflate overloads pass the new root to bind. bind looks up each required child in a fixed order
 * and builds the object only when all four are found. Otherwise it throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so an instance
 * keeps pointing at the view tree it was bound to.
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
public final class DialogFragmentChangeAddressDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogFragmentChangeAddressDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonContinue,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast once when the object was built.
    return rootView;
  }

  @NonNull
  public static DialogFragmentChangeAddressDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so the caller must set
    // them or rely on whatever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChangeAddressDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit parent
    // without adding the view yet. Attaching by hand below means attachToParent true needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_fragment_change_address_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChangeAddressDisclaimerBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after any break it still holds the id that
    // failed. For example, if buttonCancel is found but buttonContinue is not, id equals
    // R.id.buttonContinue and the message names that view.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new DialogFragmentChangeAddressDisclaimerBinding((ConstraintLayout) rootView,
          buttonCancel, buttonContinue, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
