/*
 * Binds the plan-documents layout: its ConstraintLayout root, twenty-seven required child views,
 * and one included toolbar layout held as a nested binding object. Callers either inflate through
 * one of the two inflate overloads or pass an existing view to bind. Both paths end in bind, which
 * looks up every child in a fixed order and either returns the filled object or throws, naming the
 * first absent id. All fields are final and are set once in the private constructor, so a binding
 * keeps the same view references for its life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talderia.R;

public final class FragmentPlanDocumentsBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is kept private and returned only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookletPlanDocumentBannerError;

  /**
   * bind casts the found view to LinearLayout, so the layout must declare a LinearLayout or a
   * subclass for clBookletsDocument. The same holds for clSBCDocument and constraintLayout.
   */
  @NonNull
  public final LinearLayout clBookletsDocument;

  @NonNull
  public final ConstraintLayout clBookletsDocumentParent;

  @NonNull
  public final ConstraintLayout clGroupDetailBanner;

  @NonNull
  public final LinearLayout clSBCDocument;

  @NonNull
  public final ConstraintLayout clSBCDocumentParent;

  @NonNull
  public final ConstraintLayout clSbcPlanDocumentBannerError;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageButton ibBookletClosePlanDocumentBannerError;

  @NonNull
  public final ImageButton ibBookletPlanDocumentBannerIcon;

  @NonNull
  public final ImageButton ibSbcClosePlanDocumentBannerError;

  @NonNull
  public final ImageButton ibSbcPlanDocumentBannerIcon;

  @NonNull
  public final LinearLayout llBookletsUnavailableError;

  @NonNull
  public final LinearLayout llSbcUnavailableError;

  /**
   * The view is found by id only. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewBookletsDocument;

  @NonNull
  public final RecyclerView recyclerViewSBCDocument;

  /**
   * A Material components TabLayout, so the layout must use that class, or a subclass, under the
   * tabs id.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * Not a View but the binding of an included layout. The included layout's children are reached
   * through this nested object rather than through fields of this class.
   */
  @NonNull
  public final FragmentToolbarIdPlanDocumentBinding toolbarLayout;

  @NonNull
  public final TextView tvBannerPlanDocumentBannerMessage;

  @NonNull
  public final TextView tvBookletBannerPlanDocumentBannerMessage;

  @NonNull
  public final TextView tvBookletsConfirmationNumber;

  @NonNull
  public final TextView tvBookletsDocument;

  @NonNull
  public final TextView tvGroupDetail;

  @NonNull
  public final TextView tvGroupDetailTitle;

  @NonNull
  public final TextView tvGroupStatus;

  @NonNull
  public final TextView tvGroupStatusInstruction;

  @NonNull
  public final TextView tvSBCDocument;

  @NonNull
  public final TextView tvSbcConfirmationNumber;

  /**
   * Private, so every instance passes through bind's checks first. The parameter order matches
   * both the field order and the order of lookups in bind.
   */
  private FragmentPlanDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookletPlanDocumentBannerError,
      @NonNull LinearLayout clBookletsDocument, @NonNull ConstraintLayout clBookletsDocumentParent,
      @NonNull ConstraintLayout clGroupDetailBanner, @NonNull LinearLayout clSBCDocument,
      @NonNull ConstraintLayout clSBCDocumentParent,
      @NonNull ConstraintLayout clSbcPlanDocumentBannerError,
      @NonNull LinearLayout constraintLayout,
      @NonNull ImageButton ibBookletClosePlanDocumentBannerError,
      @NonNull ImageButton ibBookletPlanDocumentBannerIcon,
      @NonNull ImageButton ibSbcClosePlanDocumentBannerError,
      @NonNull ImageButton ibSbcPlanDocumentBannerIcon,
      @NonNull LinearLayout llBookletsUnavailableError, @NonNull LinearLayout llSbcUnavailableError,
      @NonNull RecyclerView recyclerViewBookletsDocument,
      @NonNull RecyclerView recyclerViewSBCDocument, @NonNull TabLayout tabs,
      @NonNull FragmentToolbarIdPlanDocumentBinding toolbarLayout,
      @NonNull TextView tvBannerPlanDocumentBannerMessage,
      @NonNull TextView tvBookletBannerPlanDocumentBannerMessage,
      @NonNull TextView tvBookletsConfirmationNumber, @NonNull TextView tvBookletsDocument,
      @NonNull TextView tvGroupDetail, @NonNull TextView tvGroupDetailTitle,
      @NonNull TextView tvGroupStatus, @NonNull TextView tvGroupStatusInstruction,
      @NonNull TextView tvSBCDocument, @NonNull TextView tvSbcConfirmationNumber) {
    this.rootView = rootView;
    this.clBookletPlanDocumentBannerError = clBookletPlanDocumentBannerError;
    this.clBookletsDocument = clBookletsDocument;
    this.clBookletsDocumentParent = clBookletsDocumentParent;
    this.clGroupDetailBanner = clGroupDetailBanner;
    this.clSBCDocument = clSBCDocument;
    this.clSBCDocumentParent = clSBCDocumentParent;
    this.clSbcPlanDocumentBannerError = clSbcPlanDocumentBannerError;
    this.constraintLayout = constraintLayout;
    this.ibBookletClosePlanDocumentBannerError = ibBookletClosePlanDocumentBannerError;
    this.ibBookletPlanDocumentBannerIcon = ibBookletPlanDocumentBannerIcon;
    this.ibSbcClosePlanDocumentBannerError = ibSbcClosePlanDocumentBannerError;
    this.ibSbcPlanDocumentBannerIcon = ibSbcPlanDocumentBannerIcon;
    this.llBookletsUnavailableError = llBookletsUnavailableError;
    this.llSbcUnavailableError = llSbcUnavailableError;
    this.recyclerViewBookletsDocument = recyclerViewBookletsDocument;
    this.recyclerViewSBCDocument = recyclerViewSBCDocument;
    this.tabs = tabs;
    this.toolbarLayout = toolbarLayout;
    this.tvBannerPlanDocumentBannerMessage = tvBannerPlanDocumentBannerMessage;
    this.tvBookletBannerPlanDocumentBannerMessage = tvBookletBannerPlanDocumentBannerMessage;
    this.tvBookletsConfirmationNumber = tvBookletsConfirmationNumber;
    this.tvBookletsDocument = tvBookletsDocument;
    this.tvGroupDetail = tvGroupDetail;
    this.tvGroupDetailTitle = tvGroupDetailTitle;
    this.tvGroupStatus = tvGroupStatus;
    this.tvGroupStatusInstruction = tvGroupStatusInstruction;
    this.tvSBCDocument = tvSBCDocument;
    this.tvSbcConfirmationNumber = tvSbcConfirmationNumber;
  }

  /**
   * Returns the same view that bind received, narrowed to ConstraintLayout by the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so inflate returns the layout's root rather than the parent.
    // The caller's flag is honored on the next lines.
    View root = inflater.inflate(R.layout.fragment_plan_documents, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind throws, the inflated view stays attached to parent.
      // A true flag with a null parent fails here instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the view that
    // was not found. The message is built after the labeled block.
    missingId: {
      id = R.id.clBookletPlanDocumentBannerError;
      // A view that exists under this id but has a different class passes the null check and then
      // fails on the cast, with ClassCastException rather than the missing-view message.
      ConstraintLayout clBookletPlanDocumentBannerError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBookletPlanDocumentBannerError == null) {
        break missingId;
      }

      id = R.id.clBookletsDocument;
      LinearLayout clBookletsDocument = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBookletsDocument == null) {
        break missingId;
      }

      id = R.id.clBookletsDocumentParent;
      ConstraintLayout clBookletsDocumentParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBookletsDocumentParent == null) {
        break missingId;
      }

      id = R.id.clGroupDetailBanner;
      ConstraintLayout clGroupDetailBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGroupDetailBanner == null) {
        break missingId;
      }

      id = R.id.clSBCDocument;
      LinearLayout clSBCDocument = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSBCDocument == null) {
        break missingId;
      }

      id = R.id.clSBCDocumentParent;
      ConstraintLayout clSBCDocumentParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSBCDocumentParent == null) {
        break missingId;
      }

      id = R.id.clSbcPlanDocumentBannerError;
      ConstraintLayout clSbcPlanDocumentBannerError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSbcPlanDocumentBannerError == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ibBookletClosePlanDocumentBannerError;
      ImageButton ibBookletClosePlanDocumentBannerError = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBookletClosePlanDocumentBannerError == null) {
        break missingId;
      }

      id = R.id.ibBookletPlanDocumentBannerIcon;
      ImageButton ibBookletPlanDocumentBannerIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBookletPlanDocumentBannerIcon == null) {
        break missingId;
      }

      id = R.id.ibSbcClosePlanDocumentBannerError;
      ImageButton ibSbcClosePlanDocumentBannerError = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibSbcClosePlanDocumentBannerError == null) {
        break missingId;
      }

      id = R.id.ibSbcPlanDocumentBannerIcon;
      ImageButton ibSbcPlanDocumentBannerIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibSbcPlanDocumentBannerIcon == null) {
        break missingId;
      }

      // Some ids here use underscore names such as ll_booklets_unavailable_error while their
      // fields use camel case. When tracing a field back to the layout, search by the R.id name.
      id = R.id.ll_booklets_unavailable_error;
      LinearLayout llBookletsUnavailableError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBookletsUnavailableError == null) {
        break missingId;
      }

      id = R.id.ll_sbc_unavailable_error;
      LinearLayout llSbcUnavailableError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSbcUnavailableError == null) {
        break missingId;
      }

      id = R.id.recyclerViewBookletsDocument;
      RecyclerView recyclerViewBookletsDocument = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBookletsDocument == null) {
        break missingId;
      }

      id = R.id.recyclerViewSBCDocument;
      RecyclerView recyclerViewSBCDocument = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSBCDocument == null) {
        break missingId;
      }

      // A missing tabs view is reported like any other child, before the toolbar include is even
      // looked up.
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The include is looked up as a plain View with no cast. A missing include is reported under
      // toolbarLayout, the same as any other child.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs against the found view, so the included layout's own children are
      // resolved at this point. Anything that call throws leaves this method directly, not through
      // the missingId path.
      FragmentToolbarIdPlanDocumentBinding binding_toolbarLayout = FragmentToolbarIdPlanDocumentBinding.bind(toolbarLayout);

      id = R.id.tvBannerPlanDocumentBannerMessage;
      TextView tvBannerPlanDocumentBannerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerPlanDocumentBannerMessage == null) {
        break missingId;
      }

      id = R.id.tvBookletBannerPlanDocumentBannerMessage;
      TextView tvBookletBannerPlanDocumentBannerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookletBannerPlanDocumentBannerMessage == null) {
        break missingId;
      }

      id = R.id.tv_booklets_confirmation_number;
      TextView tvBookletsConfirmationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookletsConfirmationNumber == null) {
        break missingId;
      }

      id = R.id.tvBookletsDocument;
      TextView tvBookletsDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookletsDocument == null) {
        break missingId;
      }

      id = R.id.tvGroupDetail;
      TextView tvGroupDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetail == null) {
        break missingId;
      }

      id = R.id.tvGroupDetailTitle;
      TextView tvGroupDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupStatus;
      TextView tvGroupStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStatus == null) {
        break missingId;
      }

      id = R.id.tvGroupStatusInstruction;
      TextView tvGroupStatusInstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStatusInstruction == null) {
        break missingId;
      }

      id = R.id.tvSBCDocument;
      TextView tvSBCDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSBCDocument == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all twenty-eight ids, counting the toolbar
      // include, have been found.
      id = R.id.tv_sbc_confirmation_number;
      TextView tvSbcConfirmationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSbcConfirmationNumber == null) {
        break missingId;
      }

      // Passes binding_toolbarLayout rather than the raw view, so the toolbarLayout field exposes
      // the nested binding.
      return new FragmentPlanDocumentsBinding((ConstraintLayout) rootView,
          clBookletPlanDocumentBannerError, clBookletsDocument, clBookletsDocumentParent,
          clGroupDetailBanner, clSBCDocument, clSBCDocumentParent, clSbcPlanDocumentBannerError,
          constraintLayout, ibBookletClosePlanDocumentBannerError, ibBookletPlanDocumentBannerIcon,
          ibSbcClosePlanDocumentBannerError, ibSbcPlanDocumentBannerIcon, llBookletsUnavailableError,
          llSbcUnavailableError, recyclerViewBookletsDocument, recyclerViewSBCDocument, tabs,
          binding_toolbarLayout, tvBannerPlanDocumentBannerMessage,
          tvBookletBannerPlanDocumentBannerMessage, tvBookletsConfirmationNumber, tvBookletsDocument,
          tvGroupDetail, tvGroupDetailTitle, tvGroupStatus, tvGroupStatusInstruction, tvSBCDocument,
          tvSbcConfirmationNumber);
    }
    // Example: if only tabs and tvGroupStatus are absent, tabs is checked first, so the message
    // names tabs. tvGroupStatus is reported only after tabs is restored.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, and bind never
    // returns null. Callers that want to recover from a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
