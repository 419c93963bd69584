/*
 * Wraps the view tree of the email compose layout so callers reach each child view through a
 * typed, final field instead of looking it up by ID. Both inflate methods inflate the layout and
 * then call bind, and callers holding an already inflated root can call bind directly. bind looks
 * up each required child under the root in a fixed order, wraps the toolbar child in its own
 * nested binding, and passes every reference to the private constructor. The first child it cannot
 * find stops the lookups and raises an exception that names that child's resource.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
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
 * Implements ViewBinding so the root can be handed to code that expects one through getRoot; every
 * field is final and assigned once, in the private constructor that only bind calls.
 */
public final class FragmentEmailComposeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actCategory;

  @NonNull
  public final AutoCompleteTextView actSubcategory;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not a child found by ID: bind fills it by casting the root itself, so it and rootView always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText evSubject;

  @NonNull
  public final TextView ivCountUpdate;

  @NonNull
  public final LinearLayout linearLayoutEmergencyMessage;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final LinearLayout linearLayoutHeaderMessage;

  @NonNull
  public final LinearLayoutCompat llMsg;

  @NonNull
  public final TextInputEditText messTxt;

  @NonNull
  public final TextView subCountUpdate;

  @NonNull
  public final TextInputLayout tivCategory;

  @NonNull
  public final TextInputLayout tivMessTxt;

  @NonNull
  public final TextInputLayout tivSub;

  @NonNull
  public final TextInputLayout tivSubcategory;

  /**
   * A nested binding rather than a raw view, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final WebView tvEmergencyMessage;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final WebView tvHeaderMessage;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout params
   * from a parent; the caller must add it to a container.
   */
  @NonNull
  public static FragmentEmailComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's root rather
    // than the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_email_compose, parent, false);
    // Attaching is done here by hand, after inflation. A true attachToParent therefore requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailComposeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the ID of the last
    // lookup, which is the one that failed.
    int id;
    // Any failed lookup breaks out of this block and skips the return. For example, if ev_subject
    // is absent, id still holds R.id.ev_subject and the exception message names that resource.
    missingId: {
      id = R.id.act_category;
      // Searches the children of rootView for the ID. If the view found has a different class, the
      // cast throws ClassCastException instead of reaching the missing-view path.
      AutoCompleteTextView actCategory = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (actCategory == null) {
        break missingId;
      }

      id = R.id.act_subcategory;
      AutoCompleteTextView actSubcategory = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (actSubcategory == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast directly with no lookup, so bind requires rootView to be a
      // ConstraintLayout; any other type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ev_subject;
      TextInputEditText evSubject = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (evSubject == null) {
        break missingId;
      }

      id = R.id.ivCountUpdate;
      TextView ivCountUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmergencyMessage;
      LinearLayout linearLayoutEmergencyMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmergencyMessage == null) {
        break missingId;
      }

      id = R.id.linearLayoutFooter;
      LinearLayout linearLayoutFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.linearLayoutHeaderMessage;
      LinearLayout linearLayoutHeaderMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeaderMessage == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayoutCompat llMsg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.mess_txt;
      TextInputEditText messTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (messTxt == null) {
        break missingId;
      }

      id = R.id.sub_count_update;
      TextView subCountUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subCountUpdate == null) {
        break missingId;
      }

      id = R.id.tiv_category;
      TextInputLayout tivCategory = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tivCategory == null) {
        break missingId;
      }

      id = R.id.tiv_mess_txt;
      TextInputLayout tivMessTxt = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tivMessTxt == null) {
        break missingId;
      }

      id = R.id.tiv_sub;
      TextInputLayout tivSub = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tivSub == null) {
        break missingId;
      }

      id = R.id.tiv_subcategory;
      TextInputLayout tivSubcategory = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tivSubcategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to FragmentToolbarBinding.bind only after the null
      // check, so that call never receives null.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      FragmentToolbarBinding toolbar = FragmentToolbarBinding.bind(toolbarView);

      id = R.id.tvEmergencyMessage;
      WebView tvEmergencyMessage = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyMessage == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvHeaderMessage;
      WebView tvHeaderMessage = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root appears twice in the arguments, once as
      // the root and once as container.
      return new FragmentEmailComposeBinding((ConstraintLayout) rootView, actCategory,
          actSubcategory, constraintLayout, container, evSubject, ivCountUpdate,
          linearLayoutEmergencyMessage, linearLayoutFooter, linearLayoutHeaderMessage, llMsg,
          messTxt, subCountUpdate, tivCategory, tivMessTxt, tivSub, tivSubcategory, toolbar,
          tvEmergencyMessage, tvFooter, tvHeaderMessage, tvMessageTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for a readable message, and throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a required view missing from the given tree as a NullPointerException, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so instances come only from bind, with each reference already checked non-null and
   * cast to its field's type.
   */
  private FragmentEmailComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actCategory,
      @NonNull AutoCompleteTextView actSubcategory, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText evSubject,
      @NonNull TextView ivCountUpdate, @NonNull LinearLayout linearLayoutEmergencyMessage,
      @NonNull LinearLayout linearLayoutFooter, @NonNull LinearLayout linearLayoutHeaderMessage,
      @NonNull LinearLayoutCompat llMsg, @NonNull TextInputEditText messTxt,
      @NonNull TextView subCountUpdate, @NonNull TextInputLayout tivCategory,
      @NonNull TextInputLayout tivMessTxt, @NonNull TextInputLayout tivSub,
      @NonNull TextInputLayout tivSubcategory, @NonNull FragmentToolbarBinding toolbar,
      @NonNull WebView tvEmergencyMessage, @NonNull TextView tvFooter,
      @NonNull WebView tvHeaderMessage, @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.actCategory = actCategory;
    this.actSubcategory = actSubcategory;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.evSubject = evSubject;
    this.ivCountUpdate = ivCountUpdate;
    this.linearLayoutEmergencyMessage = linearLayoutEmergencyMessage;
    this.linearLayoutFooter = linearLayoutFooter;
    this.linearLayoutHeaderMessage = linearLayoutHeaderMessage;
    this.llMsg = llMsg;
    this.messTxt = messTxt;
    this.subCountUpdate = subCountUpdate;
    this.tivCategory = tivCategory;
    this.tivMessTxt = tivMessTxt;
    this.tivSub = tivSub;
    this.tivSubcategory = tivSubcategory;
    this.toolbar = toolbar;
    this.tvEmergencyMessage = tvEmergencyMessage;
    this.tvFooter = tvFooter;
    this.tvHeaderMessage = tvHeaderMessage;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was given to bind, which is also the container field.
    return rootView;
  }
}
