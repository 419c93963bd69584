/*
 * Lets callers reach the views of the fragment_contact_us layout, whose root is a
 * NestedScrollView, through typed final fields. Both inflate paths finish in bind, which looks up
 * seven children by id. bind returns an instance only if all seven are present; otherwise it
 * throws a NullPointerException naming the first id not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container itself and bind requires
   * the layout root to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cL;

  @NonNull
  public final CardView cvWC;

  @NonNull
  public final CardView cvWC1;

  @NonNull
  public final RecyclerView rvContactus;

  @NonNull
  public final RecyclerView rvLearning;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private FragmentContactUsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cL, @NonNull CardView cvWC, @NonNull CardView cvWC1,
      @NonNull RecyclerView rvContactus, @NonNull RecyclerView rvLearning,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.cL = cL;
    this.cvWC = cvWC;
    this.cvWC1 = cvWC1;
    this.rvContactus = rvContactus;
    this.rvLearning = rvLearning;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own
    // NestedScrollView and the cast in bind holds; addView then attaches it if asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. Checks run top
    // to bottom, so a layout lacking both rv_contactus and tv_title2 reports rv_contactus.
    missingId: {
      id = R.id.cL;
      ConstraintLayout cL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cL == null) {
        break missingId;
      }

      id = R.id.cvWC;
      CardView cvWC = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvWC == null) {
        break missingId;
      }

      id = R.id.cvWC1;
      CardView cvWC1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvWC1 == null) {
        break missingId;
      }

      id = R.id.rv_contactus;
      RecyclerView rvContactus = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContactus == null) {
        break missingId;
      }

      id = R.id.rv_learning;
      RecyclerView rvLearning = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLearning == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only once every lookup above returned non-null; a non-NestedScrollView root would
      // fail this cast.
      return new FragmentContactUsBinding((NestedScrollView) rootView, cL, cvWC, cvWC1, rvContactus,
          rvLearning, tvTitle, tvTitle2);
    }
    // The message is the fixed prefix followed by the resource name that getResourceName returns
    // for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
