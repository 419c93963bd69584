/*
 * Wraps one inflated call-us layout whose root is a ConstraintLayout and exposes each of its
 * ID-bearing children as a typed, non-null public field. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind; both routes end in
 * bind. bind finds each required child by ID, wraps the three included sub-layouts in their own
 * binding objects, and hands everything to the private constructor. The object holds nothing but
 * these final references, so it is built once per root view and afterwards only read. If a
 * required child is absent, bind throws instead of returning a partly filled object.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a reference read from a field stays the same for the life of this binding.
 */
public final class FragmentCallUsBinding implements ViewBinding {
  /**
   * The layout root given to bind and returned by getRoot; it is the same object as the container
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnScheduleCallBack;

  @NonNull
  public final ConstraintLayout cL;

  @NonNull
  public final ConstraintLayout clHoursOfOperationCallBack;

  @NonNull
  public final ConstraintLayout clHoursOfOperationSHBPDental;

  @NonNull
  public final ConstraintLayout clSupportOptions;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so container and getRoot() are
   * one object, and changing the layout params or visibility of one changes the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvAdditionalInfo;

  @NonNull
  public final CardView cvCallBack;

  @NonNull
  public final CardView cvHoursOfOperation;

  @NonNull
  public final CardView cvInstructionCallBack;

  @NonNull
  public final CardView cvSHBPDental;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final ImageView imgHeader;

  /**
   * Holds the binding of an included sub-layout rather than its root view; bind builds it from the
   * view found under R.id.layoutHCCallUs, so children of that include are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutHccCallUsBinding layoutHCCallUs;

  /**
   * Same arrangement as layoutHCCallUs: a nested binding built from the view found under
   * R.id.layoutStateCallUs, not the raw view.
   */
  @NonNull
  public final LayoutStateCallUsWithoutSsoBinding layoutStateCallUs;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSupportOptions;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final RecyclerView rvHoursOfOperation;

  @NonNull
  public final RecyclerView rvHoursOfOperationCallBack;

  @NonNull
  public final RecyclerView rvHoursOfOperationSHBPDental;

  @NonNull
  public final RecyclerView rvSHBPDentalContactList;

  @NonNull
  public final RecyclerView rvSSOContactList;

  /**
   * Also a nested binding, made from the view under R.id.toolbar, so toolbar widgets are reached
   * as toolbar.someField rather than through this class.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAddInformation;

  @NonNull
  public final TextView tvClaimNumber;

  @NonNull
  public final TextView tvDateOfService;

  @NonNull
  public final TextView tvDidYouKnow;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHoursOfOperationTitle;

  @NonNull
  public final TextView tvHoursOfOperationTitleCallBack;

  @NonNull
  public final TextView tvHoursOfOperationTitleSHBPDental;

  @NonNull
  public final TextView tvInstructionCallBack;

  @NonNull
  public final TextView tvMemberShipCard;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvProvideNumber;

  @NonNull
  public final TextView tvSHBPDentalSupportPhoneTitle;

  @NonNull
  public final TextView tvSSOSupportPhoneTitle;

  @NonNull
  public final TextView tvSupportChat;

  @NonNull
  public final TextView tvSupportEmailUs;

  @NonNull
  public final TextView tvSupportInstruction1;

  @NonNull
  public final TextView tvSupportInstruction2;

  @NonNull
  public final TextView tvSupportOptionSeparator;

  @NonNull
  public final TextView tvSupportPhoneTitle;

  /**
   * Declared as plain View, so bind applies no cast and any view class carrying this ID is
   * accepted.
   */
  @NonNull
  public final View viewSHBPDental;

  private FragmentCallUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnScheduleCallBack, @NonNull ConstraintLayout cL,
      @NonNull ConstraintLayout clHoursOfOperationCallBack,
      @NonNull ConstraintLayout clHoursOfOperationSHBPDental,
      @NonNull ConstraintLayout clSupportOptions, @NonNull ConstraintLayout container,
      @NonNull CardView cvAdditionalInfo, @NonNull CardView cvCallBack,
      @NonNull CardView cvHoursOfOperation, @NonNull CardView cvInstructionCallBack,
      @NonNull CardView cvSHBPDental, @NonNull CardView cvSupport, @NonNull ImageView imgHeader,
      @NonNull LayoutHccCallUsBinding layoutHCCallUs,
      @NonNull LayoutStateCallUsWithoutSsoBinding layoutStateCallUs,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llSupportOptions,
      @NonNull RecyclerView rvContactList, @NonNull RecyclerView rvHoursOfOperation,
      @NonNull RecyclerView rvHoursOfOperationCallBack,
      @NonNull RecyclerView rvHoursOfOperationSHBPDental,
      @NonNull RecyclerView rvSHBPDentalContactList, @NonNull RecyclerView rvSSOContactList,
      @NonNull FragmentToolbarBinding toolbar, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAddInformation, @NonNull TextView tvClaimNumber,
      @NonNull TextView tvDateOfService, @NonNull TextView tvDidYouKnow, @NonNull TextView tvHeader,
      @NonNull TextView tvHoursOfOperationTitle,
      @NonNull TextView tvHoursOfOperationTitleCallBack,
      @NonNull TextView tvHoursOfOperationTitleSHBPDental,
      @NonNull TextView tvInstructionCallBack, @NonNull TextView tvMemberShipCard,
      @NonNull TextView tvNote, @NonNull TextView tvProvideNumber,
      @NonNull TextView tvSHBPDentalSupportPhoneTitle, @NonNull TextView tvSSOSupportPhoneTitle,
      @NonNull TextView tvSupportChat, @NonNull TextView tvSupportEmailUs,
      @NonNull TextView tvSupportInstruction1, @NonNull TextView tvSupportInstruction2,
      @NonNull TextView tvSupportOptionSeparator, @NonNull TextView tvSupportPhoneTitle,
      @NonNull View viewSHBPDental) {
    this.rootView = rootView;
    this.btnScheduleCallBack = btnScheduleCallBack;
    this.cL = cL;
    this.clHoursOfOperationCallBack = clHoursOfOperationCallBack;
    this.clHoursOfOperationSHBPDental = clHoursOfOperationSHBPDental;
    this.clSupportOptions = clSupportOptions;
    this.container = container;
    this.cvAdditionalInfo = cvAdditionalInfo;
    this.cvCallBack = cvCallBack;
    this.cvHoursOfOperation = cvHoursOfOperation;
    this.cvInstructionCallBack = cvInstructionCallBack;
    this.cvSHBPDental = cvSHBPDental;
    this.cvSupport = cvSupport;
    this.imgHeader = imgHeader;
    this.layoutHCCallUs = layoutHCCallUs;
    this.layoutStateCallUs = layoutStateCallUs;
    this.llHeader = llHeader;
    this.llSupportOptions = llSupportOptions;
    this.rvContactList = rvContactList;
    this.rvHoursOfOperation = rvHoursOfOperation;
    this.rvHoursOfOperationCallBack = rvHoursOfOperationCallBack;
    this.rvHoursOfOperationSHBPDental = rvHoursOfOperationSHBPDental;
    this.rvSHBPDentalContactList = rvSHBPDentalContactList;
    this.rvSSOContactList = rvSSOContactList;
    this.toolbar = toolbar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAddInformation = tvAddInformation;
    this.tvClaimNumber = tvClaimNumber;
    this.tvDateOfService = tvDateOfService;
    this.tvDidYouKnow = tvDidYouKnow;
    this.tvHeader = tvHeader;
    this.tvHoursOfOperationTitle = tvHoursOfOperationTitle;
    this.tvHoursOfOperationTitleCallBack = tvHoursOfOperationTitleCallBack;
    this.tvHoursOfOperationTitleSHBPDental = tvHoursOfOperationTitleSHBPDental;
    this.tvInstructionCallBack = tvInstructionCallBack;
    this.tvMemberShipCard = tvMemberShipCard;
    this.tvNote = tvNote;
    this.tvProvideNumber = tvProvideNumber;
    this.tvSHBPDentalSupportPhoneTitle = tvSHBPDentalSupportPhoneTitle;
    this.tvSSOSupportPhoneTitle = tvSSOSupportPhoneTitle;
    this.tvSupportChat = tvSupportChat;
    this.tvSupportEmailUs = tvSupportEmailUs;
    this.tvSupportInstruction1 = tvSupportInstruction1;
    this.tvSupportInstruction2 = tvSupportInstruction2;
    this.tvSupportOptionSeparator = tvSupportOptionSeparator;
    this.tvSupportPhoneTitle = tvSupportPhoneTitle;
    this.viewSHBPDental = viewSHBPDental;
  }

  /**
   * Returning ConstraintLayout instead of View still satisfies ViewBinding and lets callers use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so layout_ attributes on the layout's root element
   * are not turned into layout params until the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: if inflate attached the view itself it would return
    // parent rather than the inflated root, and bind would look for children on the wrong view.
    // parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_call_us, parent, false);
    // parent is marked @Nullable but must be non-null whenever attachToParent is true, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached before bind runs, so if bind throws for a missing child the
    // view stays added to parent.
    return bind(root);
  }

  /**
   * Each found view is cast to its field's declared class, so a view that has the right ID but the
   * wrong class fails with ClassCastException, not with the NullPointerException used for a
   * missing ID. The root itself must be a ConstraintLayout for the same reason.
   */
  @NonNull
  public static FragmentCallUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The labeled block gives a single failure exit: every break missingId leaves the block with
    // id still naming the lookup that failed, and only a run that finds everything reaches the
    // return at the end of the block.
    missingId: {
      // id is assigned before each lookup, never after, so that after a break it names the view
      // that failed; a lookup added without first assigning id would report the previous ID on
      // failure.
      id = R.id.btnScheduleCallBack;
      // findChildViewById yields null when no view under rootView carries the ID, and the check
      // below turns that null into a break.
      AppCompatButton btnScheduleCallBack = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleCallBack == null) {
        break missingId;
      }

      id = R.id.cL;
      ConstraintLayout cL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cL == null) {
        break missingId;
      }

      id = R.id.clHoursOfOperationCallBack;
      ConstraintLayout clHoursOfOperationCallBack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHoursOfOperationCallBack == null) {
        break missingId;
      }

      id = R.id.clHoursOfOperationSHBPDental;
      ConstraintLayout clHoursOfOperationSHBPDental = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHoursOfOperationSHBPDental == null) {
        break missingId;
      }

      id = R.id.clSupportOptions;
      ConstraintLayout clSupportOptions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSupportOptions == null) {
        break missingId;
      }

      // The root is used directly as container, with no lookup and no change to id, so this step
      // cannot take the failure exit.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cvAdditionalInfo;
      CardView cvAdditionalInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.cvCallBack;
      CardView cvCallBack = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCallBack == null) {
        break missingId;
      }

      id = R.id.cvHoursOfOperation;
      CardView cvHoursOfOperation = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.cvInstructionCallBack;
      CardView cvInstructionCallBack = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvInstructionCallBack == null) {
        break missingId;
      }

      id = R.id.cvSHBPDental;
      CardView cvSHBPDental = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSHBPDental == null) {
        break missingId;
      }

      id = R.id.cvSupport;
      CardView cvSupport = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSupport == null) {
        break missingId;
      }

      // The resource ID is spelled img_header while the field is imgHeader, so search for the ID
      // form when tracing this view in the layout.
      id = R.id.img_header;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // An included layout is found as a plain View and then wrapped: its binding's bind runs on
      // it right here, before the remaining views of this layout are checked.
      id = R.id.layoutHCCallUs;
      View layoutHCCallUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutHCCallUs == null) {
        break missingId;
      }
      // The raw included view is not kept; only binding_layoutHCCallUs is passed on to the
      // constructor.
      LayoutHccCallUsBinding binding_layoutHCCallUs = LayoutHccCallUsBinding.bind(layoutHCCallUs);

      id = R.id.layoutStateCallUs;
      View layoutStateCallUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateCallUs == null) {
        break missingId;
      }
      // Same find-then-wrap steps as the include above; only the wrapping binding reaches the
      // constructor.
      LayoutStateCallUsWithoutSsoBinding binding_layoutStateCallUs = LayoutStateCallUsWithoutSsoBinding.bind(layoutStateCallUs);

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llSupportOptions;
      LinearLayout llSupportOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSupportOptions == null) {
        break missingId;
      }

      // RecyclerViews are only found here; this class sets no adapter or layout manager, so
      // callers configure them after binding.
      id = R.id.rvContactList;
      RecyclerView rvContactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.rvHoursOfOperation;
      RecyclerView rvHoursOfOperation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.rvHoursOfOperationCallBack;
      RecyclerView rvHoursOfOperationCallBack = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHoursOfOperationCallBack == null) {
        break missingId;
      }

      id = R.id.rvHoursOfOperationSHBPDental;
      RecyclerView rvHoursOfOperationSHBPDental = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHoursOfOperationSHBPDental == null) {
        break missingId;
      }

      id = R.id.rvSHBPDentalContactList;
      RecyclerView rvSHBPDentalContactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSHBPDentalContactList == null) {
        break missingId;
      }

      id = R.id.rvSSOContactList;
      RecyclerView rvSSOContactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSSOContactList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include follows the same find-then-wrap steps as the two layout includes
      // above.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAddInformation;
      TextView tvAddInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddInformation == null) {
        break missingId;
      }

      id = R.id.tvClaimNumber;
      TextView tvClaimNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNumber == null) {
        break missingId;
      }

      id = R.id.tvDateOfService;
      TextView tvDateOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfService == null) {
        break missingId;
      }

      id = R.id.tvDidYouKnow;
      TextView tvDidYouKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDidYouKnow == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first is
      // named: with both tvHeader and tv_note absent, the break happens here and the message names
      // tvHeader.
      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHoursOfOperationTitle;
      TextView tvHoursOfOperationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHoursOfOperationTitle == null) {
        break missingId;
      }

      id = R.id.tvHoursOfOperationTitleCallBack;
      TextView tvHoursOfOperationTitleCallBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHoursOfOperationTitleCallBack == null) {
        break missingId;
      }

      id = R.id.tvHoursOfOperationTitleSHBPDental;
      TextView tvHoursOfOperationTitleSHBPDental = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHoursOfOperationTitleSHBPDental == null) {
        break missingId;
      }

      id = R.id.tvInstructionCallBack;
      TextView tvInstructionCallBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCallBack == null) {
        break missingId;
      }

      id = R.id.tvMemberShipCard;
      TextView tvMemberShipCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberShipCard == null) {
        break missingId;
      }

      // As with img_header, the ID spelling (tv_note) differs from the field name (tvNote).
      id = R.id.tv_note;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvProvideNumber;
      TextView tvProvideNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvideNumber == null) {
        break missingId;
      }

      id = R.id.tvSHBPDentalSupportPhoneTitle;
      TextView tvSHBPDentalSupportPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSHBPDentalSupportPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvSSOSupportPhoneTitle;
      TextView tvSSOSupportPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSSOSupportPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvSupportChat;
      TextView tvSupportChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportChat == null) {
        break missingId;
      }

      id = R.id.tvSupportEmailUs;
      TextView tvSupportEmailUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEmailUs == null) {
        break missingId;
      }

      id = R.id.tvSupportInstruction1;
      TextView tvSupportInstruction1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportInstruction1 == null) {
        break missingId;
      }

      id = R.id.tvSupportInstruction2;
      TextView tvSupportInstruction2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportInstruction2 == null) {
        break missingId;
      }

      id = R.id.tvSupportOptionSeparator;
      TextView tvSupportOptionSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportOptionSeparator == null) {
        break missingId;
      }

      id = R.id.tvSupportPhoneTitle;
      TextView tvSupportPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPhoneTitle == null) {
        break missingId;
      }

      // The last lookup needs no cast, because the field is a plain View.
      id = R.id.viewSHBPDental;
      View viewSHBPDental = ViewBindings.findChildViewById(rootView, id);
      if (viewSHBPDental == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView argument, so rootView and container receive the same object.
      return new FragmentCallUsBinding((ConstraintLayout) rootView, btnScheduleCallBack, cL,
          clHoursOfOperationCallBack, clHoursOfOperationSHBPDental, clSupportOptions, container,
          cvAdditionalInfo, cvCallBack, cvHoursOfOperation, cvInstructionCallBack, cvSHBPDental,
          cvSupport, imgHeader, binding_layoutHCCallUs, binding_layoutStateCallUs, llHeader,
          llSupportOptions, rvContactList, rvHoursOfOperation, rvHoursOfOperationCallBack,
          rvHoursOfOperationSHBPDental, rvSHBPDentalContactList, rvSSOContactList, binding_toolbar,
          tvAccountNumber, tvAddInformation, tvClaimNumber, tvDateOfService, tvDidYouKnow,
          tvHeader, tvHoursOfOperationTitle, tvHoursOfOperationTitleCallBack,
          tvHoursOfOperationTitleSHBPDental, tvInstructionCallBack, tvMemberShipCard, tvNote,
          tvProvideNumber, tvSHBPDentalSupportPhoneTitle, tvSSOSupportPhoneTitle, tvSupportChat,
          tvSupportEmailUs, tvSupportInstruction1, tvSupportInstruction2, tvSupportOptionSeparator,
          tvSupportPhoneTitle, viewSHBPDental);
    }
    // getResourceName gives the full name in package:type/entry form, for example "Missing
    // required view with ID: com.talderia:id/tv_note". The id always comes from R here, so the name
    // lookup has a defined entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null or a partly filled binding; a missing view always ends in
    // this exception, whose message carries the resolved name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
