/*
 * Gives typed access to the views of the R.layout.fragment_hnjh_nurse_line layout, whose root is a
 * ScrollView containing a ConstraintLayout, a CardView, two LinearLayouts and six TextViews.
 * inflate builds the layout and passes its root to bind. bind resolves every child by R.id in a
 * fixed order, and the private constructor only stores what bind found. A missing child stops the
 * lookups and produces a NullPointerException naming its resource. Callers therefore get either an
 * object with all ten child fields set or no object at all.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentHnjhNurseLineBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class. getRoot returns it with the
   * same narrowed type, which is allowed as a covariant override of ViewBinding's View return.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvNurseLine;

  @NonNull
  public final LinearLayout llNurseLineContact;

  @NonNull
  public final LinearLayout lvNurseLineQuestion;

  @NonNull
  public final TextView tvNurseLineContactDetail;

  @NonNull
  public final TextView tvNurseLineContactHeader;

  @NonNull
  public final TextView tvNurseLineGetAnswerHeader;

  @NonNull
  public final TextView tvNurseLineGetAnswerSubHeader;

  @NonNull
  public final TextView tvNurseLineInformation;

  @NonNull
  public final TextView tvNurseLineQuestionHeader;

  /**
   * Takes eleven parameters, with the children in alphabetical field order. Six arguments share
   * the TextView type, so swapping two of them in the call from bind would still compile but would
   * bind the wrong views.
   */
  private FragmentHnjhNurseLineBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvNurseLine,
      @NonNull LinearLayout llNurseLineContact, @NonNull LinearLayout lvNurseLineQuestion,
      @NonNull TextView tvNurseLineContactDetail, @NonNull TextView tvNurseLineContactHeader,
      @NonNull TextView tvNurseLineGetAnswerHeader,
      @NonNull TextView tvNurseLineGetAnswerSubHeader, @NonNull TextView tvNurseLineInformation,
      @NonNull TextView tvNurseLineQuestionHeader) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvNurseLine = cvNurseLine;
    this.llNurseLineContact = llNurseLineContact;
    this.lvNurseLineQuestion = lvNurseLineQuestion;
    this.tvNurseLineContactDetail = tvNurseLineContactDetail;
    this.tvNurseLineContactHeader = tvNurseLineContactHeader;
    this.tvNurseLineGetAnswerHeader = tvNurseLineGetAnswerHeader;
    this.tvNurseLineGetAnswerSubHeader = tvNurseLineGetAnswerSubHeader;
    this.tvNurseLineInformation = tvNurseLineInformation;
    this.tvNurseLineQuestionHeader = tvNurseLineQuestionHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHnjhNurseLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHnjhNurseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens only in the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hnjh_nurse_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHnjhNurseLineBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the failing id is known after a break. When all
    // ten views are found, control returns inside the block and never reaches the throw.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvNurseLine;
      CardView cvNurseLine = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNurseLine == null) {
        break missingId;
      }

      id = R.id.llNurseLineContact;
      LinearLayout llNurseLineContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNurseLineContact == null) {
        break missingId;
      }

      // This uses the same LinearLayout cast as the lookup before it. A view of another class
      // under this id would raise a ClassCastException rather than the missing-view error.
      id = R.id.lvNurseLineQuestion;
      LinearLayout lvNurseLineQuestion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvNurseLineQuestion == null) {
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

      id = R.id.tvNurseLineInformation;
      TextView tvNurseLineInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNurseLineInformation == null) {
        break missingId;
      }

      id = R.id.tvNurseLineQuestionHeader;
      TextView tvNurseLineQuestionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNurseLineQuestionHeader == null) {
        break missingId;
      }

      // The root cast succeeds only for a ScrollView. Any other root throws a ClassCastException
      // even though every child was found.
      return new FragmentHnjhNurseLineBinding((ScrollView) rootView, constraintLayout, cvNurseLine,
          llNurseLineContact, lvNurseLineQuestion, tvNurseLineContactDetail,
          tvNurseLineContactHeader, tvNurseLineGetAnswerHeader, tvNurseLineGetAnswerSubHeader,
          tvNurseLineInformation, tvNurseLineQuestionHeader);
    }
    // Builds the message from the resource entry name. For example, a missing cvNurseLine yields
    // text ending in id/cvNurseLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
