/*
 * Binds the fragment_what_is_cvv layout: it resolves a container, three images and three text
 * views into non-null typed fields. The inflate overloads build the view tree and pass it to bind,
 * the only path that creates a binding. bind checks each id in turn and throws, naming the first
 * id it cannot find.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentWhatIsCvvBinding implements ViewBinding {
  /**
   * Cast from the view given to bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child with id clMain, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCardBack1;

  @NonNull
  public final ImageView ivCardBack2;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvBackVisa;

  @NonNull
  public final TextView tvBackVisaCard;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so a binding exists only after bind has found all seven children.
   */
  private FragmentWhatIsCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCardBack1,
      @NonNull ImageView ivCardBack2, @NonNull ImageView ivCross, @NonNull TextView tvBackVisa,
      @NonNull TextView tvBackVisaCard, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCardBack1 = ivCardBack1;
    this.ivCardBack2 = ivCardBack2;
    this.ivCross = ivCross;
    this.tvBackVisa = tvBackVisa;
    this.tvBackVisaCard = tvBackVisaCard;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatIsCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatIsCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the method returns this layout's root, not parent; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_what_is_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatIsCvvBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the missing view.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_card_back1;
      ImageView ivCardBack1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack1 == null) {
        break missingId;
      }

      id = R.id.iv_card_back2;
      ImageView ivCardBack2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack2 == null) {
        break missingId;
      }

      // Here the close icon uses the snake_case id iv_cross, while the what-is-this binding looks
      // up a separate ivCross id.
      id = R.id.iv_cross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_back_visa;
      TextView tvBackVisa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackVisa == null) {
        break missingId;
      }

      id = R.id.tv_back_visa_card;
      TextView tvBackVisaCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackVisaCard == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All seven children are present, so the root cast and construction happen together.
      return new FragmentWhatIsCvvBinding((ConstraintLayout) rootView, clMain, ivCardBack1,
          ivCardBack2, ivCross, tvBackVisa, tvBackVisaCard, tvDesc);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
