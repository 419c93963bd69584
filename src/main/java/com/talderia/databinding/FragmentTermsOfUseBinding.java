/*
 * Binds the terms-of-use layout, a ConstraintLayout root with an agree button, a checkbox and two
 * TextViews, to typed fields. The inflate overloads inflate the layout without attaching it, add
 * it to the parent only on request, and finish in bind. bind checks the four children one after
 * another, in a fixed order. Any gap in the layout surfaces at bind time as a NullPointerException
 * naming the missing id, rather than later as a null field.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  /**
   * An AppCompatCheckBox, despite the cv prefix in its name. The cast in bind requires that exact
   * widget type.
   */
  @NonNull
  public final AppCompatCheckBox cvTerms;

  @NonNull
  public final TextView tvAgreeDescription;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so every instance comes from bind, with all four views already resolved.
   */
  private FragmentTermsOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatCheckBox cvTerms,
      @NonNull TextView tvAgreeDescription, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.cvTerms = cvTerms;
    this.tvAgreeDescription = tvAgreeDescription;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The branch below does it instead, and a null parent with
    // attachToParent true throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsOfUseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The block runs the lookups in order. If btn_agree and tvDescription were both absent, the
    // message would name btn_agree, because the first break ends the block.
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.cvTerms;
      // Throws ClassCastException if the view with this id is not an AppCompatCheckBox.
      AppCompatCheckBox cvTerms = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cvTerms == null) {
        break missingId;
      }

      id = R.id.tvAgreeDescription;
      TextView tvAgreeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a ConstraintLayout
      // or the cast throws.
      return new FragmentTermsOfUseBinding((ConstraintLayout) rootView, btnAgree, cvTerms,
          tvAgreeDescription, tvDescription);
    }
    // id still holds the failed lookup's value here, and getResourceName converts it to the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
