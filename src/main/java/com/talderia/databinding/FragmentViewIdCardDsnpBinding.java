/*
 * Wraps the views of one inflated layout in typed final fields, so callers reach each child
 * without repeated lookups or casts. Both inflate overloads end in bind. bind finds every required
 * child by id in a fixed order and casts it to its expected type. If all are present, it passes
 * them to the private constructor; otherwise it throws a NullPointerException that names the first
 * id it could not find. The child with id toolbarLayout is not stored as a plain view but wrapped
 * in its own FragmentToolbarIdCardBinding. An instance only holds references to views and changes
 * nothing after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.talderia.R;

/**
 * Every field is final and set only by the private constructor, so an instance can only come from
 * bind, directly or through inflate, and bind has already checked every view before building it.
 */
public final class FragmentViewIdCardDsnpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * view it receives, so a root of any other type fails with ClassCastException before an instance
   * exists.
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
  public final AppCompatButton buttonTPOC;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final CardView cardViewFront;

  @NonNull
  public final ConstraintLayout clAddToWalletBanner;

  @NonNull
  public final ConstraintLayout clBannerAPIError;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTempPOC;

  /**
   * Although its prefix matches the layout fields, bind casts this view to TextView, so it can
   * hold text rather than children.
   */
  @NonNull
  public final TextView clTempPOCPlanNameValue;

  @NonNull
  public final ConstraintLayout clViewIDCard;

  @NonNull
  public final ConstraintLayout constraintLayoutInstruction;

  @NonNull
  public final ConstraintLayout constraintLayoutPlanDetail;

  @NonNull
  public final CardView cvMemberDetail;

  /**
   * Found with a plain ConstraintLayout cast, unlike cvMemberDetail, which is cast to CardView, so
   * CardView methods are not available on this field.
   */
  @NonNull
  public final ConstraintLayout cvTempPOCMemberDetail;

  @NonNull
  public final ConstraintLayout cvViewIDMemberDetail;

  /**
   * A FlexboxLayout from the flexbox library, so its children can wrap onto new lines instead of
   * being forced into a single row.
   */
  @NonNull
  public final FlexboxLayout flSupportOption;

  @NonNull
  public final ImageButton ibAPIErrorBannerIcon;

  @NonNull
  public final ImageButton ibAddtoWalletBannerIcon;

  @NonNull
  public final ImageButton ibBannerIcon;

  @NonNull
  public final ImageButton ibCloseAPIErrorBanner;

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

  /**
   * Cast to ImageButton, not ImageView as the prefix might suggest, and looked up under the
   * snake-case id iv_google_wallet rather than a name matching the field.
   */
  @NonNull
  public final ImageButton ivGoogleWallet;

  @NonNull
  public final ConstraintLayout layoutActionButton;

  @NonNull
  public final ConstraintLayout layoutViewIDCard;

  @NonNull
  public final LinearLayout lvTempPOCMemberName;

  @NonNull
  public final LinearLayout lvViewIDCardMemberName;

  /**
   * Holds a nested binding rather than a view; its root view is reached through that binding's
   * getRoot, and its own children through its fields.
   */
  @NonNull
  public final FragmentToolbarIdCardBinding toolbarLayout;

  @NonNull
  public final TextView tvAPIErrorBannerMessageBody;

  @NonNull
  public final TextView tvAPIErrorBannerMessageTitle;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvBannerAddToWalletMessage;

  @NonNull
  public final TextView tvBannerMessageBody;

  @NonNull
  public final TextView tvBannerMessageFooter;

  @NonNull
  public final TextView tvBannerMessageTitle;

  @NonNull
  public final TextView tvInstructionMessage;

  @NonNull
  public final TextView tvPlanNameLabel;

  @NonNull
  public final TextView tvPlanNameValue;

  @NonNull
  public final TextView tvTempPOCMemberNamesTitle;

  @NonNull
  public final TextView tvTempPOCPlanNameLabel;

  @NonNull
  public final TextView tvViewIDMemberNamesLabel;

  @NonNull
  public final TextView tvbannerCallUs;

  @NonNull
  public final TextView tvbannerEmailUs;

  @NonNull
  public final TextView tvbannerFaq;

  @NonNull
  public final TextView tvbannerFirstSeprator;

  @NonNull
  public final TextView tvbannerSecondSeprator;

  /**
   * Stores each argument unchanged and checks nothing itself, relying on bind to reject every null
   * first. Many parameters share a type, such as the TextViews, so swapping two in bind's call
   * would still compile but wire the wrong views to the fields.
   */
  private FragmentViewIdCardDsnpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull AppCompatTextView btnEnlargeIDCard,
      @NonNull AppCompatTextView btnFlipIDCard, @NonNull AppCompatButton buttonTPOC,
      @NonNull CardView cardViewBack, @NonNull CardView cardViewFront,
      @NonNull ConstraintLayout clAddToWalletBanner, @NonNull ConstraintLayout clBannerAPIError,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTempPOC,
      @NonNull TextView clTempPOCPlanNameValue, @NonNull ConstraintLayout clViewIDCard,
      @NonNull ConstraintLayout constraintLayoutInstruction,
      @NonNull ConstraintLayout constraintLayoutPlanDetail, @NonNull CardView cvMemberDetail,
      @NonNull ConstraintLayout cvTempPOCMemberDetail,
      @NonNull ConstraintLayout cvViewIDMemberDetail, @NonNull FlexboxLayout flSupportOption,
      @NonNull ImageButton ibAPIErrorBannerIcon, @NonNull ImageButton ibAddtoWalletBannerIcon,
      @NonNull ImageButton ibBannerIcon, @NonNull ImageButton ibCloseAPIErrorBanner,
      @NonNull ImageButton ibCloseAddToWalletBanner, @NonNull ImageButton ibCloseBanner,
      @NonNull ImageButton ibInstruction, @NonNull ImageView imvBackIDCard,
      @NonNull ImageView imvFrontIDCard, @NonNull ImageButton ivGoogleWallet,
      @NonNull ConstraintLayout layoutActionButton, @NonNull ConstraintLayout layoutViewIDCard,
      @NonNull LinearLayout lvTempPOCMemberName, @NonNull LinearLayout lvViewIDCardMemberName,
      @NonNull FragmentToolbarIdCardBinding toolbarLayout,
      @NonNull TextView tvAPIErrorBannerMessageBody,
      @NonNull TextView tvAPIErrorBannerMessageTitle, @NonNull TextView tvActive,
      @NonNull TextView tvBannerAddToWalletMessage, @NonNull TextView tvBannerMessageBody,
      @NonNull TextView tvBannerMessageFooter, @NonNull TextView tvBannerMessageTitle,
      @NonNull TextView tvInstructionMessage, @NonNull TextView tvPlanNameLabel,
      @NonNull TextView tvPlanNameValue, @NonNull TextView tvTempPOCMemberNamesTitle,
      @NonNull TextView tvTempPOCPlanNameLabel, @NonNull TextView tvViewIDMemberNamesLabel,
      @NonNull TextView tvbannerCallUs, @NonNull TextView tvbannerEmailUs,
      @NonNull TextView tvbannerFaq, @NonNull TextView tvbannerFirstSeprator,
      @NonNull TextView tvbannerSecondSeprator) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnEnlargeIDCard = btnEnlargeIDCard;
    this.btnFlipIDCard = btnFlipIDCard;
    this.buttonTPOC = buttonTPOC;
    this.cardViewBack = cardViewBack;
    this.cardViewFront = cardViewFront;
    this.clAddToWalletBanner = clAddToWalletBanner;
    this.clBannerAPIError = clBannerAPIError;
    this.clHeader = clHeader;
    this.clTempPOC = clTempPOC;
    this.clTempPOCPlanNameValue = clTempPOCPlanNameValue;
    this.clViewIDCard = clViewIDCard;
    this.constraintLayoutInstruction = constraintLayoutInstruction;
    this.constraintLayoutPlanDetail = constraintLayoutPlanDetail;
    this.cvMemberDetail = cvMemberDetail;
    this.cvTempPOCMemberDetail = cvTempPOCMemberDetail;
    this.cvViewIDMemberDetail = cvViewIDMemberDetail;
    this.flSupportOption = flSupportOption;
    this.ibAPIErrorBannerIcon = ibAPIErrorBannerIcon;
    this.ibAddtoWalletBannerIcon = ibAddtoWalletBannerIcon;
    this.ibBannerIcon = ibBannerIcon;
    this.ibCloseAPIErrorBanner = ibCloseAPIErrorBanner;
    this.ibCloseAddToWalletBanner = ibCloseAddToWalletBanner;
    this.ibCloseBanner = ibCloseBanner;
    this.ibInstruction = ibInstruction;
    this.imvBackIDCard = imvBackIDCard;
    this.imvFrontIDCard = imvFrontIDCard;
    this.ivGoogleWallet = ivGoogleWallet;
    this.layoutActionButton = layoutActionButton;
    this.layoutViewIDCard = layoutViewIDCard;
    this.lvTempPOCMemberName = lvTempPOCMemberName;
    this.lvViewIDCardMemberName = lvViewIDCardMemberName;
    // Receives the nested binding object, not the raw toolbar view, which bind had already
    // converted.
    this.toolbarLayout = toolbarLayout;
    this.tvAPIErrorBannerMessageBody = tvAPIErrorBannerMessageBody;
    this.tvAPIErrorBannerMessageTitle = tvAPIErrorBannerMessageTitle;
    this.tvActive = tvActive;
    this.tvBannerAddToWalletMessage = tvBannerAddToWalletMessage;
    this.tvBannerMessageBody = tvBannerMessageBody;
    this.tvBannerMessageFooter = tvBannerMessageFooter;
    this.tvBannerMessageTitle = tvBannerMessageTitle;
    this.tvInstructionMessage = tvInstructionMessage;
    this.tvPlanNameLabel = tvPlanNameLabel;
    this.tvPlanNameValue = tvPlanNameValue;
    this.tvTempPOCMemberNamesTitle = tvTempPOCMemberNamesTitle;
    this.tvTempPOCPlanNameLabel = tvTempPOCPlanNameLabel;
    this.tvViewIDMemberNamesLabel = tvViewIDMemberNamesLabel;
    this.tvbannerCallUs = tvbannerCallUs;
    this.tvbannerEmailUs = tvbannerEmailUs;
    this.tvbannerFaq = tvbannerFaq;
    this.tvbannerFirstSeprator = tvbannerFirstSeprator;
    this.tvbannerSecondSeprator = tvbannerSecondSeprator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewIdCardDsnpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach mean the root is inflated with no parent to take layout
    // parameters from, so any root layout_width or layout_height must be supplied when the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewIdCardDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout root itself
    // rather than parent. Passing parent still lets the root's layout parameters be built for that
    // parent type; the attach is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_view_id_card_dsnp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, not parent, so every lookup is limited to this layout's own
    // tree.
    return bind(root);
  }

  @NonNull
  public static FragmentViewIdCardDsnpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value is still visible at the throw
    // after a break.
    int id;
    // Any break jumps past the constructor call to the error code after the block; falling through
    // to the return is the only way out without an exception.
    missingId: {
      id = R.id.banner;
      // The cast is applied before the null check, so a view that exists under this id but has a
      // different type throws ClassCastException instead of the missing-view error.
      ConstraintLayout banner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnEnlargeIDCard;
      // Lookups stop at the first miss. For example, if banner is found but btnEnlargeIDCard is
      // not, id now holds R.id.btnEnlargeIDCard, the break fires, and no later id is searched.
      AppCompatTextView btnEnlargeIDCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnlargeIDCard == null) {
        break missingId;
      }

      id = R.id.btnFlipIDCard;
      AppCompatTextView btnFlipIDCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFlipIDCard == null) {
        break missingId;
      }

      id = R.id.buttonTPOC;
      AppCompatButton buttonTPOC = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonTPOC == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case, so renaming the id in the
      // layout must also change this reference.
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

      id = R.id.clBannerAPIError;
      ConstraintLayout clBannerAPIError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBannerAPIError == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clTempPOC;
      ConstraintLayout clTempPOC = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTempPOC == null) {
        break missingId;
      }

      id = R.id.clTempPOCPlanNameValue;
      // Cast to TextView, matching the field type, so this lookup fails if the layout puts a
      // layout container under this id.
      TextView clTempPOCPlanNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clTempPOCPlanNameValue == null) {
        break missingId;
      }

      id = R.id.clViewIDCard;
      ConstraintLayout clViewIDCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clViewIDCard == null) {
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

      id = R.id.cvTempPOCMemberDetail;
      ConstraintLayout cvTempPOCMemberDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvTempPOCMemberDetail == null) {
        break missingId;
      }

      id = R.id.cvViewIDMemberDetail;
      ConstraintLayout cvViewIDMemberDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvViewIDMemberDetail == null) {
        break missingId;
      }

      id = R.id.flSupportOption;
      FlexboxLayout flSupportOption = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSupportOption == null) {
        break missingId;
      }

      id = R.id.ibAPIErrorBannerIcon;
      ImageButton ibAPIErrorBannerIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibAPIErrorBannerIcon == null) {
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

      id = R.id.ibCloseAPIErrorBanner;
      ImageButton ibCloseAPIErrorBanner = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibCloseAPIErrorBanner == null) {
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
      // Looked up under iv_google_wallet, whose snake-case spelling differs from the field name,
      // and cast to ImageButton.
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

      id = R.id.lvTempPOCMemberName;
      LinearLayout lvTempPOCMemberName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvTempPOCMemberName == null) {
        break missingId;
      }

      id = R.id.lvViewIDCardMemberName;
      LinearLayout lvViewIDCardMemberName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvViewIDCardMemberName == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Kept as an uncast View because it is passed to the nested binding's bind, not stored
      // directly. Checking the toolbar's own children is left to that class.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is created even when a later id
      // turns out to be missing and this method throws.
      FragmentToolbarIdCardBinding binding_toolbarLayout = FragmentToolbarIdCardBinding.bind(toolbarLayout);

      id = R.id.tvAPIErrorBannerMessageBody;
      TextView tvAPIErrorBannerMessageBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAPIErrorBannerMessageBody == null) {
        break missingId;
      }

      id = R.id.tvAPIErrorBannerMessageTitle;
      TextView tvAPIErrorBannerMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAPIErrorBannerMessageTitle == null) {
        break missingId;
      }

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

      id = R.id.tvBannerMessageBody;
      TextView tvBannerMessageBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessageBody == null) {
        break missingId;
      }

      id = R.id.tvBannerMessageFooter;
      TextView tvBannerMessageFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessageFooter == null) {
        break missingId;
      }

      id = R.id.tvBannerMessageTitle;
      TextView tvBannerMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvInstructionMessage;
      // The order of these checks decides which id the error reports when several are missing;
      // only the first miss, in the order written here, is named.
      TextView tvInstructionMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionMessage == null) {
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

      id = R.id.tvTempPOCMemberNamesTitle;
      TextView tvTempPOCMemberNamesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempPOCMemberNamesTitle == null) {
        break missingId;
      }

      id = R.id.tvTempPOCPlanNameLabel;
      TextView tvTempPOCPlanNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempPOCPlanNameLabel == null) {
        break missingId;
      }

      id = R.id.tvViewIDMemberNamesLabel;
      TextView tvViewIDMemberNamesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewIDMemberNamesLabel == null) {
        break missingId;
      }

      id = R.id.tvbannerCallUs;
      TextView tvbannerCallUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbannerCallUs == null) {
        break missingId;
      }

      id = R.id.tvbannerEmailUs;
      TextView tvbannerEmailUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbannerEmailUs == null) {
        break missingId;
      }

      id = R.id.tvbannerFaq;
      TextView tvbannerFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbannerFaq == null) {
        break missingId;
      }

      id = R.id.tvbannerFirstSeprator;
      TextView tvbannerFirstSeprator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbannerFirstSeprator == null) {
        break missingId;
      }

      id = R.id.tvbannerSecondSeprator;
      // The final required lookup; once it passes, every local is non-null and the constructor can
      // be called.
      TextView tvbannerSecondSeprator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbannerSecondSeprator == null) {
        break missingId;
      }

      // rootView is cast only now, after all children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not the missing-view error. The
      // arguments must stay in the constructor's parameter order.
      return new FragmentViewIdCardDsnpBinding((ConstraintLayout) rootView, banner,
          btnEnlargeIDCard, btnFlipIDCard, buttonTPOC, cardViewBack, cardViewFront,
          clAddToWalletBanner, clBannerAPIError, clHeader, clTempPOC, clTempPOCPlanNameValue,
          clViewIDCard, constraintLayoutInstruction, constraintLayoutPlanDetail, cvMemberDetail,
          cvTempPOCMemberDetail, cvViewIDMemberDetail, flSupportOption, ibAPIErrorBannerIcon,
          ibAddtoWalletBannerIcon, ibBannerIcon, ibCloseAPIErrorBanner, ibCloseAddToWalletBanner,
          ibCloseBanner, ibInstruction, imvBackIDCard, imvFrontIDCard, ivGoogleWallet,
          layoutActionButton, layoutViewIDCard, lvTempPOCMemberName, lvViewIDCardMemberName,
          binding_toolbarLayout, tvAPIErrorBannerMessageBody, tvAPIErrorBannerMessageTitle,
          tvActive, tvBannerAddToWalletMessage, tvBannerMessageBody, tvBannerMessageFooter,
          tvBannerMessageTitle, tvInstructionMessage, tvPlanNameLabel, tvPlanNameValue,
          tvTempPOCMemberNamesTitle, tvTempPOCPlanNameLabel, tvViewIDMemberNamesLabel,
          tvbannerCallUs, tvbannerEmailUs, tvbannerFaq, tvbannerFirstSeprator,
          tvbannerSecondSeprator);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // gives the full name, for example "com.talderia:id/banner" when banner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, the same class as an ordinary null dereference,
    // so callers can tell this case apart only by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
