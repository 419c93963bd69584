/*
 * Maps layout resource ids and root view tags to binding classes for seven payment and billing
 * layouts. getDataBinder first turns the resource id into a local constant from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag names that same layout before it
 * builds the matching binding. getLayoutId does the reverse step, from tag string to resource id,
 * through InnerLayoutIdLookup. Ids this class does not know give null or 0, and
 * collectDependencies returns two more mappers alongside it.
 */
package com.talderia.paymentandbillings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.paymentandbillings.databinding.FragmentActiveAccountLayoutBindingImpl;
import com.talderia.paymentandbillings.databinding.FragmentBillingHistoryBindingImpl;
import com.talderia.paymentandbillings.databinding.FragmentMakePaymentNewBindingImpl;
import com.talderia.paymentandbillings.databinding.FragmentMpmMakePaymentBindingImpl;
import com.talderia.paymentandbillings.databinding.FragmentPaymentHistoryBindingImpl;
import com.talderia.paymentandbillings.databinding.FragmentWebviewBindingImpl;
import com.talderia.paymentandbillings.databinding.PaymentTooltipTextviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTACTIVEACCOUNTLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTBILLINGHISTORY = 2;

  private static final int LAYOUT_FRAGMENTMAKEPAYMENTNEW = 3;

  private static final int LAYOUT_FRAGMENTMPMMAKEPAYMENT = 4;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 5;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 6;

  private static final int LAYOUT_PAYMENTTOOLTIPTEXTVIEW = 7;

  /**
   * Sized for the seven entries below; keys are resource ids and values are the local constants
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_account_layout, LAYOUT_FRAGMENTACTIVEACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_history, LAYOUT_FRAGMENTBILLINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_payment_new, LAYOUT_FRAGMENTMAKEPAYMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mpm_make_payment, LAYOUT_FRAGMENTMPMMAKEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_tooltip_textview, LAYOUT_PAYMENTTOOLTIPTEXTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId that was never put in the table gives 0, fails the test below, and the
    // method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout needs one; a null tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout, ending in _0. Any other
      // tag, even one naming another layout in this table, throws IllegalArgumentException quoting
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACTIVEACCOUNTLAYOUT: {
          if("layout/fragment_active_account_layout_0".equals(tag)) {
            return new FragmentActiveAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGHISTORY: {
          if("layout/fragment_billing_history_0".equals(tag)) {
            return new FragmentBillingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKEPAYMENTNEW: {
          if("layout/fragment_make_payment_new_0".equals(tag)) {
            return new FragmentMakePaymentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_payment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMPMMAKEPAYMENT: {
          if("layout/fragment_mpm_make_payment_0".equals(tag)) {
            return new FragmentMpmMakePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mpm_make_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
          if("layout/fragment_payment_history_0".equals(tag)) {
            return new FragmentPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTTOOLTIPTEXTVIEW: {
          if("layout/payment_tooltip_textview_0".equals(tag)) {
            return new PaymentTooltipTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_tooltip_textview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because every value stored there
    // has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag or this throws; with a tag, or for an
    // unknown layout, the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 here, the same value as an unknown tag. Example:
    // "layout/fragment_webview_0" yields R.layout.fragment_webview, while
    // "layout/fragment_webview_1" yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids unboxing an absent entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put into InnerBrLookup, so only ids 0 and 1
    // resolve to a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the data binding library's base adapters mapper
    // and the mapper from another package of the app; the capacity of 2 matches those two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talderia.platform.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from BR ids to property names that convertBrIdToString reads; the private
   * constructor leaves it a holder of static data only.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatItem");
    }

    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to layout resource id, the opposite direction of
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key equals the tag tested in the matching getDataBinder case,
   * so a renamed layout must be changed in both places.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_active_account_layout_0", com.talderia.paymentandbillings.R.layout.fragment_active_account_layout);
      sKeys.put("layout/fragment_billing_history_0", com.talderia.paymentandbillings.R.layout.fragment_billing_history);
      sKeys.put("layout/fragment_make_payment_new_0", com.talderia.paymentandbillings.R.layout.fragment_make_payment_new);
      sKeys.put("layout/fragment_mpm_make_payment_0", com.talderia.paymentandbillings.R.layout.fragment_mpm_make_payment);
      sKeys.put("layout/fragment_payment_history_0", com.talderia.paymentandbillings.R.layout.fragment_payment_history);
      sKeys.put("layout/fragment_webview_0", com.talderia.paymentandbillings.R.layout.fragment_webview);
      sKeys.put("layout/payment_tooltip_textview_0", com.talderia.paymentandbillings.R.layout.payment_tooltip_textview);
    }

    private InnerLayoutIdLookup() {}
  }
}
