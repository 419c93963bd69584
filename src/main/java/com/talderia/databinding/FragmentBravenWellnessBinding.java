/*
 * Wraps an inflated wellness fragment layout so callers reach each of its views through a typed
 * field instead of repeated lookups. Both inflate overloads inflate
 * R.layout.fragment_braven_wellness and hand the root to bind. bind finds every required child by
 * id, stops at the first one absent and reports it by resource name, and otherwise passes all
 * seventeen references to the private constructor. A returned binding therefore holds a non-null
 * reference for every field and never changes them afterwards.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class FragmentBravenWellnessBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to ConstraintLayout; code outside this
   * class reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brvnDescription;

  @NonNull
  public final TextView brvnTitle;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final CardView cvNurseLine;

  @NonNull
  public final CardView cvWellness;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llNurseLineContact;

  @NonNull
  public final LinearLayout lvNurseLineQuestion;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNurseLineContactDetail;

  @NonNull
  public final TextView tvNurseLineContactHeader;

  @NonNull
  public final TextView tvNurseLineGetAnswerHeader;

  @NonNull
  public final TextView tvNurseLineGetAnswerSubHeader;

  @NonNull
  public final TextView tvNurseLineQuestionHeader;

  @NonNull
  public final TextView tvSubDescription;

  private FragmentBravenWellnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brvnDescription, @NonNull TextView brvnTitle,
      @NonNull MaterialButton btnAction, @NonNull CardView cvNurseLine,
      @NonNull CardView cvWellness, @NonNull ConstraintLayout layoutDetail,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llNurseLineContact,
      @NonNull LinearLayout lvNurseLineQuestion, @NonNull TextView title,
      @NonNull TextView tvDescription, @NonNull TextView tvNurseLineContactDetail,
      @NonNull TextView tvNurseLineContactHeader, @NonNull TextView tvNurseLineGetAnswerHeader,
      @NonNull TextView tvNurseLineGetAnswerSubHeader, @NonNull TextView tvNurseLineQuestionHeader,
      @NonNull TextView tvSubDescription) {
    this.rootView = rootView;
    this.brvnDescription = brvnDescription;
    this.brvnTitle = brvnTitle;
    this.btnAction = btnAction;
    this.cvNurseLine = cvNurseLine;
    this.cvWellness = cvWellness;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.llNurseLineContact = llNurseLineContact;
    this.lvNurseLineQuestion = lvNurseLineQuestion;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvNurseLineContactDetail = tvNurseLineContactDetail;
    this.tvNurseLineContactHeader = tvNurseLineContactHeader;
    this.tvNurseLineGetAnswerHeader = tvNurseLineGetAnswerHeader;
    this.tvNurseLineGetAnswerSubHeader = tvNurseLineGetAnswerSubHeader;
    this.tvNurseLineQuestionHeader = tvNurseLineQuestionHeader;
    this.tvSubDescription = tvSubDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBravenWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBravenWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the new root; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_braven_wellness, parent, false);
    if (attachToParent) {
      // Precondition: passing attachToParent as true with a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBravenWellnessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup that succeeds falls through toward the return at the end of the block; the
    // first null breaks out past it to the lines after the block, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.brvn_description;
      // A view that exists but is not a TextView fails the cast with ClassCastException, which is
      // a separate failure from a missing view.
      TextView brvnDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brvnDescription == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss: if brvn_description and
      // brvn_title are found but btn_action is not, id is left as R.id.btn_action, the remaining
      // fourteen ids are never looked up, and only btn_action is reported.
      id = R.id.brvn_title;
      TextView brvnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brvnTitle == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cvNurseLine;
      CardView cvNurseLine = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNurseLine == null) {
        break missingId;
      }

      id = R.id.cvWellness;
      CardView cvWellness = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvWellness == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llNurseLineContact;
      LinearLayout llNurseLineContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNurseLineContact == null) {
        break missingId;
      }

      id = R.id.lvNurseLineQuestion;
      LinearLayout lvNurseLineQuestion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvNurseLineQuestion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNurseLineContactDetail;
      TextView tvNurseLineContactDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNurseLineContactDetail == null) {
        break missingId;
      }

      id = R.id.tvNurseLineContactHeader;
      TextView tvNurseLineContactHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNurseLineContactHeader == null) {
        break missingId;
      }

      id = R.id.tvNurseLineGetAnswerHeader;
      TextView tvNurseLineGetAnswerHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNurseLineGetAnswerHeader == null) {
        break missingId;
      }

      id = R.id.tvNurseLineGetAnswerSubHeader;
      TextView tvNurseLineGetAnswerSubHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNurseLineGetAnswerSubHeader == null) {
        break missingId;
      }

      id = R.id.tvNurseLineQuestionHeader;
      TextView tvNurseLineQuestionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNurseLineQuestionHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub_description;
      TextView tvSubDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose top-level view is not a ConstraintLayout
      // fails with ClassCastException even when all children are present.
      return new FragmentBravenWellnessBinding((ConstraintLayout) rootView, brvnDescription,
          brvnTitle, btnAction, cvNurseLine, cvWellness, layoutDetail, layoutTitle,
          llNurseLineContact, lvNurseLineQuestion, title, tvDescription, tvNurseLineContactDetail,
          tvNurseLineContactHeader, tvNurseLineGetAnswerHeader, tvNurseLineGetAnswerSubHeader,
          tvNurseLineQuestionHeader, tvSubDescription);
    }
    // getResourceName turns the numeric id into its package-qualified name in the form
    // package:id/btn_action, so the message names the view from the layout file rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
