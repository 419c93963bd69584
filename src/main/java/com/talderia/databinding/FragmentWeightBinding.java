/*
 * Wraps the weight layout. inflate creates the view tree from R.layout.fragment_weight, attaches
 * it to a parent only if asked, and passes it to bind. bind finds the eleven required child views
 * by id, casts each to its declared class and builds the binding through the private constructor.
 * The first id that cannot be found ends bind with a NullPointerException naming that id, so bind
 * never returns a binding with missing views.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvError;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final ConstraintLayout heightError;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView textView6;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView weight;

  /**
   * Same as the three-argument overload with a null parent, so the root is left detached and gets
   * no layout params from a container.
   */
  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not parent. A given
    // parent only supplies layout params here, and attachToParent true requires it to be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CardView cvError,
      @NonNull AppCompatEditText etWeight, @NonNull ConstraintLayout heightError,
      @NonNull ImageView ivCross, @NonNull ImageView textView6, @NonNull TextView tvPhoneError,
      @NonNull TextView tvReset, @NonNull TextView tvSave, @NonNull TextView tvWeight,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvError = cvError;
    this.etWeight = etWeight;
    this.heightError = heightError;
    this.ivCross = ivCross;
    this.textView6 = textView6;
    this.tvPhoneError = tvPhoneError;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvWeight = tvWeight;
    this.weight = weight;
  }

  /**
   * Requires rootView to be a ConstraintLayout holding all eleven ids. Lookups run in field order
   * and stop at the first missing one, whose value stays in id for the error path.
   */
  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cv_error;
      CardView cvError = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvError == null) {
        break missingId;
      }

      id = R.id.et_weight;
      AppCompatEditText etWeight = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.height_error;
      ConstraintLayout heightError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (heightError == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.textView6;
      // textView6 is cast to ImageView, so the view with this id must be an ImageView or the cast
      // throws ClassCastException.
      ImageView textView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast here, not looked up, and
      // becomes the value returned by getRoot.
      return new FragmentWeightBinding((ConstraintLayout) rootView, clMain, cvError, etWeight, heightError, ivCross, textView6, tvPhoneError, tvReset, tvSave, tvWeight, weight);
    }
    // For example, if tv_weight were absent, the first nine lookups pass and the tenth breaks with
    // id equal to R.id.tv_weight, so the message ends with the resource name id/tv_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
