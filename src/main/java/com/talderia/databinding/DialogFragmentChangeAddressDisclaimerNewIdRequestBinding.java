/*
 * Binds the disclaimer layout used for the new-id-request case. It exposes its cancel and continue
 * buttons plus its message and title text views as final public fields, with the root reachable
 * through getRoot. Either inflate overload inflates that layout and hands the root to bind. bind
 * checks the four required children one by one and returns a binding only if every one exists,
 * otherwise throwing with the resource name of the first gap. Because all lookups happen once in
 * bind, later reads of the fields cost nothing and never return null.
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
public final class DialogFragmentChangeAddressDisclaimerNewIdRequestBinding implements ViewBinding {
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

  private DialogFragmentChangeAddressDisclaimerNewIdRequestBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonCancel,
      @NonNull AppCompatButton buttonContinue, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChangeAddressDisclaimerNewIdRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no parent-specific layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChangeAddressDisclaimerNewIdRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. The view is added
    // separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_change_address_disclaimer_new_id_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChangeAddressDisclaimerNewIdRequestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break leaves the labeled block with id still set
    // to the failing view, which the error message then names.
    int id;
    missingId: {
      // The lookup order decides which id gets reported when several are missing. If both
      // buttonCancel and title are absent, only buttonCancel is named, because it is checked
      // first.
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

      return new DialogFragmentChangeAddressDisclaimerNewIdRequestBinding((ConstraintLayout) rootView,
          buttonCancel, buttonContinue, message, title);
    }
    // getResourceName yields the full package:type/entry form, so the message shows which layout
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
