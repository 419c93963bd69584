/*
 * Binds a popup layout with a RelativeLayout root, a title text view, a RecyclerView, and cancel
 * and okay text views. inflate creates the view and passes it to bind. bind checks cancel, okay,
 * recyclerView and titleTV in that order and throws on the first one absent. A returned binding
 * therefore always has all four children.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class PopupMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView okay;

  /**
   * Only the view reference is held; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTV;

  private PopupMembersBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView okay, @NonNull RecyclerView recyclerView, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.okay = okay;
    this.recyclerView = recyclerView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the popup root gets no container layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMembersBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    // If, say, okay and titleTV are both missing, the exception names okay, since it is checked
    // first.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.okay;
      TextView okay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed, and throws
      // ClassCastException for any other root type.
      return new PopupMembersBinding((RelativeLayout) rootView, cancel, okay, recyclerView,
          titleTV);
    }
    // The id still holds the value set just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
