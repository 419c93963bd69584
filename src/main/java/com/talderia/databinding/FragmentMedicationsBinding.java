/*
 * Holds typed references to the views of the fragment_medications layout so a fragment can reach
 * them without repeated id lookups. Both inflate overloads build the view tree detached,
 * optionally add it to a parent, and then pass it to bind. bind looks up all nine required
 * children by id and constructs the binding only when every one is found. The first missing child
 * stops the lookups and raises an exception naming its id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentMedicationsBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which fulfils the ViewBinding contract with the layout's
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etSearchMedications;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvMedicationTag;

  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAddMedication;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after each lookup returned a non-null view,
   * which is what makes the NonNull annotations hold.
   */
  private FragmentMedicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull View divider,
      @NonNull AppCompatEditText etSearchMedications, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView rvMedicationTag, @NonNull RecyclerView rvMedications,
      @NonNull TextView textView2, @NonNull TextView tvAddMedication, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.divider = divider;
    this.etSearchMedications = etSearchMedications;
    this.ivSearchIcon = ivSearchIcon;
    this.rvMedicationTag = rvMedicationTag;
    this.rvMedications = rvMedications;
    this.textView2 = textView2;
    this.tvAddMedication = tvAddMedication;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params for
    // that parent while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_medications, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below; the return inside
    // is reached only when all lookups succeed.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      // Read as a plain View, so the divider may be any view class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search_medications;
      AppCompatEditText etSearchMedications = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchMedications == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rv_medication_tag;
      RecyclerView rvMedicationTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedicationTag == null) {
        break missingId;
      }

      id = R.id.rv_medications;
      RecyclerView rvMedications = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_add_medication;
      TextView tvAddMedication = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedication == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentMedicationsBinding((ConstraintLayout) rootView, clSearch, divider,
          etSearchMedications, ivSearchIcon, rvMedicationTag, rvMedications, textView2,
          tvAddMedication, tvTitle);
    }
    // id still holds the id that failed: if rv_medications is missing, the five earlier lookups
    // succeeded and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
