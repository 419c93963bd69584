/*
 * Wraps the mailing address layout, a LinearLayout root holding a description text and a FAQ
 * call-to-action text, as typed fields. inflate builds the view tree and hands the root to bind.
 * bind finds both texts by id under that root and throws NullPointerException with the resource
 * name of the first one it cannot find.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentMailingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFaqCta;

  private FragmentMailingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvFaqCta) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvFaqCta = tvFaqCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false; attaching happens just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mailing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailingAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the id of the missing view. If
    // tvDescription exists but tvFaqCta does not, the message names tvFaqCta.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFaqCta;
      TextView tvFaqCta = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCta == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMailingAddressBinding((LinearLayout) rootView, tvDescription, tvFaqCta);
    }
    // The numeric id is converted to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
