/*
 * Wraps the prescriptions screen layout so callers get typed, non-null references to its views
 * instead of looking each one up by ID. Callers enter through either inflate method or call bind
 * directly on a view tree they already have. inflate builds the tree and hands its root to bind.
 * bind looks up every required child by ID in a fixed order and stops at the first one it cannot
 * find, throwing with that ID's resource name; otherwise it passes every view to the private
 * constructor. The finished object never changes, because each field is final and set once.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

/**
 * Instances can only come from bind, since the constructor is private. bind checks every lookup
 * for null before construction, so each public field is non-null for the life of the object and
 * can be used without checks. One nested field holds another binding object rather than a view.
 */
public final class FragmentPrescriptionsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout. The layout's top element must therefore
   * be a ConstraintLayout or one of its subclasses, or bind throws ClassCastException instead of
   * returning.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field matches one ID in R.id, and bind reads them in the order the fields are
   * declared. A field name is its ID in camel case: underscores are dropped and the next letter is
   * upper-cased. For example, R.id.available24_7_textview becomes available247Textview, with the
   * digits kept.
   */
  @NonNull
  public final TextView amazonPharmacyTextview;

  @NonNull
  public final TextView available247Textview;

  /**
   * Holds a second binding object, not a view. bind finds the included view by ID and calls that
   * binding's own bind on it, so the nested class's lookups and failure rules apply to that part
   * of the tree.
   */
  @NonNull
  public final LayoutFeatureSpecificBannerBinding bannerLayout;

  @NonNull
  public final MaterialButton btnCvsCaremark;

  @NonNull
  public final MaterialButton btnExpressScript;

  @NonNull
  public final MaterialButton btnHomeDelivery;

  @NonNull
  public final MaterialButton btnM3p;

  @NonNull
  public final MaterialButton btnOptumRx;

  /**
   * The declared type must match the element in the layout, because bind casts the found view to
   * it. A differently typed element with this ID throws ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public final MaterialButton btnPharmacyBenifits;

  @NonNull
  public final MaterialButton btnSaveOnMedicine;

  @NonNull
  public final TextView contactNo;

  @NonNull
  public final CardView cvMedicare;

  @NonNull
  public final TextView cvsCaremarkButtonInfo;

  @NonNull
  public final CardView cvsCaremarkCardview;

  @NonNull
  public final ConstraintLayout cvsCaremarkDetails;

  @NonNull
  public final TextView cvsCaremarkDetailsTextView;

  @NonNull
  public final TextView cvsCaremarkTextview;

  @NonNull
  public final TextView expressScriptButtonInfo;

  @NonNull
  public final CardView expressScriptCardview;

  @NonNull
  public final ConstraintLayout expressScriptDetails;

  @NonNull
  public final TextView expressScriptDetailsTextView;

  @NonNull
  public final TextView expressScriptTextview;

  /**
   * The two fixed layouts and the matching layout and details containers are separate views with
   * separate IDs. Changing one of these IDs in the layout means updating both this field and its
   * lookup in bind.
   */
  @NonNull
  public final ConstraintLayout fixedLayoutHomeDelivery;

  @NonNull
  public final ConstraintLayout fixedLayoutSaveOnMedicine;

  @NonNull
  public final ImageButton homeDeliveryArrow;

  @NonNull
  public final CardView homeDeliveryCardview;

  @NonNull
  public final ConstraintLayout homeDeliveryDetails;

  @NonNull
  public final TextView homeDeliveryDetailsButtonInfo;

  @NonNull
  public final TextView homeDeliveryDetailsTextView;

  @NonNull
  public final TextView homeDeliveryTextview;

  @NonNull
  public final ImageButton ivMedicare;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutHomeDelivery;

  @NonNull
  public final ConstraintLayout layoutPharmacyBenefits;

  @NonNull
  public final ConstraintLayout layoutSaveOnMedicine;

  /**
   * This field is a LinearLayoutCompat, while the two fields after it are plain LinearLayout. The
   * cast in bind needs the inflated view to be that exact class or a subclass, so the types are
   * not interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat llM3p;

  @NonNull
  public final LinearLayout llMedicareDetail;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView optumRxButtonInfo;

  @NonNull
  public final CardView optumRxCardview;

  @NonNull
  public final ConstraintLayout optumRxDetails;

  @NonNull
  public final TextView optumRxDetailsTextView;

  @NonNull
  public final TextView optumRxTextview;

  @NonNull
  public final ImageButton pharmacyBenifitsArrow;

  @NonNull
  public final CardView pharmacyBenifitsCardview;

  @NonNull
  public final ConstraintLayout pharmacyBenifitsDetails;

  @NonNull
  public final TextView pharmacyBenifitsDetailsButtonInfo;

  @NonNull
  public final TextView pharmacyBenifitsDetailsTextView;

  @NonNull
  public final TextView pharmacyBenifitsList;

  @NonNull
  public final TextView pharmacyBenifitsTextview;

  @NonNull
  public final ImageButton saveOnMedicineArrow;

  @NonNull
  public final TextView saveOnMedicineButtonInfo;

  @NonNull
  public final CardView saveOnMedicineCardview;

  @NonNull
  public final ConstraintLayout saveOnMedicineDetails;

  @NonNull
  public final TextView saveOnMedicineDetailsTextView;

  @NonNull
  public final TextView saveOnMedicineTextview;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only bind calls this. Many parameters share the type TextView or ConstraintLayout, so swapping
   * two arguments in bind's call would still compile but wire a field to the wrong view. The
   * call's argument order must match this parameter list exactly.
   */
  private FragmentPrescriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amazonPharmacyTextview, @NonNull TextView available247Textview,
      @NonNull LayoutFeatureSpecificBannerBinding bannerLayout,
      @NonNull MaterialButton btnCvsCaremark, @NonNull MaterialButton btnExpressScript,
      @NonNull MaterialButton btnHomeDelivery, @NonNull MaterialButton btnM3p,
      @NonNull MaterialButton btnOptumRx, @NonNull MaterialButton btnPharmacyBenifits,
      @NonNull MaterialButton btnSaveOnMedicine, @NonNull TextView contactNo,
      @NonNull CardView cvMedicare, @NonNull TextView cvsCaremarkButtonInfo,
      @NonNull CardView cvsCaremarkCardview, @NonNull ConstraintLayout cvsCaremarkDetails,
      @NonNull TextView cvsCaremarkDetailsTextView, @NonNull TextView cvsCaremarkTextview,
      @NonNull TextView expressScriptButtonInfo, @NonNull CardView expressScriptCardview,
      @NonNull ConstraintLayout expressScriptDetails,
      @NonNull TextView expressScriptDetailsTextView, @NonNull TextView expressScriptTextview,
      @NonNull ConstraintLayout fixedLayoutHomeDelivery,
      @NonNull ConstraintLayout fixedLayoutSaveOnMedicine, @NonNull ImageButton homeDeliveryArrow,
      @NonNull CardView homeDeliveryCardview, @NonNull ConstraintLayout homeDeliveryDetails,
      @NonNull TextView homeDeliveryDetailsButtonInfo,
      @NonNull TextView homeDeliveryDetailsTextView, @NonNull TextView homeDeliveryTextview,
      @NonNull ImageButton ivMedicare, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layoutHomeDelivery,
      @NonNull ConstraintLayout layoutPharmacyBenefits,
      @NonNull ConstraintLayout layoutSaveOnMedicine, @NonNull LinearLayoutCompat llM3p,
      @NonNull LinearLayout llMedicareDetail, @NonNull LinearLayout llTitle,
      @NonNull TextView optumRxButtonInfo, @NonNull CardView optumRxCardview,
      @NonNull ConstraintLayout optumRxDetails, @NonNull TextView optumRxDetailsTextView,
      @NonNull TextView optumRxTextview, @NonNull ImageButton pharmacyBenifitsArrow,
      @NonNull CardView pharmacyBenifitsCardview,
      @NonNull ConstraintLayout pharmacyBenifitsDetails,
      @NonNull TextView pharmacyBenifitsDetailsButtonInfo,
      @NonNull TextView pharmacyBenifitsDetailsTextView, @NonNull TextView pharmacyBenifitsList,
      @NonNull TextView pharmacyBenifitsTextview, @NonNull ImageButton saveOnMedicineArrow,
      @NonNull TextView saveOnMedicineButtonInfo, @NonNull CardView saveOnMedicineCardview,
      @NonNull ConstraintLayout saveOnMedicineDetails,
      @NonNull TextView saveOnMedicineDetailsTextView, @NonNull TextView saveOnMedicineTextview,
      @NonNull TextView tvDescription) {
    // Only plain assignment happens here, with no checks. The non-null guarantee on the fields
    // rests entirely on the null checks bind makes before it calls this.
    this.rootView = rootView;
    this.amazonPharmacyTextview = amazonPharmacyTextview;
    this.available247Textview = available247Textview;
    this.bannerLayout = bannerLayout;
    this.btnCvsCaremark = btnCvsCaremark;
    this.btnExpressScript = btnExpressScript;
    this.btnHomeDelivery = btnHomeDelivery;
    this.btnM3p = btnM3p;
    this.btnOptumRx = btnOptumRx;
    this.btnPharmacyBenifits = btnPharmacyBenifits;
    this.btnSaveOnMedicine = btnSaveOnMedicine;
    this.contactNo = contactNo;
    this.cvMedicare = cvMedicare;
    this.cvsCaremarkButtonInfo = cvsCaremarkButtonInfo;
    this.cvsCaremarkCardview = cvsCaremarkCardview;
    this.cvsCaremarkDetails = cvsCaremarkDetails;
    this.cvsCaremarkDetailsTextView = cvsCaremarkDetailsTextView;
    this.cvsCaremarkTextview = cvsCaremarkTextview;
    this.expressScriptButtonInfo = expressScriptButtonInfo;
    this.expressScriptCardview = expressScriptCardview;
    this.expressScriptDetails = expressScriptDetails;
    this.expressScriptDetailsTextView = expressScriptDetailsTextView;
    this.expressScriptTextview = expressScriptTextview;
    this.fixedLayoutHomeDelivery = fixedLayoutHomeDelivery;
    this.fixedLayoutSaveOnMedicine = fixedLayoutSaveOnMedicine;
    this.homeDeliveryArrow = homeDeliveryArrow;
    this.homeDeliveryCardview = homeDeliveryCardview;
    this.homeDeliveryDetails = homeDeliveryDetails;
    this.homeDeliveryDetailsButtonInfo = homeDeliveryDetailsButtonInfo;
    this.homeDeliveryDetailsTextView = homeDeliveryDetailsTextView;
    this.homeDeliveryTextview = homeDeliveryTextview;
    this.ivMedicare = ivMedicare;
    this.layout = layout;
    this.layoutHomeDelivery = layoutHomeDelivery;
    this.layoutPharmacyBenefits = layoutPharmacyBenefits;
    this.layoutSaveOnMedicine = layoutSaveOnMedicine;
    this.llM3p = llM3p;
    this.llMedicareDetail = llMedicareDetail;
    this.llTitle = llTitle;
    this.optumRxButtonInfo = optumRxButtonInfo;
    this.optumRxCardview = optumRxCardview;
    this.optumRxDetails = optumRxDetails;
    this.optumRxDetailsTextView = optumRxDetailsTextView;
    this.optumRxTextview = optumRxTextview;
    this.pharmacyBenifitsArrow = pharmacyBenifitsArrow;
    this.pharmacyBenifitsCardview = pharmacyBenifitsCardview;
    this.pharmacyBenifitsDetails = pharmacyBenifitsDetails;
    this.pharmacyBenifitsDetailsButtonInfo = pharmacyBenifitsDetailsButtonInfo;
    this.pharmacyBenifitsDetailsTextView = pharmacyBenifitsDetailsTextView;
    this.pharmacyBenifitsList = pharmacyBenifitsList;
    this.pharmacyBenifitsTextview = pharmacyBenifitsTextview;
    this.saveOnMedicineArrow = saveOnMedicineArrow;
    this.saveOnMedicineButtonInfo = saveOnMedicineButtonInfo;
    this.saveOnMedicineCardview = saveOnMedicineCardview;
    this.saveOnMedicineDetails = saveOnMedicineDetails;
    this.saveOnMedicineDetailsTextView = saveOnMedicineDetailsTextView;
    this.saveOnMedicineTextview = saveOnMedicineTextview;
    this.tvDescription = tvDescription;
  }

  /**
   * Fulfils the ViewBinding contract with a narrower return type than View, so callers get the
   * ConstraintLayout without casting. Every call returns the same instance that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. LayoutInflater then ignores the root element's layout_
   * attributes, because it has no parent to build layout params from; the caller must give the
   * root params when adding it somewhere.
   */
  @NonNull
  public static FragmentPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called on it. With false, parent may be null and is used only to size the root's layout params
   * during inflation.
   */
  @NonNull
  public static FragmentPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, even when attaching is wanted. With true,
    // LayoutInflater would return the parent rather than the layout's own root, and bind must
    // receive that root to cast it and search under it.
    View root = inflater.inflate(R.layout.fragment_prescriptions, parent, false);
    // Attachment happens by hand after inflation. This keeps root pointing at the layout's top
    // view while still adding it to parent when asked.
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing ID, the half-bound
      // tree is still a child of parent.
      parent.addView(root);
    }
    // bind's result is returned unchanged, so inflate fails in exactly the same cases as bind.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, not some ancestor. Lookups search the tree below it,
   * and it is then cast to ConstraintLayout. A missing child ends in NullPointerException; a child
   * of the wrong class ends in ClassCastException at its cast.
   */
  @NonNull
  public static FragmentPrescriptionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below still sees the ID
    // whose lookup just failed. Each step assigns it before searching, so it always holds the
    // latest ID tried.
    int id;
    // break missingId jumps past the block's return straight to the throw below. The only way out
    // of the block without breaking is the return statement, so the throw is reached only when a
    // lookup came back null.
    missingId: {
      id = R.id.amazon_pharmacy_textview;
      // ViewBindings.findChildViewById searches the views below rootView for the ID and returns
      // null when none matches. The cast happens before the null check, and casting null succeeds,
      // so a missing view reaches the check rather than failing at the cast.
      TextView amazonPharmacyTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amazonPharmacyTextview == null) {
        break missingId;
      }

      id = R.id.available24_7_textview;
      TextView available247Textview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (available247Textview == null) {
        break missingId;
      }

      // This lookup keeps the plain View type because the result is not stored directly. It is
      // handed on to the nested binding's bind, which does its own casting.
      id = R.id.bannerLayout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // This runs right after the included view is found and before any later lookups. A missing
      // ID inside the included layout is thrown from the nested bind with that layout's ID, and
      // lookups below never run.
      LayoutFeatureSpecificBannerBinding bannerBinding = LayoutFeatureSpecificBannerBinding.bind(bannerLayout);

      // From here on, each step follows the same pattern of set id, look up, cast, break on null.
      // The order of steps decides which ID the error names when several are absent.
      id = R.id.btn_cvs_caremark;
      MaterialButton btnCvsCaremark = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCvsCaremark == null) {
        break missingId;
      }

      id = R.id.btn_express_script;
      MaterialButton btnExpressScript = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExpressScript == null) {
        break missingId;
      }

      id = R.id.btn_home_delivery;
      MaterialButton btnHomeDelivery = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHomeDelivery == null) {
        break missingId;
      }

      id = R.id.btn_m3p;
      MaterialButton btnM3p = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnM3p == null) {
        break missingId;
      }

      id = R.id.btn_optumRx;
      MaterialButton btnOptumRx = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOptumRx == null) {
        break missingId;
      }

      id = R.id.btn_pharmacy_benifits;
      MaterialButton btnPharmacyBenifits = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPharmacyBenifits == null) {
        break missingId;
      }

      id = R.id.btn_save_on_medicine;
      MaterialButton btnSaveOnMedicine = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveOnMedicine == null) {
        break missingId;
      }

      id = R.id.contact_no;
      TextView contactNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactNo == null) {
        break missingId;
      }

      // The card and its matching image button and detail container are separate IDs and are
      // checked separately. A layout that drops one of them fails here even if the others are
      // present.
      id = R.id.cv_medicare;
      CardView cvMedicare = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMedicare == null) {
        break missingId;
      }

      id = R.id.cvs_caremark_button_info;
      TextView cvsCaremarkButtonInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cvsCaremarkButtonInfo == null) {
        break missingId;
      }

      id = R.id.cvs_caremark_cardview;
      CardView cvsCaremarkCardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvsCaremarkCardview == null) {
        break missingId;
      }

      // For each section, the card, details container, details text, label and button info are
      // looked up one by one. Renaming one ID in the layout breaks only that step, and the error
      // names the old ID.
      id = R.id.cvs_caremark_details;
      ConstraintLayout cvsCaremarkDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvsCaremarkDetails == null) {
        break missingId;
      }

      id = R.id.cvs_caremark_details_textView;
      TextView cvsCaremarkDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cvsCaremarkDetailsTextView == null) {
        break missingId;
      }

      id = R.id.cvs_caremark_textview;
      TextView cvsCaremarkTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cvsCaremarkTextview == null) {
        break missingId;
      }

      id = R.id.express_script_button_info;
      TextView expressScriptButtonInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expressScriptButtonInfo == null) {
        break missingId;
      }

      id = R.id.express_script_cardview;
      CardView expressScriptCardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (expressScriptCardview == null) {
        break missingId;
      }

      id = R.id.express_script_details;
      ConstraintLayout expressScriptDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expressScriptDetails == null) {
        break missingId;
      }

      id = R.id.express_script_details_textView;
      TextView expressScriptDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expressScriptDetailsTextView == null) {
        break missingId;
      }

      id = R.id.express_script_textview;
      TextView expressScriptTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expressScriptTextview == null) {
        break missingId;
      }

      id = R.id.fixed_layout_home_delivery;
      ConstraintLayout fixedLayoutHomeDelivery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedLayoutHomeDelivery == null) {
        break missingId;
      }

      id = R.id.fixed_layout_save_on_medicine;
      ConstraintLayout fixedLayoutSaveOnMedicine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedLayoutSaveOnMedicine == null) {
        break missingId;
      }

      id = R.id.home_delivery_arrow;
      ImageButton homeDeliveryArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryArrow == null) {
        break missingId;
      }

      id = R.id.home_delivery_cardview;
      CardView homeDeliveryCardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryCardview == null) {
        break missingId;
      }

      id = R.id.home_delivery_details;
      ConstraintLayout homeDeliveryDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.home_delivery_details_button_info;
      TextView homeDeliveryDetailsButtonInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryDetailsButtonInfo == null) {
        break missingId;
      }

      id = R.id.home_delivery_details_textView;
      TextView homeDeliveryDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryDetailsTextView == null) {
        break missingId;
      }

      id = R.id.home_delivery_textview;
      TextView homeDeliveryTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryTextview == null) {
        break missingId;
      }

      id = R.id.iv_medicare;
      ImageButton ivMedicare = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivMedicare == null) {
        break missingId;
      }

      // The ID here is literally named layout, and the field keeps that name.
      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_home_delivery;
      ConstraintLayout layoutHomeDelivery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeDelivery == null) {
        break missingId;
      }

      id = R.id.layout_pharmacy_benefits;
      ConstraintLayout layoutPharmacyBenefits = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPharmacyBenefits == null) {
        break missingId;
      }

      id = R.id.layout_save_on_medicine;
      ConstraintLayout layoutSaveOnMedicine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveOnMedicine == null) {
        break missingId;
      }

      // The cast here is to LinearLayoutCompat, unlike the two LinearLayout lookups that follow.
      // Those are matched against their own classes.
      id = R.id.ll_m3p;
      LinearLayoutCompat llM3p = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llM3p == null) {
        break missingId;
      }

      id = R.id.ll_medicare_detail;
      LinearLayout llMedicareDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMedicareDetail == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.optumRx_button_info;
      TextView optumRxButtonInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optumRxButtonInfo == null) {
        break missingId;
      }

      id = R.id.optumRx_cardview;
      CardView optumRxCardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (optumRxCardview == null) {
        break missingId;
      }

      id = R.id.optumRx_details;
      ConstraintLayout optumRxDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optumRxDetails == null) {
        break missingId;
      }

      id = R.id.optumRx_details_textView;
      TextView optumRxDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optumRxDetailsTextView == null) {
        break missingId;
      }

      id = R.id.optumRx_textview;
      TextView optumRxTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optumRxTextview == null) {
        break missingId;
      }

      id = R.id.pharmacy_benifits_arrow;
      ImageButton pharmacyBenifitsArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBenifitsArrow == null) {
        break missingId;
      }

      id = R.id.pharmacy_benifits_cardview;
      CardView pharmacyBenifitsCardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBenifitsCardview == null) {
        break missingId;
      }

      id = R.id.pharmacy_benifits_details;
      ConstraintLayout pharmacyBenifitsDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBenifitsDetails == null) {
        break missingId;
      }

      id = R.id.pharmacy_benifits_details_button_info;
      TextView pharmacyBenifitsDetailsButtonInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBenifitsDetailsButtonInfo == null) {
        break missingId;
      }

      id = R.id.pharmacy_benifits_details_textView;
      TextView pharmacyBenifitsDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBenifitsDetailsTextView == null) {
        break missingId;
      }

      // This list view has its own ID, apart from the section's details text view. Both must be
      // present in the layout.
      id = R.id.pharmacy_benifits_list;
      TextView pharmacyBenifitsList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBenifitsList == null) {
        break missingId;
      }

      id = R.id.pharmacy_benifits_textview;
      TextView pharmacyBenifitsTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBenifitsTextview == null) {
        break missingId;
      }

      id = R.id.save_on_medicine_arrow;
      ImageButton saveOnMedicineArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (saveOnMedicineArrow == null) {
        break missingId;
      }

      id = R.id.save_on_medicine_button_info;
      TextView saveOnMedicineButtonInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveOnMedicineButtonInfo == null) {
        break missingId;
      }

      id = R.id.save_on_medicine_cardview;
      CardView saveOnMedicineCardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (saveOnMedicineCardview == null) {
        break missingId;
      }

      id = R.id.save_on_medicine_details;
      ConstraintLayout saveOnMedicineDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveOnMedicineDetails == null) {
        break missingId;
      }

      id = R.id.save_on_medicine_details_textView;
      TextView saveOnMedicineDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveOnMedicineDetailsTextView == null) {
        break missingId;
      }

      id = R.id.save_on_medicine_textview;
      TextView saveOnMedicineTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveOnMedicineTextview == null) {
        break missingId;
      }

      // This is the last lookup. Getting past its check means every earlier lookup found a view of
      // the right kind.
      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child was found. A root of
      // another type therefore fails only once all lookups have passed. The argument order mirrors
      // the constructor's parameter list.
      return new FragmentPrescriptionsBinding((ConstraintLayout) rootView, amazonPharmacyTextview,
          available247Textview, bannerBinding, btnCvsCaremark, btnExpressScript, btnHomeDelivery,
          btnM3p, btnOptumRx, btnPharmacyBenifits, btnSaveOnMedicine, contactNo, cvMedicare,
          cvsCaremarkButtonInfo, cvsCaremarkCardview, cvsCaremarkDetails, cvsCaremarkDetailsTextView,
          cvsCaremarkTextview, expressScriptButtonInfo, expressScriptCardview, expressScriptDetails,
          expressScriptDetailsTextView, expressScriptTextview, fixedLayoutHomeDelivery,
          fixedLayoutSaveOnMedicine, homeDeliveryArrow, homeDeliveryCardview, homeDeliveryDetails,
          homeDeliveryDetailsButtonInfo, homeDeliveryDetailsTextView, homeDeliveryTextview,
          ivMedicare, layout, layoutHomeDelivery, layoutPharmacyBenefits, layoutSaveOnMedicine,
          llM3p, llMedicareDetail, llTitle, optumRxButtonInfo, optumRxCardview, optumRxDetails,
          optumRxDetailsTextView, optumRxTextview, pharmacyBenifitsArrow, pharmacyBenifitsCardview,
          pharmacyBenifitsDetails, pharmacyBenifitsDetailsButtonInfo,
          pharmacyBenifitsDetailsTextView, pharmacyBenifitsList, pharmacyBenifitsTextview,
          saveOnMedicineArrow, saveOnMedicineButtonInfo, saveOnMedicineCardview,
          saveOnMedicineDetails, saveOnMedicineDetailsTextView, saveOnMedicineTextview,
          tvDescription);
    }
    // This is reached only through a break, with id holding the first ID that came back null.
    // getResourceName turns the integer into its package:type/entry form. For example, a missing
    // tvDescription yields a name ending in ":id/tvDescription", appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, not a checked exception.
    // inflate and bind therefore declare no throws clause, and callers that want to recover must
    // catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
