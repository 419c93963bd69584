/*
 * Binds the fragment_wellness_submit_detail layout, which holds two view groups: one for an error
 * and one for a success result. inflate builds the tree and passes it to bind, and bind requires
 * all thirteen child views from both groups, so a layout lacking either group cannot be bound.
 * Lookups run in a fixed order with the current id recorded first, and the first absent view ends
 * the lookup with an exception naming that id. Once a binding exists, every field refers to a live
 * view inside rootView, and the caller decides which group to show.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentWellnessSubmitDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it to the host as its
   * content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with id back_to_wellness_button must be that class or a
   * subclass or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton backToWellnessButton;

  /**
   * One of three ConstraintLayout fields found below the root; errorCL, hnjhWellnessErrorCL and
   * hnjhWellnessMainCL come from three different ids.
   */
  @NonNull
  public final ConstraintLayout errorCL;

  @NonNull
  public final ImageView hnjhWellnessCloseIcon;

  @NonNull
  public final ConstraintLayout hnjhWellnessErrorCL;

  @NonNull
  public final ConstraintLayout hnjhWellnessMainCL;

  @NonNull
  public final TextView hnjhWellnessUImgWarHTV;

  @NonNull
  public final ImageView hnjhWellnessUImgWarIV;

  @NonNull
  public final TextView hnjhWelnessErrorNearPhoneText;

  @NonNull
  public final TextView hnjhWelnessErrorPhoneText;

  @NonNull
  public final TextView hnjhWelnessErrorSubtext;

  @NonNull
  public final ImageView succcessTickMark;

  @NonNull
  public final TextView successMainText;

  @NonNull
  public final TextView successSubDescriptionText;

  /**
   * Private constructor reached only from bind once every argument has been checked for null.
   */
  private FragmentWellnessSubmitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backToWellnessButton, @NonNull ConstraintLayout errorCL,
      @NonNull ImageView hnjhWellnessCloseIcon, @NonNull ConstraintLayout hnjhWellnessErrorCL,
      @NonNull ConstraintLayout hnjhWellnessMainCL, @NonNull TextView hnjhWellnessUImgWarHTV,
      @NonNull ImageView hnjhWellnessUImgWarIV, @NonNull TextView hnjhWelnessErrorNearPhoneText,
      @NonNull TextView hnjhWelnessErrorPhoneText, @NonNull TextView hnjhWelnessErrorSubtext,
      @NonNull ImageView succcessTickMark, @NonNull TextView successMainText,
      @NonNull TextView successSubDescriptionText) {
    this.rootView = rootView;
    this.backToWellnessButton = backToWellnessButton;
    this.errorCL = errorCL;
    this.hnjhWellnessCloseIcon = hnjhWellnessCloseIcon;
    this.hnjhWellnessErrorCL = hnjhWellnessErrorCL;
    this.hnjhWellnessMainCL = hnjhWellnessMainCL;
    this.hnjhWellnessUImgWarHTV = hnjhWellnessUImgWarHTV;
    this.hnjhWellnessUImgWarIV = hnjhWellnessUImgWarIV;
    this.hnjhWelnessErrorNearPhoneText = hnjhWelnessErrorNearPhoneText;
    this.hnjhWelnessErrorPhoneText = hnjhWelnessErrorPhoneText;
    this.hnjhWelnessErrorSubtext = hnjhWelnessErrorSubtext;
    this.succcessTickMark = succcessTickMark;
    this.successMainText = successMainText;
    this.successSubDescriptionText = successSubDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWellnessSubmitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessSubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is this layout's root and not parent; parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wellness_submit_detail, parent, false);
    if (attachToParent) {
      // Calling addView here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWellnessSubmitDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below while id keeps
    // the failing value.
    missingId: {
      id = R.id.back_to_wellness_button;
      AppCompatButton backToWellnessButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (backToWellnessButton == null) {
        break missingId;
      }

      // The ids in this layout mix snake_case, capitalized segments and camelCase, such as
      // error_CL and hnjhWellnessErrorCL; each field keeps the exact R.id entry used in its
      // lookup.
      id = R.id.error_CL;
      ConstraintLayout errorCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorCL == null) {
        break missingId;
      }

      id = R.id.hnjh_wellness_close_icon;
      ImageView hnjhWellnessCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hnjhWellnessCloseIcon == null) {
        break missingId;
      }

      // This id is written in camelCase in the layout, so its R.id constant matches the field name
      // exactly.
      id = R.id.hnjhWellnessErrorCL;
      ConstraintLayout hnjhWellnessErrorCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hnjhWellnessErrorCL == null) {
        break missingId;
      }

      id = R.id.hnjh_wellness_Main_CL;
      ConstraintLayout hnjhWellnessMainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hnjhWellnessMainCL == null) {
        break missingId;
      }

      id = R.id.hnjhWellnessUImgWarHTV;
      TextView hnjhWellnessUImgWarHTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hnjhWellnessUImgWarHTV == null) {
        break missingId;
      }

      id = R.id.hnjhWellnessUImgWarIV;
      ImageView hnjhWellnessUImgWarIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hnjhWellnessUImgWarIV == null) {
        break missingId;
      }

      id = R.id.hnjhWelnessErrorNearPhoneText;
      TextView hnjhWelnessErrorNearPhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hnjhWelnessErrorNearPhoneText == null) {
        break missingId;
      }

      id = R.id.hnjhWelnessErrorPhoneText;
      TextView hnjhWelnessErrorPhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hnjhWelnessErrorPhoneText == null) {
        break missingId;
      }

      id = R.id.hnjhWelnessErrorSubtext;
      TextView hnjhWelnessErrorSubtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hnjhWelnessErrorSubtext == null) {
        break missingId;
      }

      // ImageView lookups cast as well, so a view of another class under this id throws
      // ClassCastException rather than a null result.
      id = R.id.succcess_tick_mark;
      ImageView succcessTickMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (succcessTickMark == null) {
        break missingId;
      }

      id = R.id.success_main_text;
      TextView successMainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successMainText == null) {
        break missingId;
      }

      id = R.id.success_sub_description_text;
      TextView successSubDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successSubDescriptionText == null) {
        break missingId;
      }

      // The constructor runs only when all thirteen lookups succeeded, with the views in the same
      // order as the fields.
      return new FragmentWellnessSubmitDetailBinding((ConstraintLayout) rootView,
          backToWellnessButton, errorCL, hnjhWellnessCloseIcon, hnjhWellnessErrorCL,
          hnjhWellnessMainCL, hnjhWellnessUImgWarHTV, hnjhWellnessUImgWarIV,
          hnjhWelnessErrorNearPhoneText, hnjhWelnessErrorPhoneText, hnjhWelnessErrorSubtext,
          succcessTickMark, successMainText, successSubDescriptionText);
    }
    // Converts the numeric id into its package:type/name form so the exception points to the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
