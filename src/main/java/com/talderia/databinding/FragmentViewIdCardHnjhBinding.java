/*
 * Holds typed references to the views of the fragment_view_id_card_hnjh layout, so callers avoid
 * repeated id lookups and casts. An instance comes either from inflate, which builds the view tree
 * and then hands it to bind, or from bind called directly on a tree that already exists. bind
 * resolves each child by id under the root and wraps the included toolbar in its own binding. Only
 * after that does it run the private constructor, so an instance never exists with a missing view.
 * getRoot returns the root ConstraintLayout for the caller to attach or display.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * All fields are final and set once by the constructor. If the layout gains or loses an id, the
 * fields, the constructor parameters and the lookups in bind must change together.
 */
public final class FragmentViewIdCardHnjhBinding implements ViewBinding {
  /**
   * The top of the bound tree. It is typed as ConstraintLayout because bind casts whatever root it
   * is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final AppCompatTextView btnEnlargeIDCard;

  @NonNull
  public final AppCompatTextView btnFlipIDCard;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final CardView cardViewFront;

  @NonNull
  public final ConstraintLayout clAddToWalletBanner;

  @NonNull
  public final ConstraintLayout constraintLayoutInstruction;

  @NonNull
  public final ConstraintLayout constraintLayoutPlanDetail;

  @NonNull
  public final CardView cvMemberDetail;

  @NonNull
  public final ImageButton ibAddtoWalletBannerIcon;

  @NonNull
  public final ImageButton ibBannerIcon;

  @NonNull
  public final ImageButton ibCloseAddToWalletBanner;

  @NonNull
  public final ImageButton ibCloseBanner;

  @NonNull
  public final ImageButton ibInstruction;

  @NonNull
  public final ImageView imvBackIDCard;

  @NonNull
  public final ImageView imvFrontIDCard;

  @NonNull
  public final ImageButton ivGoogleWallet;

  @NonNull
  public final ConstraintLayout layoutActionButton;

  @NonNull
  public final ConstraintLayout layoutViewIDCard;

  @NonNull
  public final LinearLayout lvMemberName;

  /**
   * Not a raw view but a nested binding built from the included toolbar view, so its children are
   * reached through that object's own fields.
   */
  @NonNull
  public final FragmentToolbarIdCardBinding toolbarLayout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvBannerAddToWalletMessage;

  @NonNull
  public final TextView tvBannerMessage;

  @NonNull
  public final TextView tvInstructionMessage;

  @NonNull
  public final TextView tvMemberNamesTitle;

  @NonNull
  public final TextView tvPlanNameLabel;

  @NonNull
  public final TextView tvPlanNameValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the constructor just stores
   * the references and does no checks of its own.
   */
  private FragmentViewIdCardHnjhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull AppCompatTextView btnEnlargeIDCard,
      @NonNull AppCompatTextView btnFlipIDCard, @NonNull CardView cardViewBack,
      @NonNull CardView cardViewFront, @NonNull ConstraintLayout clAddToWalletBanner,
      @NonNull ConstraintLayout constraintLayoutInstruction,
      @NonNull ConstraintLayout constraintLayoutPlanDetail, @NonNull CardView cvMemberDetail,
      @NonNull ImageButton ibAddtoWalletBannerIcon, @NonNull ImageButton ibBannerIcon,
      @NonNull ImageButton ibCloseAddToWalletBanner, @NonNull ImageButton ibCloseBanner,
      @NonNull ImageButton ibInstruction, @NonNull ImageView imvBackIDCard,
      @NonNull ImageView imvFrontIDCard, @NonNull ImageButton ivGoogleWallet,
      @NonNull ConstraintLayout layoutActionButton, @NonNull ConstraintLayout layoutViewIDCard,
      @NonNull LinearLayout lvMemberName, @NonNull FragmentToolbarIdCardBinding toolbarLayout,
      @NonNull TextView tvActive, @NonNull TextView tvBannerAddToWalletMessage,
      @NonNull TextView tvBannerMessage, @NonNull TextView tvInstructionMessage,
      @NonNull TextView tvMemberNamesTitle, @NonNull TextView tvPlanNameLabel,
      @NonNull TextView tvPlanNameValue) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnEnlargeIDCard = btnEnlargeIDCard;
    this.btnFlipIDCard = btnFlipIDCard;
    this.cardViewBack = cardViewBack;
    this.cardViewFront = cardViewFront;
    this.clAddToWalletBanner = clAddToWalletBanner;
    this.constraintLayoutInstruction = constraintLayoutInstruction;
    this.constraintLayoutPlanDetail = constraintLayoutPlanDetail;
    this.cvMemberDetail = cvMemberDetail;
    this.ibAddtoWalletBannerIcon = ibAddtoWalletBannerIcon;
    this.ibBannerIcon = ibBannerIcon;
    this.ibCloseAddToWalletBanner = ibCloseAddToWalletBanner;
    this.ibCloseBanner = ibCloseBanner;
    this.ibInstruction = ibInstruction;
    this.imvBackIDCard = imvBackIDCard;
    this.imvFrontIDCard = imvFrontIDCard;
    this.ivGoogleWallet = ivGoogleWallet;
    this.layoutActionButton = layoutActionButton;
    this.layoutViewIDCard = layoutViewIDCard;
    this.lvMemberName = lvMemberName;
    this.toolbarLayout = toolbarLayout;
    this.tvActive = tvActive;
    this.tvBannerAddToWalletMessage = tvBannerAddToWalletMessage;
    this.tvBannerMessage = tvBannerMessage;
    this.tvInstructionMessage = tvInstructionMessage;
    this.tvMemberNamesTitle = tvMemberNamesTitle;
    this.tvPlanNameLabel = tvPlanNameLabel;
    this.tvPlanNameValue = tvPlanNameValue;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. Without a parent the inflater cannot turn the
   * root's layout_ attributes into LayoutParams, so they are not applied.
   */
  @NonNull
  public static FragmentViewIdCardHnjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewIdCardHnjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false and attaching is done by hand below, so root is always the inflated layout
    // itself and never the parent.
    View root = inflater.inflate(R.layout.fragment_view_id_card_hnjh, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, for example a view inflated elsewhere from the same layout.
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentViewIdCardHnjhBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // id is declared outside the labeled block and updated before each lookup, so after any break
    // it still holds the id that failed. For example, if btnFlipIDCard is absent, the block exits
    // with id equal to R.id.btnFlipIDCard, and the banner and btnEnlargeIDCard lookups already
    // made are discarded.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below the root rather than only its direct children. The cast
      // throws ClassCastException if a view with this id exists but has a different type.
      ConstraintLayout banner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnEnlargeIDCard;
      AppCompatTextView btnEnlargeIDCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnlargeIDCard == null) {
        break missingId;
      }

      id = R.id.btnFlipIDCard;
      AppCompatTextView btnFlipIDCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFlipIDCard == null) {
        break missingId;
      }

      id = R.id.card_view_back;
      CardView cardViewBack = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.card_view_front;
      CardView cardViewFront = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewFront == null) {
        break missingId;
      }

      id = R.id.clAddToWalletBanner;
      ConstraintLayout clAddToWalletBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddToWalletBanner == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInstruction;
      ConstraintLayout constraintLayoutInstruction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInstruction == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPlanDetail;
      ConstraintLayout constraintLayoutPlanDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPlanDetail == null) {
        break missingId;
      }

      id = R.id.cvMemberDetail;
      CardView cvMemberDetail = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMemberDetail == null) {
        break missingId;
      }

      id = R.id.ibAddtoWalletBannerIcon;
      ImageButton ibAddtoWalletBannerIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibAddtoWalletBannerIcon == null) {
        break missingId;
      }

      id = R.id.ibBannerIcon;
      ImageButton ibBannerIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBannerIcon == null) {
        break missingId;
      }

      id = R.id.ibCloseAddToWalletBanner;
      ImageButton ibCloseAddToWalletBanner = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibCloseAddToWalletBanner == null) {
        break missingId;
      }

      id = R.id.ibCloseBanner;
      ImageButton ibCloseBanner = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibCloseBanner == null) {
        break missingId;
      }

      id = R.id.ibInstruction;
      ImageButton ibInstruction = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibInstruction == null) {
        break missingId;
      }

      id = R.id.imvBackIDCard;
      ImageView imvBackIDCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBackIDCard == null) {
        break missingId;
      }

      id = R.id.imvFrontIDCard;
      ImageView imvFrontIDCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvFrontIDCard == null) {
        break missingId;
      }

      id = R.id.iv_google_wallet;
      ImageButton ivGoogleWallet = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleWallet == null) {
        break missingId;
      }

      id = R.id.layoutActionButton;
      ConstraintLayout layoutActionButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButton == null) {
        break missingId;
      }

      id = R.id.layoutViewIDCard;
      ConstraintLayout layoutViewIDCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutViewIDCard == null) {
        break missingId;
      }

      id = R.id.lvMemberName;
      LinearLayout lvMemberName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvMemberName == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because the include's root is handed to the toolbar binding's
      // own bind instead of being cast here.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built at this point in the lookup order, before tvActive and the
      // views after it are checked.
      FragmentToolbarIdCardBinding binding_toolbarLayout = FragmentToolbarIdCardBinding.bind(toolbarLayout);

      id = R.id.tvActive;
      TextView tvActive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvBannerAddToWalletMessage;
      TextView tvBannerAddToWalletMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerAddToWalletMessage == null) {
        break missingId;
      }

      id = R.id.tvBannerMessage;
      TextView tvBannerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessage == null) {
        break missingId;
      }

      id = R.id.tvInstructionMessage;
      TextView tvInstructionMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionMessage == null) {
        break missingId;
      }

      id = R.id.tvMemberNamesTitle;
      TextView tvMemberNamesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNamesTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanNameLabel;
      TextView tvPlanNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPlanNameValue;
      TextView tvPlanNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, after the children, so a
      // wrong root type only shows up once every id has been found.
      return new FragmentViewIdCardHnjhBinding((ConstraintLayout) rootView, banner,
          btnEnlargeIDCard, btnFlipIDCard, cardViewBack, cardViewFront, clAddToWalletBanner,
          constraintLayoutInstruction, constraintLayoutPlanDetail, cvMemberDetail,
          ibAddtoWalletBannerIcon, ibBannerIcon, ibCloseAddToWalletBanner, ibCloseBanner,
          ibInstruction, imvBackIDCard, imvFrontIDCard, ivGoogleWallet, layoutActionButton,
          layoutViewIDCard, lvMemberName, binding_toolbarLayout, tvActive,
          tvBannerAddToWalletMessage, tvBannerMessage, tvInstructionMessage, tvMemberNamesTitle,
          tvPlanNameLabel, tvPlanNameValue);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name rather than left as
    // a null field, which keeps the NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
