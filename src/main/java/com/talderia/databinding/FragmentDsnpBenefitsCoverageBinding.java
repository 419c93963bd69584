/*
 * Wraps an inflated fragment_dsnp_benefits_coverage view tree whose root is a ScrollView and
 * exposes its child views as typed final fields. Both inflate overloads build the tree and hand it
 * to bind. bind looks up each required child by id in a fixed order, stops at the first one not
 * found, and throws with that id's resource name. Only a fully resolved tree reaches the private
 * constructor, so every field of a returned instance refers to a view in that same tree, and
 * getRoot returns the tree's top view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Implements ViewBinding so code can ask for getRoot without knowing this layout's fields.
 * Instances are created only through bind.
 */
public final class FragmentDsnpBenefitsCoverageBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the same object as the public scrollView
   * field, because bind casts the one root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ageTV;

  @NonNull
  public final AppCompatButton btnWhatsCover;

  @NonNull
  public final CardView cardFutureCoverage;

  @NonNull
  public final CardView cardPlanEffectiveDate;

  @NonNull
  public final CardView cardPlanStatus;

  @NonNull
  public final LinearLayout clChangePCP;

  @NonNull
  public final ConstraintLayout clPlanDetail;

  @NonNull
  public final ConstraintLayout clPlanEffectiveDate;

  @NonNull
  public final TextView currentPcpTV;

  @NonNull
  public final CardView cvPCP;

  @NonNull
  public final CardView cvPlanDocument;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView member;

  @NonNull
  public final TextView memberInformation;

  @NonNull
  public final TextView memberTV;

  @NonNull
  public final TextView planDocuments;

  @NonNull
  public final TextView planEffectiveDateLabel;

  @NonNull
  public final TextView planNameLabel;

  /**
   * Only located here. This class sets no adapter or layout manager on it, so the caller has to
   * attach them before any items can show.
   */
  @NonNull
  public final RecyclerView rvPlanDocuments;

  /**
   * Refers to the same ScrollView as rootView. bind takes it by casting the root instead of
   * searching children, so it can never be reported as missing.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCurrentPcp;

  @NonNull
  public final TextView textFuturePlanDate;

  @NonNull
  public final TextView textFuturePlanStatus;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textPlanDesc;

  @NonNull
  public final TextView textPlanEffectiveDate;

  @NonNull
  public final TextView textPlanInfo;

  @NonNull
  public final TextView textPlanStatus;

  @NonNull
  public final TextView textPlanname;

  @NonNull
  public final TextView tvChangePCP;

  @NonNull
  public final TextView tvPCPDisclaimer;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The constructor stores the references without checking them again.
   */
  private FragmentDsnpBenefitsCoverageBinding(@NonNull ScrollView rootView,
      @NonNull TextView ageTV, @NonNull AppCompatButton btnWhatsCover,
      @NonNull CardView cardFutureCoverage, @NonNull CardView cardPlanEffectiveDate,
      @NonNull CardView cardPlanStatus, @NonNull LinearLayout clChangePCP,
      @NonNull ConstraintLayout clPlanDetail, @NonNull ConstraintLayout clPlanEffectiveDate,
      @NonNull TextView currentPcpTV, @NonNull CardView cvPCP, @NonNull CardView cvPlanDocument,
      @NonNull TextView genderLabel, @NonNull TextView member, @NonNull TextView memberInformation,
      @NonNull TextView memberTV, @NonNull TextView planDocuments,
      @NonNull TextView planEffectiveDateLabel, @NonNull TextView planNameLabel,
      @NonNull RecyclerView rvPlanDocuments, @NonNull ScrollView scrollView,
      @NonNull TextView textAge, @NonNull TextView textCurrentPcp,
      @NonNull TextView textFuturePlanDate, @NonNull TextView textFuturePlanStatus,
      @NonNull TextView textGender, @NonNull TextView textPlanDesc,
      @NonNull TextView textPlanEffectiveDate, @NonNull TextView textPlanInfo,
      @NonNull TextView textPlanStatus, @NonNull TextView textPlanname,
      @NonNull TextView tvChangePCP, @NonNull TextView tvPCPDisclaimer) {
    // Plain assignments: the binding holds each view for its own lifetime, so keeping the binding
    // reachable keeps the whole view tree reachable too.
    this.rootView = rootView;
    this.ageTV = ageTV;
    this.btnWhatsCover = btnWhatsCover;
    this.cardFutureCoverage = cardFutureCoverage;
    this.cardPlanEffectiveDate = cardPlanEffectiveDate;
    this.cardPlanStatus = cardPlanStatus;
    this.clChangePCP = clChangePCP;
    this.clPlanDetail = clPlanDetail;
    this.clPlanEffectiveDate = clPlanEffectiveDate;
    this.currentPcpTV = currentPcpTV;
    this.cvPCP = cvPCP;
    this.cvPlanDocument = cvPlanDocument;
    this.genderLabel = genderLabel;
    this.member = member;
    this.memberInformation = memberInformation;
    this.memberTV = memberTV;
    this.planDocuments = planDocuments;
    this.planEffectiveDateLabel = planEffectiveDateLabel;
    this.planNameLabel = planNameLabel;
    this.rvPlanDocuments = rvPlanDocuments;
    this.scrollView = scrollView;
    this.textAge = textAge;
    this.textCurrentPcp = textCurrentPcp;
    this.textFuturePlanDate = textFuturePlanDate;
    this.textFuturePlanStatus = textFuturePlanStatus;
    this.textGender = textGender;
    this.textPlanDesc = textPlanDesc;
    this.textPlanEffectiveDate = textPlanEffectiveDate;
    this.textPlanInfo = textPlanInfo;
    this.textPlanStatus = textPlanStatus;
    this.textPlanname = textPlanname;
    this.tvChangePCP = tvChangePCP;
    this.tvPCPDisclaimer = tvPCPDisclaimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root, which is the same object as scrollView.
    return rootView;
  }

  @NonNull
  public static FragmentDsnpBenefitsCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsnpBenefitsCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The parent therefore only supplies
    // layout params during inflation, and the value returned is the inflated root rather than the
    // parent, which is the view bind must receive. For example, inflate(inflater, container,
    // false) returns a detached tree sized for container.
    View root = inflater.inflate(R.layout.fragment_dsnp_benefits_coverage, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException. The view is added before bind runs, so a missing child is reported
      // only after the tree is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Each lookup uses ViewBindings.findChildViewById,
   * which searches the subtree under rootView for the id. The labeled block lets any failed lookup
   * jump past the constructor call straight to the error path.
   */
  @NonNull
  public static FragmentDsnpBenefitsCoverageBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed, which the error message needs.
    int id;
    // Checks run in field order. For example, if ageTV is found but btnWhatsCover is not, the
    // second check breaks with id equal to R.id.btnWhatsCover, and no later view is searched.
    missingId: {
      id = R.id.ageTV;
      TextView ageTV = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null rather than throwing when the id is absent, which is why
      // every lookup is followed by its own null test.
      if (ageTV == null) {
        break missingId;
      }

      id = R.id.btnWhatsCover;
      AppCompatButton btnWhatsCover = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsCover == null) {
        break missingId;
      }

      id = R.id.cardFutureCoverage;
      CardView cardFutureCoverage = ViewBindings.findChildViewById(rootView, id);
      if (cardFutureCoverage == null) {
        break missingId;
      }

      id = R.id.cardPlanEffectiveDate;
      CardView cardPlanEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (cardPlanEffectiveDate == null) {
        break missingId;
      }

      id = R.id.cardPlanStatus;
      CardView cardPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardPlanStatus == null) {
        break missingId;
      }

      id = R.id.clChangePCP;
      LinearLayout clChangePCP = ViewBindings.findChildViewById(rootView, id);
      if (clChangePCP == null) {
        break missingId;
      }

      id = R.id.clPlanDetail;
      ConstraintLayout clPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPlanDetail == null) {
        break missingId;
      }

      id = R.id.clPlanEffectiveDate;
      ConstraintLayout clPlanEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (clPlanEffectiveDate == null) {
        break missingId;
      }

      id = R.id.currentPcpTV;
      TextView currentPcpTV = ViewBindings.findChildViewById(rootView, id);
      if (currentPcpTV == null) {
        break missingId;
      }

      id = R.id.cvPCP;
      CardView cvPCP = ViewBindings.findChildViewById(rootView, id);
      if (cvPCP == null) {
        break missingId;
      }

      id = R.id.cvPlanDocument;
      CardView cvPlanDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvPlanDocument == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.member;
      TextView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.memberInformation;
      TextView memberInformation = ViewBindings.findChildViewById(rootView, id);
      if (memberInformation == null) {
        break missingId;
      }

      id = R.id.memberTV;
      TextView memberTV = ViewBindings.findChildViewById(rootView, id);
      if (memberTV == null) {
        break missingId;
      }

      id = R.id.planDocuments;
      TextView planDocuments = ViewBindings.findChildViewById(rootView, id);
      if (planDocuments == null) {
        break missingId;
      }

      id = R.id.planEffectiveDateLabel;
      TextView planEffectiveDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (planEffectiveDateLabel == null) {
        break missingId;
      }

      id = R.id.planNameLabel;
      TextView planNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (planNameLabel == null) {
        break missingId;
      }

      id = R.id.rvPlanDocuments;
      RecyclerView rvPlanDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanDocuments == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no null test follows. A root that is not a
      // ScrollView makes this cast throw ClassCastException before the remaining lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.textAge;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.textCurrentPcp;
      TextView textCurrentPcp = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPcp == null) {
        break missingId;
      }

      id = R.id.textFuturePlanDate;
      TextView textFuturePlanDate = ViewBindings.findChildViewById(rootView, id);
      if (textFuturePlanDate == null) {
        break missingId;
      }

      id = R.id.textFuturePlanStatus;
      TextView textFuturePlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (textFuturePlanStatus == null) {
        break missingId;
      }

      id = R.id.textGender;
      TextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textPlanDesc;
      TextView textPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (textPlanDesc == null) {
        break missingId;
      }

      id = R.id.textPlanEffectiveDate;
      TextView textPlanEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (textPlanEffectiveDate == null) {
        break missingId;
      }

      id = R.id.textPlanInfo;
      TextView textPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPlanInfo == null) {
        break missingId;
      }

      id = R.id.textPlanStatus;
      TextView textPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPlanStatus == null) {
        break missingId;
      }

      id = R.id.textPlanname;
      TextView textPlanname = ViewBindings.findChildViewById(rootView, id);
      if (textPlanname == null) {
        break missingId;
      }

      id = R.id.tvChangePCP;
      TextView tvChangePCP = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePCP == null) {
        break missingId;
      }

      id = R.id.tvPCPDisclaimer;
      TextView tvPCPDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPCPDisclaimer == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the rootView and scrollView fields
      // end up holding the same object.
      return new FragmentDsnpBenefitsCoverageBinding((ScrollView) rootView, ageTV, btnWhatsCover,
          cardFutureCoverage, cardPlanEffectiveDate, cardPlanStatus, clChangePCP, clPlanDetail,
          clPlanEffectiveDate, currentPcpTV, cvPCP, cvPlanDocument, genderLabel, member,
          memberInformation, memberTV, planDocuments, planEffectiveDateLabel, planNameLabel,
          rvPlanDocuments, scrollView, textAge, textCurrentPcp, textFuturePlanDate,
          textFuturePlanStatus, textGender, textPlanDesc, textPlanEffectiveDate, textPlanInfo,
          textPlanStatus, textPlanname, tvChangePCP, tvPCPDisclaimer);
    }
    // Only the first missing view is reported, because the checks stop at the first failure.
    // getResourceName gives the full "package:type/entry" form, for example "com.talderia:id/textAge".
    // The error surfaces as an unchecked NullPointerException, so callers that want to recover
    // must catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
