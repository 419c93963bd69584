/*
 * Binds the plan-documents filter layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_plan_documents_filter and passes it to bind. bind looks up three
 * AutoCompleteTextView and TextInputLayout pairs, a reset Button and a toolbar view, and calls the
 * private constructor only after all of them are found. The root must be a ConstraintLayout. The
 * first view that is missing makes bind throw a NullPointerException naming that view's resource,
 * so a partly filled binding is never returned.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

public final class FragmentPlanDocumentsFilterBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is held privately, so callers reach it only through that method,
   * while the child views are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView activeGroupAutoComplete;

  @NonNull
  public final TextInputLayout activeGroupTextInputLayout;

  @NonNull
  public final AutoCompleteTextView activeLanguageAutoComplete;

  @NonNull
  public final TextInputLayout activeLanguageTextInputLayout;

  @NonNull
  public final AutoCompleteTextView activeYearAutoComplete;

  @NonNull
  public final TextInputLayout activeYearTextInputLayout;

  @NonNull
  public final Button btnReset;

  /**
   * A nested binding built by that class's bind from the view found under R.id.toolbarLayout,
   * rather than the raw View itself.
   */
  @NonNull
  public final FragmentToolbarIdPlanDocumentBinding toolbarLayout;

  private FragmentPlanDocumentsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView activeGroupAutoComplete,
      @NonNull TextInputLayout activeGroupTextInputLayout,
      @NonNull AutoCompleteTextView activeLanguageAutoComplete,
      @NonNull TextInputLayout activeLanguageTextInputLayout,
      @NonNull AutoCompleteTextView activeYearAutoComplete,
      @NonNull TextInputLayout activeYearTextInputLayout, @NonNull Button btnReset,
      @NonNull FragmentToolbarIdPlanDocumentBinding toolbarLayout) {
    this.rootView = rootView;
    this.activeGroupAutoComplete = activeGroupAutoComplete;
    this.activeGroupTextInputLayout = activeGroupTextInputLayout;
    this.activeLanguageAutoComplete = activeLanguageAutoComplete;
    this.activeLanguageTextInputLayout = activeLanguageTextInputLayout;
    this.activeYearAutoComplete = activeYearAutoComplete;
    this.activeYearTextInputLayout = activeYearTextInputLayout;
    this.btnReset = btnReset;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDocumentsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDocumentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is used only to build the root's
    // LayoutParams, and attaching is done by hand below, so inflate returns the layout root itself
    // in both cases.
    View root = inflater.inflate(R.layout.fragment_plan_documents_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDocumentsFilterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this labelled block at the first null and skips the remaining checks. A
    // full match returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.activeGroupAutoComplete;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AutoCompleteTextView.
      AutoCompleteTextView activeGroupAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (activeGroupAutoComplete == null) {
        break missingId;
      }

      id = R.id.activeGroupTextInputLayout;
      TextInputLayout activeGroupTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeGroupTextInputLayout == null) {
        break missingId;
      }

      id = R.id.activeLanguageAutoComplete;
      AutoCompleteTextView activeLanguageAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (activeLanguageAutoComplete == null) {
        break missingId;
      }

      id = R.id.activeLanguageTextInputLayout;
      TextInputLayout activeLanguageTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeLanguageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.activeYearAutoComplete;
      AutoCompleteTextView activeYearAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (activeYearAutoComplete == null) {
        break missingId;
      }

      id = R.id.activeYearTextInputLayout;
      TextInputLayout activeYearTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeYearTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Kept as a plain View because it is only handed to the toolbar binding's bind and is not
      // stored itself.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FragmentToolbarIdPlanDocumentBinding binding_toolbarLayout = FragmentToolbarIdPlanDocumentBinding.bind(toolbarLayout);

      // The cast requires the root itself to be a ConstraintLayout. The arguments follow the
      // constructor's parameter order.
      return new FragmentPlanDocumentsFilterBinding((ConstraintLayout) rootView,
          activeGroupAutoComplete, activeGroupTextInputLayout, activeLanguageAutoComplete,
          activeLanguageTextInputLayout, activeYearAutoComplete, activeYearTextInputLayout,
          btnReset, binding_toolbarLayout);
    }
    // getResourceName returns the full name. For example, if btn_reset is absent, the lookups stop
    // there and the message ends in the form package:id/btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
