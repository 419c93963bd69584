/*
 * Gathers the views of the fragment_confirm_mail_address layout into one object. Two child views
 * are wrapped in their own binding types instead of being stored as raw views. inflate inflates
 * the layout and hands its root to bind. bind finds each child by id in a fixed order, passes the
 * two wrapped children to SbcConfirmationSuccessBinding.bind and
 * FragmentToolbarIdPlanDocumentBinding.bind, and builds the instance only after every lookup
 * succeeds. A missing id ends in a NullPointerException that names it.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentConfirmMailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmSBCMailRequest;

  @NonNull
  public final SbcConfirmationSuccessBinding idSbcConfirmationSuccess;

  @NonNull
  public final FragmentToolbarIdPlanDocumentBinding toolbarLayout;

  @NonNull
  public final LinearLayout tvHaveNewAddress;

  @NonNull
  public final TextView tvHaveNewAddressCallUs;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvNameAddress;

  @NonNull
  public final TextView tvSubTitle;

  private FragmentConfirmMailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmSBCMailRequest,
      @NonNull SbcConfirmationSuccessBinding idSbcConfirmationSuccess,
      @NonNull FragmentToolbarIdPlanDocumentBinding toolbarLayout,
      @NonNull LinearLayout tvHaveNewAddress, @NonNull TextView tvHaveNewAddressCallUs,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvNameAddress,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnConfirmSBCMailRequest = btnConfirmSBCMailRequest;
    this.idSbcConfirmationSuccess = idSbcConfirmationSuccess;
    this.toolbarLayout = toolbarLayout;
    this.tvHaveNewAddress = tvHaveNewAddress;
    this.tvHaveNewAddressCallUs = tvHaveNewAddressCallUs;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNameAddress = tvNameAddress;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmMailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmMailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; attaching, when
    // requested, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_mail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmMailAddressBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the lookup that failed, and the lines after this block turn it
    // into the exception message.
    missingId: {
      id = R.id.btnConfirmSBCMailRequest;
      Button btnConfirmSBCMailRequest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSBCMailRequest == null) {
        break missingId;
      }

      id = R.id.id_sbc_confirmation_success;
      // Kept as a plain View because it is handed to SbcConfirmationSuccessBinding.bind rather
      // than cast; the null check comes first so that bind is never given null.
      View idSbcConfirmationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (idSbcConfirmationSuccess == null) {
        break missingId;
      }
      // Built as soon as its view is found, so this wrapper is created and then discarded if a
      // later lookup below fails and bind throws.
      SbcConfirmationSuccessBinding binding_idSbcConfirmationSuccess = SbcConfirmationSuccessBinding.bind(idSbcConfirmationSuccess);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The wrapper, not the raw View, goes into toolbarLayout, so callers reach that part's
      // children through it.
      FragmentToolbarIdPlanDocumentBinding binding_toolbarLayout = FragmentToolbarIdPlanDocumentBinding.bind(toolbarLayout);

      id = R.id.tv_have_newAddress;
      // Cast to LinearLayout whatever its name suggests, so the layout must give this id a
      // LinearLayout or the cast throws.
      LinearLayout tvHaveNewAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_have_newAddress_call_us;
      TextView tvHaveNewAddressCallUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNewAddressCallUs == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_address;
      TextView tvNameAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameAddress == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView must itself be a ConstraintLayout
      // for this cast to hold.
      return new FragmentConfirmMailAddressBinding((ConstraintLayout) rootView,
          btnConfirmSBCMailRequest, binding_idSbcConfirmationSuccess, binding_toolbarLayout,
          tvHaveNewAddress, tvHaveNewAddressCallUs, tvHeaderTitle, tvNameAddress, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
