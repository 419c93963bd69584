/*
 * Holds typed references to eleven views of a layout rooted at a ConstraintLayout: three
 * CardViews, two nested ConstraintLayouts, two RecyclerViews, three TextViews, and the root itself
 * under a second name. Both inflate overloads end in bind. bind finds ten children by id in a
 * fixed order, aliases the root, and then either builds the instance or throws a
 * NullPointerException naming the first id it could not find. This class sets no adapter on either
 * RecyclerView; filling them is left to the caller.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutHccCallUsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHCCCallUsHoursOfOperation;

  @NonNull
  public final ConstraintLayout clHCCCallUsInstruction;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRootHCCCallUs;

  @NonNull
  public final CardView cvHCCCallUs;

  @NonNull
  public final CardView cvHCCCallUsHoursOfOperation;

  @NonNull
  public final CardView cvHCCCallUsInstruction;

  @NonNull
  public final RecyclerView rvHCCCallUsContactList;

  @NonNull
  public final RecyclerView rvHCCCallUsHoursOfOperation;

  @NonNull
  public final TextView tvHCCCallUsHoursOfOperationTitle;

  @NonNull
  public final TextView tvHCCCallUsInstruction;

  @NonNull
  public final TextView tvHCCCallUsSupportPhoneTitle;

  @NonNull
  public static LayoutHccCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's XML layout params are not applied and the caller
    // must attach and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHccCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens only through the addView below; a
    // given parent still supplies layout params. Calling with attachToParent true and a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.layout_hcc_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutHccCallUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHCCCallUsHoursOfOperation,
      @NonNull ConstraintLayout clHCCCallUsInstruction,
      @NonNull ConstraintLayout clRootHCCCallUs, @NonNull CardView cvHCCCallUs,
      @NonNull CardView cvHCCCallUsHoursOfOperation, @NonNull CardView cvHCCCallUsInstruction,
      @NonNull RecyclerView rvHCCCallUsContactList,
      @NonNull RecyclerView rvHCCCallUsHoursOfOperation,
      @NonNull TextView tvHCCCallUsHoursOfOperationTitle,
      @NonNull TextView tvHCCCallUsInstruction, @NonNull TextView tvHCCCallUsSupportPhoneTitle) {
    this.rootView = rootView;
    this.clHCCCallUsHoursOfOperation = clHCCCallUsHoursOfOperation;
    this.clHCCCallUsInstruction = clHCCCallUsInstruction;
    this.clRootHCCCallUs = clRootHCCCallUs;
    this.cvHCCCallUs = cvHCCCallUs;
    this.cvHCCCallUsHoursOfOperation = cvHCCCallUsHoursOfOperation;
    this.cvHCCCallUsInstruction = cvHCCCallUsInstruction;
    this.rvHCCCallUsContactList = rvHCCCallUsContactList;
    this.rvHCCCallUsHoursOfOperation = rvHCCCallUsHoursOfOperation;
    this.tvHCCCallUsHoursOfOperationTitle = tvHCCCallUsHoursOfOperationTitle;
    this.tvHCCCallUsInstruction = tvHCCCallUsInstruction;
    this.tvHCCCallUsSupportPhoneTitle = tvHCCCallUsSupportPhoneTitle;
  }

  @NonNull
  public static LayoutHccCallUsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it names the view that failed. With
    // cvHCCCallUs absent, for example, the two lookups above it succeed and the message names
    // cvHCCCallUs.
    missingId: {
      id = R.id.clHCCCallUsHoursOfOperation;
      // findChildViewById searches only below rootView, so the root itself is never returned as a
      // match.
      ConstraintLayout clHCCCallUsHoursOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (clHCCCallUsHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.clHCCCallUsInstruction;
      ConstraintLayout clHCCCallUsInstruction = ViewBindings.findChildViewById(rootView, id);
      if (clHCCCallUsInstruction == null) {
        break missingId;
      }

      // The root is aliased rather than searched for, since child lookups never return it; the
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clRootHCCCallUs = (ConstraintLayout) rootView;

      id = R.id.cvHCCCallUs;
      CardView cvHCCCallUs = ViewBindings.findChildViewById(rootView, id);
      if (cvHCCCallUs == null) {
        break missingId;
      }

      id = R.id.cvHCCCallUsHoursOfOperation;
      CardView cvHCCCallUsHoursOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (cvHCCCallUsHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.cvHCCCallUsInstruction;
      CardView cvHCCCallUsInstruction = ViewBindings.findChildViewById(rootView, id);
      if (cvHCCCallUsInstruction == null) {
        break missingId;
      }

      id = R.id.rvHCCCallUsContactList;
      RecyclerView rvHCCCallUsContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvHCCCallUsContactList == null) {
        break missingId;
      }

      id = R.id.rvHCCCallUsHoursOfOperation;
      RecyclerView rvHCCCallUsHoursOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (rvHCCCallUsHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.tvHCCCallUsHoursOfOperationTitle;
      TextView tvHCCCallUsHoursOfOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHCCCallUsHoursOfOperationTitle == null) {
        break missingId;
      }

      id = R.id.tvHCCCallUsInstruction;
      TextView tvHCCCallUsInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvHCCCallUsInstruction == null) {
        break missingId;
      }

      id = R.id.tvHCCCallUsSupportPhoneTitle;
      TextView tvHCCCallUsSupportPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHCCCallUsSupportPhoneTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clRootHCCCallUs, so both fields point to one
      // view.
      return new LayoutHccCallUsBinding((ConstraintLayout) rootView, clHCCCallUsHoursOfOperation,
          clHCCCallUsInstruction, clRootHCCCallUs, cvHCCCallUs, cvHCCCallUsHoursOfOperation,
          cvHCCCallUsInstruction, rvHCCCallUsContactList, rvHCCCallUsHoursOfOperation,
          tvHCCCallUsHoursOfOperationTitle, tvHCCCallUsInstruction, tvHCCCallUsSupportPhoneTitle);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
