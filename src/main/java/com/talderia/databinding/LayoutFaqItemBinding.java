/*
 * Gives typed access to the views of one FAQ item card, whose root is a CardView. Both inflate
 * overloads load layout_faq_item and pass the root to bind. bind looks up 22 child views by id, in
 * alphabetical order of their field names, and returns a binding only when every one is found.
 * Unlike the header bindings, no field aliases the root, so it is reachable only through getRoot.
 * The first absent view ends binding with a NullPointerException that names its resource.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutFaqItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvNo;

  @NonNull
  public final CardView cvYes;

  /**
   * Typed as plain View, so bind does no cast and the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageButton icArrow;

  @NonNull
  public final LinearLayoutCompat layoutDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llButton;

  /**
   * bind casts this to TextView, so the layout element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView rvHeaderRelated;

  @NonNull
  public final TextView rvHeaderSubtopic;

  @NonNull
  public final TextView rvHeaderTopic;

  @NonNull
  public final RecyclerView rvMemberQuestion;

  @NonNull
  public final RecyclerView rvSubTopics;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final TextView tvAppreciateFeedback;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvFootnote;

  @NonNull
  public final TextView tvHelpful;

  /**
   * bind casts to AppCompatTextView, so the inflated view must be that class or a subclass, or a
   * ClassCastException follows.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewRelated;

  /**
   * Private and reached only from bind, after all 22 lookups have returned non-null views.
   */
  private LayoutFaqItemBinding(@NonNull CardView rootView, @NonNull CardView cvNo,
      @NonNull CardView cvYes, @NonNull View divider, @NonNull AppCompatImageButton icArrow,
      @NonNull LinearLayoutCompat layoutDetail, @NonNull ConstraintLayout layoutTitle,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llButton,
      @NonNull TextView rvHeaderRelated, @NonNull TextView rvHeaderSubtopic,
      @NonNull TextView rvHeaderTopic, @NonNull RecyclerView rvMemberQuestion,
      @NonNull RecyclerView rvSubTopics, @NonNull RecyclerView rvTopics,
      @NonNull TextView tvAppreciateFeedback, @NonNull TextView tvDateTime,
      @NonNull TextView tvDetail, @NonNull TextView tvDisclaimer, @NonNull TextView tvFootnote,
      @NonNull TextView tvHelpful, @NonNull AppCompatTextView tvTitle, @NonNull View viewRelated) {
    this.rootView = rootView;
    this.cvNo = cvNo;
    this.cvYes = cvYes;
    this.divider = divider;
    this.icArrow = icArrow;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.llButton = llButton;
    this.rvHeaderRelated = rvHeaderRelated;
    this.rvHeaderSubtopic = rvHeaderSubtopic;
    this.rvHeaderTopic = rvHeaderTopic;
    this.rvMemberQuestion = rvMemberQuestion;
    this.rvSubTopics = rvSubTopics;
    this.rvTopics = rvTopics;
    this.tvAppreciateFeedback = tvAppreciateFeedback;
    this.tvDateTime = tvDateTime;
    this.tvDetail = tvDetail;
    this.tvDisclaimer = tvDisclaimer;
    this.tvFootnote = tvFootnote;
    this.tvHelpful = tvHelpful;
    this.tvTitle = tvTitle;
    this.viewRelated = viewRelated;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the card and not parent; the
    // optional attach is done below.
    View root = inflater.inflate(R.layout.layout_faq_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so at a break it holds exactly the id that failed. The
    // success path returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in a fixed order and the first miss wins. If both tvDetail and tvTitle were
      // absent, tvDetail is checked earlier and is the one reported.
      id = R.id.cvNo;
      CardView cvNo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNo == null) {
        break missingId;
      }

      id = R.id.cvYes;
      CardView cvYes = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvYes == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast, matching the plain View field, so any class is accepted for this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      AppCompatImageButton icArrow = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayoutCompat layoutDetail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayoutCompat llButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rv_header_related;
      TextView rvHeaderRelated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderRelated == null) {
        break missingId;
      }

      id = R.id.rv_header_subtopic;
      TextView rvHeaderSubtopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderSubtopic == null) {
        break missingId;
      }

      id = R.id.rv_header_topic;
      TextView rvHeaderTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderTopic == null) {
        break missingId;
      }

      id = R.id.rvMemberQuestion;
      RecyclerView rvMemberQuestion = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMemberQuestion == null) {
        break missingId;
      }

      id = R.id.rvSubTopics;
      RecyclerView rvSubTopics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubTopics == null) {
        break missingId;
      }

      id = R.id.rvTopics;
      RecyclerView rvTopics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.tvAppreciateFeedback;
      TextView tvAppreciateFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciateFeedback == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_footnote;
      TextView tvFootnote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFootnote == null) {
        break missingId;
      }

      id = R.id.tvHelpful;
      TextView tvHelpful = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelpful == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // If this view exists but has the wrong class, the result is a ClassCastException here, not
      // the NullPointerException below.
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_related;
      // Like divider, viewRelated is kept as an uncast View.
      View viewRelated = ViewBindings.findChildViewById(rootView, id);
      if (viewRelated == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, so a swap would still compile but would bind the wrong view.
      return new LayoutFaqItemBinding((CardView) rootView, cvNo, cvYes, divider, icArrow,
          layoutDetail, layoutTitle, llBottom, llButton, rvHeaderRelated, rvHeaderSubtopic,
          rvHeaderTopic, rvMemberQuestion, rvSubTopics, rvTopics, tvAppreciateFeedback, tvDateTime,
          tvDetail, tvDisclaimer, tvFootnote, tvHelpful, tvTitle, viewRelated);
    }
    // Reached only through a break; getResourceName makes the message show a name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
