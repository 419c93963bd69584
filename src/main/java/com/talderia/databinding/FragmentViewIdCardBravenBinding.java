/*
 * Binds the fragment_view_id_card_braven layout. It holds front and back images with their
 * CardViews, three AppCompatButtons, four ImageButtons and the banner and clAddToWalletBanner
 * containers. It also holds several text views, a member detail card, a member name row and an
 * included toolbar. inflate always delegates to bind, which resolves twenty-seven ids in a fixed
 * order under the root and stops at the first one it cannot find. The toolbar include is turned
 * into its own FragmentToolbarIdCardBinding partway through that sequence. A returned instance has
 * every field set and never changes afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentViewIdCardBravenBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is separate from layoutViewIDCard, which is a
   * ConstraintLayout found under it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final AppCompatButton btnEnlargeIDCard;

  @NonNull
  public final AppCompatButton btnFlipIDCard;

  @NonNull
  public final AppCompatButton buttonTPOC;

  /**
   * cardViewBack and cardViewFront are resolved by their own ids, separately from imvBackIDCard
   * and imvFrontIDCard. bind does not check whether the images sit inside these cards.
   */
  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final CardView cardViewFront;

  @NonNull
  public final ConstraintLayout clAddToWalletBanner;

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
  public final ImageView imvBackIDCard;

  @NonNull
  public final ImageView imvFrontIDCard;

  @NonNull
  public final ImageView ivGoogleWallet;

  @NonNull
  public final ConstraintLayout layoutViewIDCard;

  @NonNull
  public final LinearLayout lvMemberName;

  /**
   * Not a View: the included toolbar is exposed through its own binding, built in bind from the
   * view under R.id.toolbarLayout.
   */
  @NonNull
  public final FragmentToolbarIdCardBinding toolbarLayout;

  @NonNull
  public final TextView tvBannerAddToWalletMessage;

  @NonNull
  public final TextView tvBannerMessage;

  @NonNull
  public final TextView tvGroupNameLabel;

  @NonNull
  public final TextView tvGroupNameValue;

  @NonNull
  public final TextView tvMemberNamesTitle;

  @NonNull
  public final TextView tvViewIdCardUseInstructionLabel;

  @NonNull
  public final TextView tvbannerCallUs;

  @NonNull
  public final TextView tvbannerFaq;

  @NonNull
  public final TextView tvbannerFirstSeprator;

  private FragmentViewIdCardBravenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull AppCompatButton btnEnlargeIDCard,
      @NonNull AppCompatButton btnFlipIDCard, @NonNull AppCompatButton buttonTPOC,
      @NonNull CardView cardViewBack, @NonNull CardView cardViewFront,
      @NonNull ConstraintLayout clAddToWalletBanner, @NonNull CardView cvMemberDetail,
      @NonNull ImageButton ibAddtoWalletBannerIcon, @NonNull ImageButton ibBannerIcon,
      @NonNull ImageButton ibCloseAddToWalletBanner, @NonNull ImageButton ibCloseBanner,
      @NonNull ImageView imvBackIDCard, @NonNull ImageView imvFrontIDCard,
      @NonNull ImageView ivGoogleWallet, @NonNull ConstraintLayout layoutViewIDCard,
      @NonNull LinearLayout lvMemberName, @NonNull FragmentToolbarIdCardBinding toolbarLayout,
      @NonNull TextView tvBannerAddToWalletMessage, @NonNull TextView tvBannerMessage,
      @NonNull TextView tvGroupNameLabel, @NonNull TextView tvGroupNameValue,
      @NonNull TextView tvMemberNamesTitle, @NonNull TextView tvViewIdCardUseInstructionLabel,
      @NonNull TextView tvbannerCallUs, @NonNull TextView tvbannerFaq,
      @NonNull TextView tvbannerFirstSeprator) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnEnlargeIDCard = btnEnlargeIDCard;
    this.btnFlipIDCard = btnFlipIDCard;
    this.buttonTPOC = buttonTPOC;
    this.cardViewBack = cardViewBack;
    this.cardViewFront = cardViewFront;
    this.clAddToWalletBanner = clAddToWalletBanner;
    this.cvMemberDetail = cvMemberDetail;
    this.ibAddtoWalletBannerIcon = ibAddtoWalletBannerIcon;
    this.ibBannerIcon = ibBannerIcon;
    this.ibCloseAddToWalletBanner = ibCloseAddToWalletBanner;
    this.ibCloseBanner = ibCloseBanner;
    this.imvBackIDCard = imvBackIDCard;
    this.imvFrontIDCard = imvFrontIDCard;
    this.ivGoogleWallet = ivGoogleWallet;
    this.layoutViewIDCard = layoutViewIDCard;
    this.lvMemberName = lvMemberName;
    this.toolbarLayout = toolbarLayout;
    this.tvBannerAddToWalletMessage = tvBannerAddToWalletMessage;
    this.tvBannerMessage = tvBannerMessage;
    this.tvGroupNameLabel = tvGroupNameLabel;
    this.tvGroupNameValue = tvGroupNameValue;
    this.tvMemberNamesTitle = tvMemberNamesTitle;
    this.tvViewIdCardUseInstructionLabel = tvViewIdCardUseInstructionLabel;
    this.tvbannerCallUs = tvbannerCallUs;
    this.tvbannerFaq = tvbannerFaq;
    this.tvbannerFirstSeprator = tvbannerFirstSeprator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; no views are created here.
    return rootView;
  }

  @NonNull
  public static FragmentViewIdCardBravenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays unattached.
    // The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewIdCardBravenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the inflated root rather than parent, and
    // bind needs that root as its ConstraintLayout. When parent is given, it still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_view_id_card_braven, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. addView is called on parent, so parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewIdCardBravenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this labelled block by break skips the return and lands on the throw. id is assigned
    // before each lookup, so at that point it names the view whose lookup failed.
    missingId: {
      // Order matters only for reporting: when several views are missing, the one checked earliest
      // in this sequence is the one named.
      id = R.id.banner;
      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnEnlargeIDCard;
      AppCompatButton btnEnlargeIDCard = ViewBindings.findChildViewById(rootView, id);
      if (btnEnlargeIDCard == null) {
        break missingId;
      }

      id = R.id.btnFlipIDCard;
      AppCompatButton btnFlipIDCard = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipIDCard == null) {
        break missingId;
      }

      id = R.id.buttonTPOC;
      AppCompatButton buttonTPOC = ViewBindings.findChildViewById(rootView, id);
      if (buttonTPOC == null) {
        break missingId;
      }

      // Some layout ids use snake case (card_view_back) while the fields use camel case. The id
      // constant, not the field name, is what must match the layout.
      id = R.id.card_view_back;
      CardView cardViewBack = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.card_view_front;
      CardView cardViewFront = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFront == null) {
        break missingId;
      }

      id = R.id.clAddToWalletBanner;
      ConstraintLayout clAddToWalletBanner = ViewBindings.findChildViewById(rootView, id);
      if (clAddToWalletBanner == null) {
        break missingId;
      }

      id = R.id.cvMemberDetail;
      CardView cvMemberDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvMemberDetail == null) {
        break missingId;
      }

      id = R.id.ibAddtoWalletBannerIcon;
      ImageButton ibAddtoWalletBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibAddtoWalletBannerIcon == null) {
        break missingId;
      }

      id = R.id.ibBannerIcon;
      ImageButton ibBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibBannerIcon == null) {
        break missingId;
      }

      id = R.id.ibCloseAddToWalletBanner;
      ImageButton ibCloseAddToWalletBanner = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseAddToWalletBanner == null) {
        break missingId;
      }

      id = R.id.ibCloseBanner;
      ImageButton ibCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseBanner == null) {
        break missingId;
      }

      id = R.id.imvBackIDCard;
      ImageView imvBackIDCard = ViewBindings.findChildViewById(rootView, id);
      if (imvBackIDCard == null) {
        break missingId;
      }

      id = R.id.imvFrontIDCard;
      ImageView imvFrontIDCard = ViewBindings.findChildViewById(rootView, id);
      if (imvFrontIDCard == null) {
        break missingId;
      }

      id = R.id.iv_google_wallet;
      ImageView ivGoogleWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleWallet == null) {
        break missingId;
      }

      id = R.id.layoutViewIDCard;
      ConstraintLayout layoutViewIDCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewIDCard == null) {
        break missingId;
      }

      id = R.id.lvMemberName;
      LinearLayout lvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (lvMemberName == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is first looked up as a plain View, so its absence goes through the same null
      // check and message as every other id.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's inner views are bound before the remaining lookups run, so this binding is
      // built even when a later id turns out to be missing and the whole call throws.
      FragmentToolbarIdCardBinding binding_toolbarLayout = FragmentToolbarIdCardBinding.bind(toolbarLayout);

      id = R.id.tvBannerAddToWalletMessage;
      TextView tvBannerAddToWalletMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerAddToWalletMessage == null) {
        break missingId;
      }

      id = R.id.tvBannerMessage;
      TextView tvBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessage == null) {
        break missingId;
      }

      id = R.id.tvGroupNameLabel;
      TextView tvGroupNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupNameValue;
      TextView tvGroupNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameValue == null) {
        break missingId;
      }

      id = R.id.tvMemberNamesTitle;
      TextView tvMemberNamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNamesTitle == null) {
        break missingId;
      }

      id = R.id.tvViewIdCardUseInstructionLabel;
      TextView tvViewIdCardUseInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvViewIdCardUseInstructionLabel == null) {
        break missingId;
      }

      id = R.id.tvbannerCallUs;
      TextView tvbannerCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvbannerCallUs == null) {
        break missingId;
      }

      id = R.id.tvbannerFaq;
      TextView tvbannerFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvbannerFaq == null) {
        break missingId;
      }

      // Last of the twenty-seven checks; passing it means every lookup above returned a view.
      id = R.id.tvbannerFirstSeprator;
      TextView tvbannerFirstSeprator = ViewBindings.findChildViewById(rootView, id);
      if (tvbannerFirstSeprator == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's root element is a ConstraintLayout. Any other
      // root type fails here with a ClassCastException rather than the missing-view error.
      return new FragmentViewIdCardBravenBinding((ConstraintLayout) rootView, banner,
          btnEnlargeIDCard, btnFlipIDCard, buttonTPOC, cardViewBack, cardViewFront,
          clAddToWalletBanner, cvMemberDetail, ibAddtoWalletBannerIcon, ibBannerIcon,
          ibCloseAddToWalletBanner, ibCloseBanner, imvBackIDCard, imvFrontIDCard, ivGoogleWallet,
          layoutViewIDCard, lvMemberName, binding_toolbarLayout, tvBannerAddToWalletMessage,
          tvBannerMessage, tvGroupNameLabel, tvGroupNameValue, tvMemberNamesTitle,
          tvViewIdCardUseInstructionLabel, tvbannerCallUs, tvbannerFaq, tvbannerFirstSeprator);
    }
    // For example, if the layout lacked tvGroupNameLabel but had every earlier id, id holds
    // R.id.tvGroupNameLabel. getResourceName then yields a package:type/entry string such as
    // com.talderia:id/tvGroupNameLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown instead of returning null, so every caller of bind or inflate either gets a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
