/*
 * Wraps an inflated layout_notifications_list view tree and keeps direct references to its root
 * ConstraintLayout and 26 named child views, so callers read fields instead of searching the tree.
 * Both inflate overloads end in bind, which resolves every child by ID and builds the instance
 * through the private constructor. bind either returns a fully populated binding or throws, so
 * every public field is non-null once an instance exists. The references are final and are set
 * once, when the instance is built.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutNotificationsListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout collapseLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dateTV;

  /**
   * Declared as plain View, so a view of any type carrying this ID passes the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout eobLayout;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final TextView headerDateTV;

  @NonNull
  public final LinearLayout idCardRequestLayout;

  @NonNull
  public final TextView ihcDescription;

  @NonNull
  public final LinearLayout ihcNotificationLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final LinearLayout oonDentalLayout;

  @NonNull
  public final LinearLayout pcpUpdateLayout;

  @NonNull
  public final LinearLayout personalRepLayout;

  @NonNull
  public final TextView prDescription;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout saveOnMedicineLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFindNetwork;

  @NonNull
  public final TextView tvIdCardDescription;

  @NonNull
  public final ImageView unreadIV;

  @NonNull
  public final CardView viewEobCV;

  @NonNull
  public final CardView viewIhcNotificationCV;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private LayoutNotificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull LinearLayout collapseLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView dateTV,
      @NonNull View divider, @NonNull LinearLayout eobLayout,
      @NonNull ConstraintLayout expandLayout, @NonNull TextView headerDateTV,
      @NonNull LinearLayout idCardRequestLayout, @NonNull TextView ihcDescription,
      @NonNull LinearLayout ihcNotificationLayout, @NonNull ImageView imageView,
      @NonNull TextView learnMore, @NonNull LinearLayout oonDentalLayout,
      @NonNull LinearLayout pcpUpdateLayout, @NonNull LinearLayout personalRepLayout,
      @NonNull TextView prDescription, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout saveOnMedicineLayout, @NonNull TextView title,
      @NonNull TextView tvDescription, @NonNull TextView tvFindNetwork,
      @NonNull TextView tvIdCardDescription, @NonNull ImageView unreadIV,
      @NonNull CardView viewEobCV, @NonNull CardView viewIhcNotificationCV) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.collapseLayout = collapseLayout;
    this.constraintLayout = constraintLayout;
    this.dateTV = dateTV;
    this.divider = divider;
    this.eobLayout = eobLayout;
    this.expandLayout = expandLayout;
    this.headerDateTV = headerDateTV;
    this.idCardRequestLayout = idCardRequestLayout;
    this.ihcDescription = ihcDescription;
    this.ihcNotificationLayout = ihcNotificationLayout;
    this.imageView = imageView;
    this.learnMore = learnMore;
    this.oonDentalLayout = oonDentalLayout;
    this.pcpUpdateLayout = pcpUpdateLayout;
    this.personalRepLayout = personalRepLayout;
    this.prDescription = prDescription;
    this.recyclerView = recyclerView;
    this.saveOnMedicineLayout = saveOnMedicineLayout;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvFindNetwork = tvFindNetwork;
    this.tvIdCardDescription = tvIdCardDescription;
    this.unreadIV = unreadIV;
    this.viewEobCV = viewEobCV;
    this.viewIhcNotificationCV = viewIhcNotificationCV;
  }

  /**
   * Returns the exact view given to bind, typed as ConstraintLayout because bind cast it to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static LayoutNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static LayoutNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, and bind searches the right tree; the parent is still passed so the
    // inflater can build the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.layout_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order that follows the field names
   * alphabetically. rootView must be this layout's root and a ConstraintLayout, because it is cast
   * when the binding is built; a different root type fails with ClassCastException once all
   * lookups succeed.
   */
  @NonNull
  public static LayoutNotificationsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID for the error.
    int id;
    missingId: {
      // If both dateTV and title are absent, the block breaks at dateTV because that ID is checked
      // first, and the message names only dateTV; once that is added, the next bind reports title.
      id = R.id.arrowImage;
      // The generic lookup casts to the declared type on assignment, so a view with this ID that
      // is not an ImageView fails here with ClassCastException instead of producing null.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      LinearLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eobLayout;
      LinearLayout eobLayout = ViewBindings.findChildViewById(rootView, id);
      if (eobLayout == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      ConstraintLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.headerDateTV;
      TextView headerDateTV = ViewBindings.findChildViewById(rootView, id);
      if (headerDateTV == null) {
        break missingId;
      }

      id = R.id.idCardRequestLayout;
      LinearLayout idCardRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardRequestLayout == null) {
        break missingId;
      }

      id = R.id.ihcDescription;
      TextView ihcDescription = ViewBindings.findChildViewById(rootView, id);
      if (ihcDescription == null) {
        break missingId;
      }

      id = R.id.ihcNotificationLayout;
      LinearLayout ihcNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (ihcNotificationLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.oonDentalLayout;
      LinearLayout oonDentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (oonDentalLayout == null) {
        break missingId;
      }

      id = R.id.pcpUpdateLayout;
      LinearLayout pcpUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcpUpdateLayout == null) {
        break missingId;
      }

      id = R.id.personalRepLayout;
      LinearLayout personalRepLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalRepLayout == null) {
        break missingId;
      }

      id = R.id.prDescription;
      TextView prDescription = ViewBindings.findChildViewById(rootView, id);
      if (prDescription == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveOnMedicineLayout;
      LinearLayout saveOnMedicineLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveOnMedicineLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFindNetwork;
      TextView tvFindNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNetwork == null) {
        break missingId;
      }

      id = R.id.tvIdCardDescription;
      TextView tvIdCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardDescription == null) {
        break missingId;
      }

      id = R.id.unreadIV;
      ImageView unreadIV = ViewBindings.findChildViewById(rootView, id);
      if (unreadIV == null) {
        break missingId;
      }

      id = R.id.viewEobCV;
      CardView viewEobCV = ViewBindings.findChildViewById(rootView, id);
      if (viewEobCV == null) {
        break missingId;
      }

      id = R.id.viewIhcNotificationCV;
      CardView viewIhcNotificationCV = ViewBindings.findChildViewById(rootView, id);
      if (viewIhcNotificationCV == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the root itself is not looked up but cast and
      // stored as rootView.
      return new LayoutNotificationsListBinding((ConstraintLayout) rootView, arrowImage,
          collapseLayout, constraintLayout, dateTV, divider, eobLayout, expandLayout, headerDateTV,
          idCardRequestLayout, ihcDescription, ihcNotificationLayout, imageView, learnMore,
          oonDentalLayout, pcpUpdateLayout, personalRepLayout, prDescription, recyclerView,
          saveOnMedicineLayout, title, tvDescription, tvFindNetwork, tvIdCardDescription, unreadIV,
          viewEobCV, viewIhcNotificationCV);
    }
    // Reached only after a break, when id still holds the failing ID; getResourceName turns that
    // number into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException naming that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
