/*
 * Wraps the fragment_dsnp_whats_covered_benefit_detail layout: a ScrollView root holding one
 * required WebView, exposed as wvBenefitDetail. inflate builds the tree and passes it to bind,
 * which throws a NullPointerException naming the id if the WebView is absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentDsnpWhatsCoveredBenefitDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView wvBenefitDetail;

  private FragmentDsnpWhatsCoveredBenefitDetailBinding(@NonNull ScrollView rootView,
      @NonNull WebView wvBenefitDetail) {
    this.rootView = rootView;
    this.wvBenefitDetail = wvBenefitDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsnpWhatsCoveredBenefitDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsnpWhatsCoveredBenefitDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dsnp_whats_covered_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsnpWhatsCoveredBenefitDetailBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the WebView's id, which the message below turns into a resource
    // name.
    missingId: {
      id = R.id.wvBenefitDetail;
      WebView wvBenefitDetail = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvBenefitDetail == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new FragmentDsnpWhatsCoveredBenefitDetailBinding((ScrollView) rootView,
          wvBenefitDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
