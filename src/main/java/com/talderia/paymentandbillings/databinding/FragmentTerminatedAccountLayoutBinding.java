/*
 * Finds the two child views of fragment_terminated_account_layout by id and holds them with the
 * root LinearLayout. Both inflate overloads end in bind. bind looks the views up in order, binds
 * the verbiage block as its own binding, and throws with the resource name of the first id it
 * cannot find.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

/**
 * View binding for fragment_terminated_account_layout: the premium verbiage block and the list of
 * terminated accounts.
 */
public final class FragmentTerminatedAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutM3pPremiumVerbiageBinding layoutM3pPremium;

  @NonNull
  public final RecyclerView recyclerViewTerminated;

  private FragmentTerminatedAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutM3pPremiumVerbiageBinding layoutM3pPremium,
      @NonNull RecyclerView recyclerViewTerminated) {
    this.rootView = rootView;
    this.layoutM3pPremium = layoutM3pPremium;
    this.recyclerViewTerminated = recyclerViewTerminated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminatedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminatedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the layout itself and not the parent; it
    // is added to parent only when asked.
    View root = inflater.inflate(R.layout.fragment_terminated_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminatedAccountLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.layoutM3pPremium;
      View layoutM3pPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutM3pPremium == null) {
        break missingId;
      }
      // The included block gets its own binding from the found view before the list is looked up.
      LayoutM3pPremiumVerbiageBinding binding_layoutM3pPremium = LayoutM3pPremiumVerbiageBinding.bind(layoutM3pPremium);

      id = R.id.recyclerViewTerminated;
      RecyclerView recyclerViewTerminated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTerminated == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root is some other class fails here.
      return new FragmentTerminatedAccountLayoutBinding((LinearLayout) rootView,
          binding_layoutM3pPremium, recyclerViewTerminated);
    }
    // For example, a layout without recyclerViewTerminated leaves id on that value, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
