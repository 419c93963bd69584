/*
 * Declares the typed view fields for the fragment_mpm_make_payment layout and the static factories
 * that inflate or bind it. The fields include buttons, text inputs, radio buttons, image views,
 * cards, dividers, a nested binding for an included layout, and two views from the project's own
 * packages. Every inflate overload ends in inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both keyed to that layout. The class is abstract, so each returned object
 * is a subclass that must set all fields through the single constructor.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talderia.paymentandbillings.R;
import com.talderia.paymentandbillings.fragments.LockableNestedScrollView;
import com.talderia.utils.MPMAppErrorEmbeddedAlert;

public abstract class FragmentMpmMakePaymentBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so callers reach views through these
   * references instead of repeated id lookups.
   */
  @NonNull
  public final AppCompatButton btnMakePayment;

  /**
   * Held as an EditText, so only EditText and TextView methods apply to it without a cast.
   */
  @NonNull
  public final EditText btnPayDate;

  @NonNull
  public final CardView cardAccountDetail;

  @NonNull
  public final CardView cardPaymentMethod;

  @NonNull
  public final EditText etPayOtherAmount;

  @NonNull
  public final ImageView imgLob;

  @NonNull
  public final ImageView imgTpBalDue;

  @NonNull
  public final RelativeLayout layoutBilldetailsSection1;

  @NonNull
  public final LinearLayoutCompat layoutPastdue;

  @NonNull
  public final LinearLayoutCompat layoutPayFullAmt;

  /**
   * A nested binding for an included layout; the included layout's inner views are reached through
   * this object's own fields, not from here.
   */
  @NonNull
  public final LayoutPlanDetailsBinding layoutPlanDetail;

  @NonNull
  public final RelativeLayout layoutSelectedPayment;

  /**
   * Typed as LockableNestedScrollView from the fragments package rather than a library scroll
   * view, so that class's own members are callable directly.
   */
  @NonNull
  public final LockableNestedScrollView lockablenestedscroll;

  /**
   * A custom alert view type from the utils package, embedded in this layout and exposed like any
   * other view.
   */
  @NonNull
  public final MPMAppErrorEmbeddedAlert mpmAuthLoginErrorEmbeddedAlert;

  /**
   * Both divider fields are typed only as View, so anything beyond View members needs a cast.
   */
  @NonNull
  public final View payDateDivider;

  @NonNull
  public final View payDivider;

  /**
   * The two radio buttons are separate fields and the binding does not link them; keeping one
   * choice at a time depends on the layout or the calling code.
   */
  @NonNull
  public final RadioButton rbPayFull;

  @NonNull
  public final RadioButton rbPayOther;

  @NonNull
  public final TextInputLayout tilPayDate;

  @NonNull
  public final TextView tvAcctypeHeading;

  @NonNull
  public final TextView tvBalanceDue;

  @NonNull
  public final TextView tvBalanceDueVal;

  @NonNull
  public final TextView tvBankAccountMsg;

  @NonNull
  public final TextView tvBottomMessage;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateVal;

  @NonNull
  public final TextView tvPayFullAmount;

  /**
   * This field is an AppCompatTextView, unlike the plain TextView fields around it.
   */
  @NonNull
  public final AppCompatTextView tvPayOtherError;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Both action fields are ImageButtons, so images, not text, are set on them.
   */
  @NonNull
  public final ImageButton tvPaymentMethodAction;

  @NonNull
  public final TextView tvPaymentMethodDetail;

  @NonNull
  public final ImageButton tvPaymentMoreAction;

  /**
   * Every view is a positional argument of the same few types. Swapping two TextView arguments
   * would still compile but bind the wrong view to a field, so the caller must keep this exact
   * order.
   */
  public FragmentMpmMakePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnMakePayment, EditText btnPayDate,
      CardView cardAccountDetail, CardView cardPaymentMethod, EditText etPayOtherAmount,
      ImageView imgLob, ImageView imgTpBalDue, RelativeLayout layoutBilldetailsSection1,
      LinearLayoutCompat layoutPastdue, LinearLayoutCompat layoutPayFullAmt,
      LayoutPlanDetailsBinding layoutPlanDetail, RelativeLayout layoutSelectedPayment,
      LockableNestedScrollView lockablenestedscroll,
      MPMAppErrorEmbeddedAlert mpmAuthLoginErrorEmbeddedAlert, View payDateDivider, View payDivider,
      RadioButton rbPayFull, RadioButton rbPayOther, TextInputLayout tilPayDate,
      TextView tvAcctypeHeading, TextView tvBalanceDue, TextView tvBalanceDueVal,
      TextView tvBankAccountMsg, TextView tvBottomMessage, TextView tvCardExpiry,
      TextView tvCardNumber, TextView tvCardType, TextView tvDueDate, TextView tvDueDateVal,
      TextView tvPayFullAmount, AppCompatTextView tvPayOtherError, TextView tvPaymentMethod,
      ImageButton tvPaymentMethodAction, TextView tvPaymentMethodDetail,
      ImageButton tvPaymentMoreAction) {
    // _localFieldCount tells the parent how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.btnPayDate = btnPayDate;
    this.cardAccountDetail = cardAccountDetail;
    this.cardPaymentMethod = cardPaymentMethod;
    this.etPayOtherAmount = etPayOtherAmount;
    this.imgLob = imgLob;
    this.imgTpBalDue = imgTpBalDue;
    this.layoutBilldetailsSection1 = layoutBilldetailsSection1;
    this.layoutPastdue = layoutPastdue;
    this.layoutPayFullAmt = layoutPayFullAmt;
    this.layoutPlanDetail = layoutPlanDetail;
    this.layoutSelectedPayment = layoutSelectedPayment;
    this.lockablenestedscroll = lockablenestedscroll;
    this.mpmAuthLoginErrorEmbeddedAlert = mpmAuthLoginErrorEmbeddedAlert;
    this.payDateDivider = payDateDivider;
    this.payDivider = payDivider;
    this.rbPayFull = rbPayFull;
    this.rbPayOther = rbPayOther;
    this.tilPayDate = tilPayDate;
    this.tvAcctypeHeading = tvAcctypeHeading;
    this.tvBalanceDue = tvBalanceDue;
    this.tvBalanceDueVal = tvBalanceDueVal;
    this.tvBankAccountMsg = tvBankAccountMsg;
    this.tvBottomMessage = tvBottomMessage;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardNumber = tvCardNumber;
    this.tvCardType = tvCardType;
    this.tvDueDate = tvDueDate;
    this.tvDueDateVal = tvDueDateVal;
    this.tvPayFullAmount = tvPayFullAmount;
    this.tvPayOtherError = tvPayOtherError;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodAction = tvPaymentMethodAction;
    this.tvPaymentMethodDetail = tvPaymentMethodDetail;
    this.tvPaymentMoreAction = tvPaymentMoreAction;
  }

  @NonNull
  public static FragmentMpmMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the component, as the other short overloads do.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMpmMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<FragmentMpmMakePaymentBinding>inflateInternal(inflater, R.layout.fragment_mpm_make_payment, null, false, component);
  }

  @NonNull
  public static FragmentMpmMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMpmMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root, which must then be
    // non-null.
    return ViewDataBinding.<FragmentMpmMakePaymentBinding>inflateInternal(inflater, R.layout.fragment_mpm_make_payment, root, attachToRoot, component);
  }

  public static FragmentMpmMakePaymentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMpmMakePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast down from ViewDataBinding, so the view must come from
    // fragment_mpm_make_payment for this cast to match.
    return (FragmentMpmMakePaymentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mpm_make_payment);
  }
}
