/*
 * Holds typed references to the views of the fragment_view_id_card_common layout, whose root is a
 * ScrollView. Both inflate overloads inflate that layout and pass the root to bind. bind resolves
 * twenty-nine descendant views by resource id and hands them, together with the root, to the
 * private constructor. Every reference is final and set once, so a binding never changes after
 * bind returns. If any required view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each one keeps the views of one inflated hierarchy.
 */
public final class FragmentViewIdCardCommonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the ScrollView only by that method.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final AppCompatButton btnEnlargeIDCard;

  @NonNull
  public final AppCompatButton btnFlipIDCard;

  @NonNull
  public final AppCompatButton buttonTPOC;

  /**
   * Filled from R.id.card_view_back; the field name is the camel-case form of that id, so a search
   * for the id will not find this name.
   */
  @NonNull
  public final CardView cardViewBack;

  /**
   * Filled from R.id.card_view_front, following the same naming rule as cardViewBack.
   */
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

  /**
   * Filled from R.id.iv_google_wallet; like the card views, the field name is not spelled the same
   * way as its id.
   */
  @NonNull
  public final ImageView ivGoogleWallet;

  @NonNull
  public final ConstraintLayout layoutViewIDCard;

  @NonNull
  public final LinearLayout lvMemberName;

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
  public final TextView tvbannerCallUs;

  @NonNull
  public final TextView tvbannerChat;

  @NonNull
  public final TextView tvbannerEmailUs;

  @NonNull
  public final TextView tvbannerFaq;

  @NonNull
  public final TextView tvbannerFirstSeprator;

  @NonNull
  public final TextView tvbannerSecondSeprator;

  @NonNull
  public final TextView tvbannerThirdSeprator;

  /**
   * Stores each argument without checking it; the non-null guarantee rests entirely on bind, which
   * calls this only after every lookup has succeeded.
   */
  private FragmentViewIdCardCommonBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout banner, @NonNull AppCompatButton btnEnlargeIDCard,
      @NonNull AppCompatButton btnFlipIDCard, @NonNull AppCompatButton buttonTPOC,
      @NonNull CardView cardViewBack, @NonNull CardView cardViewFront,
      @NonNull ConstraintLayout clAddToWalletBanner, @NonNull CardView cvMemberDetail,
      @NonNull ImageButton ibAddtoWalletBannerIcon, @NonNull ImageButton ibBannerIcon,
      @NonNull ImageButton ibCloseAddToWalletBanner, @NonNull ImageButton ibCloseBanner,
      @NonNull ImageView imvBackIDCard, @NonNull ImageView imvFrontIDCard,
      @NonNull ImageView ivGoogleWallet, @NonNull ConstraintLayout layoutViewIDCard,
      @NonNull LinearLayout lvMemberName, @NonNull TextView tvBannerAddToWalletMessage,
      @NonNull TextView tvBannerMessage, @NonNull TextView tvGroupNameLabel,
      @NonNull TextView tvGroupNameValue, @NonNull TextView tvMemberNamesTitle,
      @NonNull TextView tvbannerCallUs, @NonNull TextView tvbannerChat,
      @NonNull TextView tvbannerEmailUs, @NonNull TextView tvbannerFaq,
      @NonNull TextView tvbannerFirstSeprator, @NonNull TextView tvbannerSecondSeprator,
      @NonNull TextView tvbannerThirdSeprator) {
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
    this.tvBannerAddToWalletMessage = tvBannerAddToWalletMessage;
    this.tvBannerMessage = tvBannerMessage;
    this.tvGroupNameLabel = tvGroupNameLabel;
    this.tvGroupNameValue = tvGroupNameValue;
    this.tvMemberNamesTitle = tvMemberNamesTitle;
    this.tvbannerCallUs = tvbannerCallUs;
    this.tvbannerChat = tvbannerChat;
    this.tvbannerEmailUs = tvbannerEmailUs;
    this.tvbannerFaq = tvbannerFaq;
    this.tvbannerFirstSeprator = tvbannerFirstSeprator;
    this.tvbannerSecondSeprator = tvbannerSecondSeprator;
    this.tvbannerThirdSeprator = tvbannerThirdSeprator;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers need no cast to
   * use scroll-specific methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static FragmentViewIdCardCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewIdCardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true, so LayoutInflater returns the
    // layout's own root rather than the parent; a non-null parent still supplies the layout params
    // the root is created with.
    View root = inflater.inflate(R.layout.fragment_view_id_card_common, parent, false);
    // Attaching happens manually after inflation, so parent must be non-null when attachToParent
    // is true; a null parent with true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception thrown by bind, after the root may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout, a ScrollView containing all twenty-nine ids;
   * it does not inflate anything, so it can bind a view that was inflated elsewhere.
   */
  @NonNull
  public static FragmentViewIdCardCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below; id still holds the id that failed, which is why it is declared
    // outside the block and set before each lookup.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView, and the cast assumes the matching
      // view has this type; a view with the right id but a different class makes this cast throw
      // ClassCastException rather than reaching the missing-id path.
      ConstraintLayout banner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnEnlargeIDCard;
      AppCompatButton btnEnlargeIDCard = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEnlargeIDCard == null) {
        break missingId;
      }

      id = R.id.btnFlipIDCard;
      AppCompatButton btnFlipIDCard = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFlipIDCard == null) {
        break missingId;
      }

      id = R.id.buttonTPOC;
      AppCompatButton buttonTPOC = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonTPOC == null) {
        break missingId;
      }

      // The id uses underscores while the local and field use camel case; renaming one side alone
      // breaks the build or the lookup.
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

      // Same underscore-to-camel-case mapping as the card views; the id in the layout must stay
      // iv_google_wallet.
      id = R.id.iv_google_wallet;
      ImageView ivGoogleWallet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleWallet == null) {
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

      id = R.id.tvGroupNameLabel;
      TextView tvGroupNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupNameValue;
      TextView tvGroupNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameValue == null) {
        break missingId;
      }

      id = R.id.tvMemberNamesTitle;
      TextView tvMemberNamesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNamesTitle == null) {
        break missingId;
      }

      id = R.id.tvbannerCallUs;
      TextView tvbannerCallUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbannerCallUs == null) {
        break missingId;
      }

      id = R.id.tvbannerChat;
      TextView tvbannerChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbannerChat == null) {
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

      // The three separator ids must all exist in the layout; each follows the same null check, so
      // the first absent one among them is the one reported.
      id = R.id.tvbannerFirstSeprator;
      TextView tvbannerFirstSeprator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbannerFirstSeprator == null) {
        break missingId;
      }

      id = R.id.tvbannerSecondSeprator;
      TextView tvbannerSecondSeprator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbannerSecondSeprator == null) {
        break missingId;
      }

      id = R.id.tvbannerThirdSeprator;
      TextView tvbannerThirdSeprator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbannerThirdSeprator == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null; rootView is cast here, so
      // calling bind with a root that is not a ScrollView throws ClassCastException even when
      // every child was found.
      return new FragmentViewIdCardCommonBinding((ScrollView) rootView, banner, btnEnlargeIDCard,
          btnFlipIDCard, buttonTPOC, cardViewBack, cardViewFront, clAddToWalletBanner,
          cvMemberDetail, ibAddtoWalletBannerIcon, ibBannerIcon, ibCloseAddToWalletBanner,
          ibCloseBanner, imvBackIDCard, imvFrontIDCard, ivGoogleWallet, layoutViewIDCard,
          lvMemberName, tvBannerAddToWalletMessage, tvBannerMessage, tvGroupNameLabel,
          tvGroupNameValue, tvMemberNamesTitle, tvbannerCallUs, tvbannerChat, tvbannerEmailUs,
          tvbannerFaq, tvbannerFirstSeprator, tvbannerSecondSeprator, tvbannerThirdSeprator);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing banner would
    // be reported as com.talderia:id/banner; the name comes from the resources of rootView's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure with an exception instead of returning null, so callers never receive a
    // binding with unset fields; only the first missing id in lookup order is named, even if
    // several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
