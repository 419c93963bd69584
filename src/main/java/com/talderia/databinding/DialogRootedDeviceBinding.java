/*
 * Binds the rooted-device layout, exposing one continue button and the message and title text
 * views as final fields around a ConstraintLayout root. Either inflate overload inflates that
 * layout and passes the root to bind. bind checks the three children in order and throws on the
 * first missing one, naming its resource id.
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
public final class DialogRootedDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only button bound here. Unlike the disclaimer layouts, bind neither looks up nor requires
   * a cancel button.
   */
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogRootedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static DialogRootedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the root goes and which layout params
    // it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRootedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater choose matching layout params without attaching. The manual addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rooted_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRootedDeviceBinding bind(@NonNull View rootView) {
    // Outliving the labeled block, id names whichever lookup failed. With message absent, it
    // equals R.id.message at the throw.
    int id;
    missingId: {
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

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogRootedDeviceBinding((ConstraintLayout) rootView, buttonContinue, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full package:type/entry resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
