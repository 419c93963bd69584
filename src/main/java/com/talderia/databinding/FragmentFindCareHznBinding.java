/*
 * Wraps an inflated fragment_find_care_hzn layout in one object that holds a typed reference to
 * each of its views. Both inflate overloads inflate the layout, attach it to the parent by hand if
 * asked, and pass the root to bind. bind looks up each required child by id in a fixed order and
 * builds the object only once every lookup has succeeded. If any lookup fails, it throws a
 * NullPointerException naming the first missing id. Two included sub-layouts are wrapped in their
 * own binding objects. The root itself is exposed both through getRoot and as
 * mainContainerFindCareHzn.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class FragmentFindCareHznBinding implements ViewBinding {
  /**
   * The inflated root view; bind casts it to LinearLayoutCompat. It is the same object that
   * mainContainerFindCareHzn holds.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnFindCare;

  @NonNull
  public final ConstraintLayout clFindCareButtonLayout;

  @NonNull
  public final ConstraintLayout clFindCareDetail;

  @NonNull
  public final ConstraintLayout clFindCareTitle;

  @NonNull
  public final ConstraintLayout clFindCost;

  @NonNull
  public final ConstraintLayout clFindCostTitle;

  @NonNull
  public final ConstraintLayout clVisionCareTitle;

  @NonNull
  public final CardView cvFindCare;

  @NonNull
  public final CardView cvFindCost;

  @NonNull
  public final CardView cvHorizon;

  @NonNull
  public final ConstraintLayout cvNumber;

  @NonNull
  public final CardView cvVisionCare;

  @NonNull
  public final ConstraintLayout cvVisionCareDetail;

  @NonNull
  public final ConstraintLayout cvVisionInfo;

  /**
   * Binding for an included sub-layout rather than a single view; reach that layout's own children
   * through this object.
   */
  @NonNull
  public final LayoutCommonFindCostBinding findCost;

  @NonNull
  public final ImageButton icArrow;

  @NonNull
  public final AppCompatImageView ivFindCare;

  @NonNull
  public final ImageButton ivFindCareArrow;

  @NonNull
  public final ImageView ivFindCareButton;

  @NonNull
  public final ImageButton ivFindCostArrow;

  @NonNull
  public final LinearLayoutCompat llDavisButton;

  @NonNull
  public final LinearLayoutCompat llFindCareButton;

  /**
   * Despite the ll prefix, this is the binding object for an included sub-layout, not a
   * LinearLayout; its views are reached through it.
   */
  @NonNull
  public final LayoutFindCostRandomUserBinding llMainLayout;

  @NonNull
  public final LinearLayout llVisionDescription;

  /**
   * Not found by an id lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same instance.
   */
  @NonNull
  public final LinearLayoutCompat mainContainerFindCareHzn;

  @NonNull
  public final RecyclerView rvVisionData;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisclaimerDescription;

  @NonNull
  public final TextView tvDisclaimerTitle;

  @NonNull
  public final TextView tvFindCareButton;

  @NonNull
  public final TextView tvFindCareDesc;

  @NonNull
  public final TextView tvFindCareTitle;

  @NonNull
  public final TextView tvFindCostTitle;

  @NonNull
  public final TextView tvHorizon;

  @NonNull
  public final TextView tvPediatricVisionDescription;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTappingDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisionDescription;

  @NonNull
  public final TextView tvWebsite;

  private FragmentFindCareHznBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnFindCare, @NonNull ConstraintLayout clFindCareButtonLayout,
      @NonNull ConstraintLayout clFindCareDetail, @NonNull ConstraintLayout clFindCareTitle,
      @NonNull ConstraintLayout clFindCost, @NonNull ConstraintLayout clFindCostTitle,
      @NonNull ConstraintLayout clVisionCareTitle, @NonNull CardView cvFindCare,
      @NonNull CardView cvFindCost, @NonNull CardView cvHorizon, @NonNull ConstraintLayout cvNumber,
      @NonNull CardView cvVisionCare, @NonNull ConstraintLayout cvVisionCareDetail,
      @NonNull ConstraintLayout cvVisionInfo, @NonNull LayoutCommonFindCostBinding findCost,
      @NonNull ImageButton icArrow, @NonNull AppCompatImageView ivFindCare,
      @NonNull ImageButton ivFindCareArrow, @NonNull ImageView ivFindCareButton,
      @NonNull ImageButton ivFindCostArrow, @NonNull LinearLayoutCompat llDavisButton,
      @NonNull LinearLayoutCompat llFindCareButton, @NonNull LayoutFindCostRandomUserBinding llMainLayout,
      @NonNull LinearLayout llVisionDescription,
      @NonNull LinearLayoutCompat mainContainerFindCareHzn, @NonNull RecyclerView rvVisionData,
      @NonNull TextView title, @NonNull TextView tvDescription,
      @NonNull TextView tvDisclaimerDescription, @NonNull TextView tvDisclaimerTitle,
      @NonNull TextView tvFindCareButton, @NonNull TextView tvFindCareDesc,
      @NonNull TextView tvFindCareTitle, @NonNull TextView tvFindCostTitle,
      @NonNull TextView tvHorizon, @NonNull TextView tvPediatricVisionDescription,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTappingDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvVisionDescription,
      @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.btnFindCare = btnFindCare;
    this.clFindCareButtonLayout = clFindCareButtonLayout;
    this.clFindCareDetail = clFindCareDetail;
    this.clFindCareTitle = clFindCareTitle;
    this.clFindCost = clFindCost;
    this.clFindCostTitle = clFindCostTitle;
    this.clVisionCareTitle = clVisionCareTitle;
    this.cvFindCare = cvFindCare;
    this.cvFindCost = cvFindCost;
    this.cvHorizon = cvHorizon;
    this.cvNumber = cvNumber;
    this.cvVisionCare = cvVisionCare;
    this.cvVisionCareDetail = cvVisionCareDetail;
    this.cvVisionInfo = cvVisionInfo;
    this.findCost = findCost;
    this.icArrow = icArrow;
    this.ivFindCare = ivFindCare;
    this.ivFindCareArrow = ivFindCareArrow;
    this.ivFindCareButton = ivFindCareButton;
    this.ivFindCostArrow = ivFindCostArrow;
    this.llDavisButton = llDavisButton;
    this.llFindCareButton = llFindCareButton;
    this.llMainLayout = llMainLayout;
    this.llVisionDescription = llVisionDescription;
    this.mainContainerFindCareHzn = mainContainerFindCareHzn;
    this.rvVisionData = rvVisionData;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvDisclaimerDescription = tvDisclaimerDescription;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
    this.tvFindCareButton = tvFindCareButton;
    this.tvFindCareDesc = tvFindCareDesc;
    this.tvFindCareTitle = tvFindCareTitle;
    this.tvFindCostTitle = tvFindCostTitle;
    this.tvHorizon = tvHorizon;
    this.tvPediatricVisionDescription = tvPediatricVisionDescription;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTappingDesc = tvTappingDesc;
    this.tvTitle = tvTitle;
    this.tvVisionDescription = tvVisionDescription;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view that a fragment would hand back as its content; it is the same object
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentFindCareHznBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build LayoutParams from and ignores the
    // root's layout_ attributes; the caller must attach the view and supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCareHznBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true would return the parent
    // instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_find_care_hzn, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCareHznBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends up in the exception below.
    int id;
    // Labelled block: each failed lookup breaks out of it past the return, leaving id set to the
    // view that was not found, so the code after the block can report it.
    missingId: {
      id = R.id.btnFindCare;
      // findChildViewById searches the descendants of rootView; if the view found has another
      // type, the cast throws ClassCastException instead of reaching the missing-id path.
      MaterialButton btnFindCare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFindCare == null) {
        break missingId;
      }

      id = R.id.clFindCareButtonLayout;
      ConstraintLayout clFindCareButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFindCareButtonLayout == null) {
        break missingId;
      }

      // Field and local names are camel-case forms of the ids, for example cl_find_care_detail
      // becomes clFindCareDetail; renaming an id in the layout changes which constant is used
      // here.
      id = R.id.cl_find_care_detail;
      ConstraintLayout clFindCareDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFindCareDetail == null) {
        break missingId;
      }

      id = R.id.clFindCareTitle;
      ConstraintLayout clFindCareTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFindCareTitle == null) {
        break missingId;
      }

      id = R.id.clFindCost;
      ConstraintLayout clFindCost = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFindCost == null) {
        break missingId;
      }

      id = R.id.clFindCostTitle;
      ConstraintLayout clFindCostTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFindCostTitle == null) {
        break missingId;
      }

      id = R.id.clVisionCareTitle;
      ConstraintLayout clVisionCareTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVisionCareTitle == null) {
        break missingId;
      }

      id = R.id.cvFindCare;
      CardView cvFindCare = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFindCare == null) {
        break missingId;
      }

      id = R.id.cvFindCost;
      CardView cvFindCost = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFindCost == null) {
        break missingId;
      }

      id = R.id.cvHorizon;
      CardView cvHorizon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvHorizon == null) {
        break missingId;
      }

      id = R.id.cvNumber;
      ConstraintLayout cvNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvNumber == null) {
        break missingId;
      }

      id = R.id.cvVisionCare;
      CardView cvVisionCare = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVisionCare == null) {
        break missingId;
      }

      id = R.id.cvVisionCareDetail;
      ConstraintLayout cvVisionCareDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvVisionCareDetail == null) {
        break missingId;
      }

      id = R.id.cvVisionInfo;
      ConstraintLayout cvVisionInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvVisionInfo == null) {
        break missingId;
      }

      id = R.id.find_Cost;
      // Found as a plain View because it is the root of an included sub-layout; it is then passed
      // to that layout's binding class.
      View findCost = ViewBindings.findChildViewById(rootView, id);
      if (findCost == null) {
        break missingId;
      }
      // LayoutCommonFindCostBinding.bind does its own lookups on the included views, so a missing
      // child there fails inside that call, not through missingId below. The trailing underscore
      // separates the binding from the raw view.
      LayoutCommonFindCostBinding findCost_ = LayoutCommonFindCostBinding.bind(findCost);

      id = R.id.ic_arrow;
      ImageButton icArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ivFindCare;
      AppCompatImageView ivFindCare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFindCare == null) {
        break missingId;
      }

      id = R.id.ivFindCareArrow;
      ImageButton ivFindCareArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivFindCareArrow == null) {
        break missingId;
      }

      id = R.id.ivFindCareButton;
      ImageView ivFindCareButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFindCareButton == null) {
        break missingId;
      }

      id = R.id.ivFindCostArrow;
      ImageButton ivFindCostArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivFindCostArrow == null) {
        break missingId;
      }

      id = R.id.llDavisButton;
      LinearLayoutCompat llDavisButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDavisButton == null) {
        break missingId;
      }

      id = R.id.llFindCareButton;
      LinearLayoutCompat llFindCareButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llFindCareButton == null) {
        break missingId;
      }

      id = R.id.llMainLayout;
      // Second included sub-layout, handled the same way as find_Cost: a plain View lookup
      // followed by its binding class's bind.
      View llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }
      LayoutFindCostRandomUserBinding llMainLayout_ = LayoutFindCostRandomUserBinding.bind(llMainLayout);

      id = R.id.llVisionDescription;
      LinearLayout llVisionDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVisionDescription == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, which throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat mainContainerFindCareHzn = (LinearLayoutCompat) rootView;

      id = R.id.rvVisionData;
      RecyclerView rvVisionData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVisionData == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerDescription;
      TextView tvDisclaimerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerDescription == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerTitle;
      TextView tvDisclaimerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.tvFindCareButton;
      TextView tvFindCareButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindCareButton == null) {
        break missingId;
      }

      id = R.id.tvFindCareDesc;
      TextView tvFindCareDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindCareDesc == null) {
        break missingId;
      }

      id = R.id.tvFindCareTitle;
      TextView tvFindCareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindCareTitle == null) {
        break missingId;
      }

      id = R.id.tvFindCostTitle;
      TextView tvFindCostTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindCostTitle == null) {
        break missingId;
      }

      id = R.id.tvHorizon;
      TextView tvHorizon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHorizon == null) {
        break missingId;
      }

      id = R.id.tvPediatricVisionDescription;
      TextView tvPediatricVisionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPediatricVisionDescription == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTappingDesc;
      TextView tvTappingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTappingDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisionDescription;
      TextView tvVisionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisionDescription == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; a new view must be added to
      // the field list, the constructor and this call in the same position.
      return new FragmentFindCareHznBinding((LinearLayoutCompat) rootView, btnFindCare,
          clFindCareButtonLayout, clFindCareDetail, clFindCareTitle, clFindCost, clFindCostTitle,
          clVisionCareTitle, cvFindCare, cvFindCost, cvHorizon, cvNumber, cvVisionCare,
          cvVisionCareDetail, cvVisionInfo, findCost_, icArrow, ivFindCare, ivFindCareArrow,
          ivFindCareButton, ivFindCostArrow, llDavisButton, llFindCareButton, llMainLayout_,
          llVisionDescription, mainContainerFindCareHzn, rvVisionData, title, tvDescription,
          tvDisclaimerDescription, tvDisclaimerTitle, tvFindCareButton, tvFindCareDesc,
          tvFindCareTitle, tvFindCostTitle, tvHorizon, tvPediatricVisionDescription, tvPhoneNumber,
          tvTappingDesc, tvTitle, tvVisionDescription, tvWebsite);
    }
    // getResourceName returns the package:type/entry form, so a missing tvWebsite yields a message
    // ending in ":id/tvWebsite"; id holds the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced; callers that catch
    // failures from bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
