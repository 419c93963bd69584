/*
 * Binds the profile PCP layout to twenty-five typed child views under a ConstraintLayout root.
 * These are eighteen TextViews, four nested ConstraintLayouts, a CardView, an ImageView and a
 * plain divider View. inflate builds the tree from R.layout.fragment_profile_pcp and passes it to
 * bind. bind looks up every id in the same order as the constructor's parameters and creates the
 * binding only after all of them succeed. A missing view stops the search with a
 * NullPointerException naming its resource, and a view of the wrong type fails at its cast with
 * ClassCastException.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentProfilePcpBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind finds every public field below by searching under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageTV;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final TextView currentPcp;

  @NonNull
  public final TextView currentPcpPhoneNumber;

  @NonNull
  public final TextView currentPcpPhoneNumberValue;

  @NonNull
  public final TextView currentPcpTV;

  @NonNull
  public final CardView cvPCP;

  /**
   * Declared as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMemberArrow;

  @NonNull
  public final TextView labelMember;

  @NonNull
  public final TextView labelPCP;

  @NonNull
  public final ConstraintLayout layoutHNJH;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final TextView member;

  @NonNull
  public final TextView memberTV;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView planEffectiveDate;

  @NonNull
  public final TextView planEffectiveDateTV;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final TextView tvChangePCP;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPCP;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null and in this
   * order.
   */
  private FragmentProfilePcpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull TextView ageTV, @NonNull ConstraintLayout clMember, @NonNull TextView currentPcp,
      @NonNull TextView currentPcpPhoneNumber, @NonNull TextView currentPcpPhoneNumberValue,
      @NonNull TextView currentPcpTV, @NonNull CardView cvPCP, @NonNull View divider,
      @NonNull ImageView ivMemberArrow, @NonNull TextView labelMember, @NonNull TextView labelPCP,
      @NonNull ConstraintLayout layoutHNJH, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutProfile, @NonNull TextView member,
      @NonNull TextView memberTV, @NonNull TextView plan, @NonNull TextView planEffectiveDate,
      @NonNull TextView planEffectiveDateTV, @NonNull TextView planTV,
      @NonNull TextView tvChangePCP, @NonNull TextView tvFooter, @NonNull TextView tvMember,
      @NonNull TextView tvPCP) {
    this.rootView = rootView;
    this.age = age;
    this.ageTV = ageTV;
    this.clMember = clMember;
    this.currentPcp = currentPcp;
    this.currentPcpPhoneNumber = currentPcpPhoneNumber;
    this.currentPcpPhoneNumberValue = currentPcpPhoneNumberValue;
    this.currentPcpTV = currentPcpTV;
    this.cvPCP = cvPCP;
    this.divider = divider;
    this.ivMemberArrow = ivMemberArrow;
    this.labelMember = labelMember;
    this.labelPCP = labelPCP;
    this.layoutHNJH = layoutHNJH;
    this.layoutHeader = layoutHeader;
    this.layoutProfile = layoutProfile;
    this.member = member;
    this.memberTV = memberTV;
    this.plan = plan;
    this.planEffectiveDate = planEffectiveDate;
    this.planEffectiveDateTV = planEffectiveDateTV;
    this.planTV = planTV;
    this.tvChangePCP = tvChangePCP;
    this.tvFooter = tvFooter;
    this.tvMember = tvMember;
    this.tvPCP = tvPCP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePcpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself. A
    // non-null parent still provides LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_profile_pcp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePcpBinding bind(@NonNull View rootView) {
    // The last id tried. It is read only after a break, to name the missing view.
    int id;
    // Every failed lookup breaks out of this block, and success returns from inside it, so the
    // code after the block is only the failure path.
    missingId: {
      id = R.id.age;
      // The cast throws ClassCastException if the view under this id is not a TextView.
      TextView age = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ageTV;
      TextView ageTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTV == null) {
        break missingId;
      }

      id = R.id.clMember;
      ConstraintLayout clMember = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.currentPcp;
      TextView currentPcp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPcp == null) {
        break missingId;
      }

      id = R.id.currentPcpPhoneNumber;
      TextView currentPcpPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPcpPhoneNumber == null) {
        break missingId;
      }

      id = R.id.currentPcpPhoneNumberValue;
      TextView currentPcpPhoneNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPcpPhoneNumberValue == null) {
        break missingId;
      }

      id = R.id.currentPcpTV;
      TextView currentPcpTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPcpTV == null) {
        break missingId;
      }

      id = R.id.cvPCP;
      // Needs a CardView or a subclass under cvPCP. Any other view class with that id fails the
      // cast.
      CardView cvPCP = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPCP == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast here, so this step fails only when the id is absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivMemberArrow;
      ImageView ivMemberArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemberArrow == null) {
        break missingId;
      }

      id = R.id.labelMember;
      TextView labelMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMember == null) {
        break missingId;
      }

      id = R.id.labelPCP;
      TextView labelPCP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPCP == null) {
        break missingId;
      }

      id = R.id.layoutHNJH;
      // layoutHNJH, layoutHeader and layoutProfile must each be ConstraintLayouts to pass their
      // casts.
      ConstraintLayout layoutHNJH = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHNJH == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      ConstraintLayout layoutProfile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.member;
      TextView member = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.memberTV;
      TextView memberTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberTV == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.planEffectiveDate;
      TextView planEffectiveDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planEffectiveDate == null) {
        break missingId;
      }

      id = R.id.planEffectiveDateTV;
      TextView planEffectiveDateTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planEffectiveDateTV == null) {
        break missingId;
      }

      id = R.id.planTV;
      TextView planTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planTV == null) {
        break missingId;
      }

      id = R.id.tvChangePCP;
      TextView tvChangePCP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePCP == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvPCP;
      // The last lookup. If it passes, all twenty-five views are present.
      TextView tvPCP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPCP == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. The arguments follow the
      // constructor's order, and many neighbours share the TextView type, so swapping two of them
      // would still compile but bind the wrong views.
      return new FragmentProfilePcpBinding((ConstraintLayout) rootView, age, ageTV, clMember,
          currentPcp, currentPcpPhoneNumber, currentPcpPhoneNumberValue, currentPcpTV, cvPCP,
          divider, ivMemberArrow, labelMember, labelPCP, layoutHNJH, layoutHeader, layoutProfile,
          member, memberTV, plan, planEffectiveDate, planEffectiveDateTV, planTV, tvChangePCP,
          tvFooter, tvMember, tvPCP);
    }
    // For example, with tvFooter absent, the lookups stop right after tvChangePCP succeeds. id
    // then holds R.id.tvFooter, the message ends with package:id/tvFooter, and tvMember and tvPCP
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
