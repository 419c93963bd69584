/*
 * Gives typed access to the views of the email compose screen so callers can use them without
 * their own id lookups. The inflate methods build the view tree from the layout resource and pass
 * its root to bind. bind finds each child by id, wraps the two included sub-layouts in their own
 * binding classes, and hands everything to the private constructor. If any id is not found, bind
 * throws NullPointerException naming that resource, so a binding object only exists with every
 * field filled. The root must be a ConstraintLayout, because bind casts it both for the root and
 * for the container field.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

/**
 * Only the static bind method creates instances, because the constructor is private. All fields
 * are final, so each reference stays fixed to the views found at bind time and is useful only
 * while the tree returned by getRoot is in use.
 */
public final class FragmentEmailComposeHnjhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actCategory1;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clScroll;

  /**
   * Unlike the other views, this one is not found by id but is the root itself cast to
   * ConstraintLayout, so it can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dsnpSuccessHeadingTV;

  @NonNull
  public final ImageView dsnpSuccessIcon;

  @NonNull
  public final TextView dsnpSuccessSubText;

  @NonNull
  public final EditText etDrugName;

  @NonNull
  public final EditText etMemberPhoneNumber;

  @NonNull
  public final EditText etPharmacyName;

  @NonNull
  public final EditText etPrescriberName;

  /**
   * Holds a nested binding, not a view. The header's views are reached through that binding's own
   * fields, which LayoutEmailUsHeaderBinding.bind builds from the included view.
   */
  @NonNull
  public final LayoutEmailUsHeaderBinding includeEmailUsHeader;

  @NonNull
  public final ImageView ivMemberIdTooltip;

  @NonNull
  public final ImageView ivMemberNameTooltip;

  @NonNull
  public final TextView ivcountupdate2;

  @NonNull
  public final LinearLayout llDsnpSuccess;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayoutCompat llPharmacy;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final LinearLayout llTopError;

  @NonNull
  public final TextView subCountupdate1;

  @NonNull
  public final TextInputEditText tieDob;

  @NonNull
  public final TextInputEditText tieMemberid;

  @NonNull
  public final TextInputEditText tieMembername;

  @NonNull
  public final TextInputEditText tieMessTxt;

  @NonNull
  public final EditText tieMsg;

  @NonNull
  public final EditText tiePharmacyphonenumber;

  @NonNull
  public final EditText tiePrescriberphonenumber;

  @NonNull
  public final TextInputEditText tieSub;

  @NonNull
  public final TextInputEditText tieYourname;

  @NonNull
  public final TextInputLayout tivCategory1;

  @NonNull
  public final TextView tivCountupdate;

  @NonNull
  public final TextInputLayout tivDob;

  @NonNull
  public final TextInputLayout tivMemberid;

  @NonNull
  public final TextInputLayout tivMembername;

  @NonNull
  public final TextInputLayout tivMessTxt;

  @NonNull
  public final TextInputLayout tivReasonmsg;

  @NonNull
  public final TextInputLayout tivSub;

  /**
   * Its type is LinearLayoutCompat, while most fields with this prefix are TextInputLayout, so
   * TextInputLayout methods such as hint or error setters are not available on it.
   */
  @NonNull
  public final LinearLayoutCompat tivSubject;

  @NonNull
  public final TextInputLayout tivYourname;

  /**
   * Like includeEmailUsHeader, this holds a nested FragmentToolbarBinding built over the included
   * view, not the view itself.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvEmailUsErrorTitle;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvSuggestion;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type, such as the run of TextView and TextInputLayout arguments. Swapping
   * two of them in bind's call would still compile but would wire the fields to the wrong views,
   * so the order here and in bind must match.
   */
  private FragmentEmailComposeHnjhBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actCategory1, @NonNull ConstraintLayout clCategory,
      @NonNull ConstraintLayout clScroll, @NonNull ConstraintLayout container,
      @NonNull TextView dsnpSuccessHeadingTV, @NonNull ImageView dsnpSuccessIcon,
      @NonNull TextView dsnpSuccessSubText, @NonNull EditText etDrugName,
      @NonNull EditText etMemberPhoneNumber, @NonNull EditText etPharmacyName,
      @NonNull EditText etPrescriberName, @NonNull LayoutEmailUsHeaderBinding includeEmailUsHeader,
      @NonNull ImageView ivMemberIdTooltip, @NonNull ImageView ivMemberNameTooltip,
      @NonNull TextView ivcountupdate2, @NonNull LinearLayout llDsnpSuccess,
      @NonNull LinearLayout llError, @NonNull LinearLayoutCompat llPharmacy,
      @NonNull LinearLayout llSuccess, @NonNull LinearLayout llTopError,
      @NonNull TextView subCountupdate1, @NonNull TextInputEditText tieDob,
      @NonNull TextInputEditText tieMemberid, @NonNull TextInputEditText tieMembername,
      @NonNull TextInputEditText tieMessTxt, @NonNull EditText tieMsg,
      @NonNull EditText tiePharmacyphonenumber, @NonNull EditText tiePrescriberphonenumber,
      @NonNull TextInputEditText tieSub, @NonNull TextInputEditText tieYourname,
      @NonNull TextInputLayout tivCategory1, @NonNull TextView tivCountupdate,
      @NonNull TextInputLayout tivDob, @NonNull TextInputLayout tivMemberid,
      @NonNull TextInputLayout tivMembername, @NonNull TextInputLayout tivMessTxt,
      @NonNull TextInputLayout tivReasonmsg, @NonNull TextInputLayout tivSub,
      @NonNull LinearLayoutCompat tivSubject, @NonNull TextInputLayout tivYourname,
      @NonNull FragmentToolbarBinding toolbar, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvEmailUsErrorTitle, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvSubjectTitle,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.actCategory1 = actCategory1;
    this.clCategory = clCategory;
    this.clScroll = clScroll;
    this.container = container;
    this.dsnpSuccessHeadingTV = dsnpSuccessHeadingTV;
    this.dsnpSuccessIcon = dsnpSuccessIcon;
    this.dsnpSuccessSubText = dsnpSuccessSubText;
    this.etDrugName = etDrugName;
    this.etMemberPhoneNumber = etMemberPhoneNumber;
    this.etPharmacyName = etPharmacyName;
    this.etPrescriberName = etPrescriberName;
    this.includeEmailUsHeader = includeEmailUsHeader;
    this.ivMemberIdTooltip = ivMemberIdTooltip;
    this.ivMemberNameTooltip = ivMemberNameTooltip;
    this.ivcountupdate2 = ivcountupdate2;
    this.llDsnpSuccess = llDsnpSuccess;
    this.llError = llError;
    this.llPharmacy = llPharmacy;
    this.llSuccess = llSuccess;
    this.llTopError = llTopError;
    this.subCountupdate1 = subCountupdate1;
    this.tieDob = tieDob;
    this.tieMemberid = tieMemberid;
    this.tieMembername = tieMembername;
    this.tieMessTxt = tieMessTxt;
    this.tieMsg = tieMsg;
    this.tiePharmacyphonenumber = tiePharmacyphonenumber;
    this.tiePrescriberphonenumber = tiePrescriberphonenumber;
    this.tieSub = tieSub;
    this.tieYourname = tieYourname;
    this.tivCategory1 = tivCategory1;
    this.tivCountupdate = tivCountupdate;
    this.tivDob = tivDob;
    this.tivMemberid = tivMemberid;
    this.tivMembername = tivMembername;
    this.tivMessTxt = tivMessTxt;
    this.tivReasonmsg = tivReasonmsg;
    this.tivSub = tivSub;
    this.tivSubject = tivSubject;
    this.tivYourname = tivYourname;
    this.toolbar = toolbar;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvEmailUsErrorTitle = tvEmailUsErrorTitle;
    this.tvErrorDescription = tvErrorDescription;
    this.tvMessageTitle = tvMessageTitle;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvSuggestion = tvSuggestion;
  }

  /**
   * Returns the ConstraintLayout that inflate or bind received as the root. It is the view to
   * place in a hierarchy or hand to a host as this screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, the layout's root
   * layout-params attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentEmailComposeHnjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise the addView call below throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentEmailComposeHnjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root instead of the parent.
    // That root is what bind needs, while parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_email_compose_hnjh, parent, false);
    // Attaching happens as a separate step, after inflation, so the returned binding always wraps
    // the layout root no matter which flag was passed.
    if (attachToParent) {
      parent.addView(root);
    }
    // A bind failure here means the layout resource and this class disagree on ids. The exception
    // propagates to the caller of inflate.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of fragment_email_compose_hnjh or an equivalent tree. A
   * root that is not a ConstraintLayout fails with ClassCastException at the container cast, not
   * with the missing-view error.
   */
  @NonNull
  public static FragmentEmailComposeHnjhBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported below.
    int id;
    // Lookups run in a fixed order and the first failure exits, so when several views are absent
    // only the earliest id in this sequence is reported. For example, if both tie_dob and
    // tvSuggestion are missing, the message names tie_dob.
    missingId: {
      id = R.id.act_category1;
      // findChildViewById searches rootView's descendants by id, and its return type is inferred
      // from this variable. A view that exists under this id but has another class fails with
      // ClassCastException here instead of the missing-view path.
      AutoCompleteTextView actCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (actCategory1 == null) {
        break missingId;
      }

      id = R.id.cl_category;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.cl_scroll;
      ConstraintLayout clScroll = ViewBindings.findChildViewById(rootView, id);
      if (clScroll == null) {
        break missingId;
      }

      // The root is reused instead of looked up by id, so this step has no null check and does not
      // change id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dsnpSuccessHeadingTV;
      TextView dsnpSuccessHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (dsnpSuccessHeadingTV == null) {
        break missingId;
      }

      id = R.id.dsnpSuccessIcon;
      ImageView dsnpSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (dsnpSuccessIcon == null) {
        break missingId;
      }

      id = R.id.dsnpSuccessSubText;
      TextView dsnpSuccessSubText = ViewBindings.findChildViewById(rootView, id);
      if (dsnpSuccessSubText == null) {
        break missingId;
      }

      id = R.id.etDrugName;
      EditText etDrugName = ViewBindings.findChildViewById(rootView, id);
      if (etDrugName == null) {
        break missingId;
      }

      id = R.id.etMemberPhoneNumber;
      EditText etMemberPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMemberPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPharmacyName;
      EditText etPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (etPharmacyName == null) {
        break missingId;
      }

      id = R.id.etPrescriberName;
      EditText etPrescriberName = ViewBindings.findChildViewById(rootView, id);
      if (etPrescriberName == null) {
        break missingId;
      }

      id = R.id.includeEmailUsHeader;
      // Looked up as a plain View, because only the nested binding built from it is stored, not
      // the view.
      View includeEmailUsHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeEmailUsHeader == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so the header binding is built before the later
      // lookups are checked. Any exception thrown inside that bind propagates directly out of this
      // method without reaching the missing-view message below.
      LayoutEmailUsHeaderBinding binding_includeEmailUsHeader = LayoutEmailUsHeaderBinding.bind(includeEmailUsHeader);

      id = R.id.ivMemberIdTooltip;
      ImageView ivMemberIdTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIdTooltip == null) {
        break missingId;
      }

      id = R.id.ivMemberNameTooltip;
      ImageView ivMemberNameTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberNameTooltip == null) {
        break missingId;
      }

      id = R.id.ivcountupdate2;
      TextView ivcountupdate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivcountupdate2 == null) {
        break missingId;
      }

      id = R.id.ll_dsnp_success;
      LinearLayout llDsnpSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llDsnpSuccess == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_pharmacy;
      LinearLayoutCompat llPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (llPharmacy == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.ll_top_error;
      LinearLayout llTopError = ViewBindings.findChildViewById(rootView, id);
      if (llTopError == null) {
        break missingId;
      }

      id = R.id.sub_countupdate1;
      TextView subCountupdate1 = ViewBindings.findChildViewById(rootView, id);
      if (subCountupdate1 == null) {
        break missingId;
      }

      id = R.id.tie_dob;
      TextInputEditText tieDob = ViewBindings.findChildViewById(rootView, id);
      if (tieDob == null) {
        break missingId;
      }

      id = R.id.tie_memberid;
      TextInputEditText tieMemberid = ViewBindings.findChildViewById(rootView, id);
      if (tieMemberid == null) {
        break missingId;
      }

      id = R.id.tie_membername;
      TextInputEditText tieMembername = ViewBindings.findChildViewById(rootView, id);
      if (tieMembername == null) {
        break missingId;
      }

      id = R.id.tie_mess_txt;
      TextInputEditText tieMessTxt = ViewBindings.findChildViewById(rootView, id);
      if (tieMessTxt == null) {
        break missingId;
      }

      id = R.id.tie_msg;
      // Declared as EditText rather than TextInputEditText, unlike most fields with this prefix,
      // so only EditText members are guaranteed on the field's type.
      EditText tieMsg = ViewBindings.findChildViewById(rootView, id);
      if (tieMsg == null) {
        break missingId;
      }

      id = R.id.tie_pharmacyphonenumber;
      EditText tiePharmacyphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tiePharmacyphonenumber == null) {
        break missingId;
      }

      id = R.id.tie_prescriberphonenumber;
      EditText tiePrescriberphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tiePrescriberphonenumber == null) {
        break missingId;
      }

      id = R.id.tie_sub;
      TextInputEditText tieSub = ViewBindings.findChildViewById(rootView, id);
      if (tieSub == null) {
        break missingId;
      }

      id = R.id.tie_yourname;
      TextInputEditText tieYourname = ViewBindings.findChildViewById(rootView, id);
      if (tieYourname == null) {
        break missingId;
      }

      id = R.id.tiv_category1;
      TextInputLayout tivCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tivCategory1 == null) {
        break missingId;
      }

      id = R.id.tiv_countupdate;
      TextView tivCountupdate = ViewBindings.findChildViewById(rootView, id);
      if (tivCountupdate == null) {
        break missingId;
      }

      id = R.id.tiv_dob;
      TextInputLayout tivDob = ViewBindings.findChildViewById(rootView, id);
      if (tivDob == null) {
        break missingId;
      }

      id = R.id.tiv_memberid;
      TextInputLayout tivMemberid = ViewBindings.findChildViewById(rootView, id);
      if (tivMemberid == null) {
        break missingId;
      }

      id = R.id.tiv_membername;
      TextInputLayout tivMembername = ViewBindings.findChildViewById(rootView, id);
      if (tivMembername == null) {
        break missingId;
      }

      id = R.id.tiv_mess_txt;
      TextInputLayout tivMessTxt = ViewBindings.findChildViewById(rootView, id);
      if (tivMessTxt == null) {
        break missingId;
      }

      id = R.id.tiv_reasonmsg;
      TextInputLayout tivReasonmsg = ViewBindings.findChildViewById(rootView, id);
      if (tivReasonmsg == null) {
        break missingId;
      }

      id = R.id.tiv_sub;
      TextInputLayout tivSub = ViewBindings.findChildViewById(rootView, id);
      if (tivSub == null) {
        break missingId;
      }

      id = R.id.tiv_subject;
      LinearLayoutCompat tivSubject = ViewBindings.findChildViewById(rootView, id);
      if (tivSubject == null) {
        break missingId;
      }

      id = R.id.tiv_yourname;
      TextInputLayout tivYourname = ViewBindings.findChildViewById(rootView, id);
      if (tivYourname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar follows the same pattern as the header: a plain View is found first, then
      // wrapped.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception raised inside FragmentToolbarBinding.bind propagates from here unchanged,
      // like the header's.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailUsErrorTitle;
      TextView tvEmailUsErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUsErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvSubjectTitle;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // Reached only when no break was taken, meaning every lookup found its view. The root is
      // cast again here, so rootView and container hold the same object.
      return new FragmentEmailComposeHnjhBinding((ConstraintLayout) rootView, actCategory1,
          clCategory, clScroll, container, dsnpSuccessHeadingTV, dsnpSuccessIcon,
          dsnpSuccessSubText, etDrugName, etMemberPhoneNumber, etPharmacyName, etPrescriberName,
          binding_includeEmailUsHeader, ivMemberIdTooltip, ivMemberNameTooltip, ivcountupdate2,
          llDsnpSuccess, llError, llPharmacy, llSuccess, llTopError, subCountupdate1, tieDob,
          tieMemberid, tieMembername, tieMessTxt, tieMsg, tiePharmacyphonenumber,
          tiePrescriberphonenumber, tieSub, tieYourname, tivCategory1, tivCountupdate, tivDob,
          tivMemberid, tivMembername, tivMessTxt, tivReasonmsg, tivSub, tivSubject, tivYourname,
          binding_toolbar, tvCategoryTitle, tvEmailUsErrorTitle, tvErrorDescription, tvMessageTitle,
          tvSubjectTitle, tvSuggestion);
    }
    // Reached only through a break, so id holds the resource id whose lookup returned null.
    // getResourceName turns that number into a name of the form package:id/entry, for example
    // ending in id/tie_dob when that field is missing. For an id that the resources cannot
    // resolve, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only error this method throws by its own choice. A caller
    // catching it can read the missing resource name from the message, after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
