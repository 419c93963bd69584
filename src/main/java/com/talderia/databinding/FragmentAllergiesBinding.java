/*
 * Wraps the inflated fragment_allergies tree with five required views: the search field, two
 * no-drug images and two lists. inflate builds the tree and bind resolves each id in order. The
 * instance is created only when all five are found; otherwise bind throws a NullPointerException
 * naming the first missing one.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * View binding for fragment_allergies: search field, "no known allergies" toggle images, the
 * selected tags and the result list.
 */
public final class FragmentAllergiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchAllergies;

  @NonNull
  public final ImageView ivNoDrugSelected;

  @NonNull
  public final ImageView ivNoDrugUnselected;

  /**
   * Bound from R.id.rv_allergies, a separate id from R.id.rvAllergies used by the about-you
   * bindings.
   */
  @NonNull
  public final RecyclerView rvAllergies;

  @NonNull
  public final RecyclerView rvAllergiesTag;

  /**
   * Private; bind calls it once all lookups succeed.
   */
  private FragmentAllergiesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearchAllergies, @NonNull ImageView ivNoDrugSelected,
      @NonNull ImageView ivNoDrugUnselected, @NonNull RecyclerView rvAllergies,
      @NonNull RecyclerView rvAllergiesTag) {
    this.rootView = rootView;
    this.etSearchAllergies = etSearchAllergies;
    this.ivNoDrugSelected = ivNoDrugSelected;
    this.ivNoDrugUnselected = ivNoDrugUnselected;
    this.rvAllergies = rvAllergies;
    this.rvAllergiesTag = rvAllergiesTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, while parent only supplies
    // layout params. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllergiesBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Checks run in field order, so a layout missing both the search field and the tag list
    // reports et_search_allergies.
    missingId: {
      id = R.id.et_search_allergies;
      // The assignment casts the found view to AppCompatEditText, so a plain view of another class
      // under this id throws ClassCastException.
      AppCompatEditText etSearchAllergies = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAllergies == null) {
        break missingId;
      }

      id = R.id.iv_no_drug_selected;
      ImageView ivNoDrugSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDrugSelected == null) {
        break missingId;
      }

      id = R.id.iv_no_drug_unselected;
      ImageView ivNoDrugUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDrugUnselected == null) {
        break missingId;
      }

      id = R.id.rv_allergies;
      RecyclerView rvAllergies = ViewBindings.findChildViewById(rootView, id);
      if (rvAllergies == null) {
        break missingId;
      }

      id = R.id.rv_allergies_tag;
      RecyclerView rvAllergiesTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAllergiesTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views were found.
      return new FragmentAllergiesBinding((LinearLayout) rootView, etSearchAllergies,
          ivNoDrugSelected, ivNoDrugUnselected, rvAllergies, rvAllergiesTag);
    }
    // Turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
