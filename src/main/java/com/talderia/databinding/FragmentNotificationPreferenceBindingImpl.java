/*
 * Builds the concrete binding for the notification preference layout by finding its views by id in
 * one pass and passing each one to the superclass fields. A static table maps each view id to a
 * slot. The public constructor has mapBindings walk the root and fill a 43-slot array. The private
 * constructor casts those slots into the superclass constructor, keeps slot 0 as the root and
 * schedules a first rebind. No variables or observable fields exist, so a rebind only clears the
 * dirty flag, which is read and written under the instance lock.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class FragmentNotificationPreferenceBindingImpl extends FragmentNotificationPreferenceBinding {
  /**
   * Null tells mapBindings there are no included layouts to bind.
   */
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array. Slots run from 1 to 42 because slot 0 is the
   * root, which the private constructor reads last.
   */
  @Nullable
    private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.appBarLayout gets slot 1, so bindings[1] is cast to AppBarLayout and
    // passed as the appBarLayout argument.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.topAppBar, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.constraint_lay, 5);
    sViewsWithIds.put(R.id.layout_update_msg, 6);
    sViewsWithIds.put(R.id.success_layout, 7);
    sViewsWithIds.put(R.id.img_success, 8);
    sViewsWithIds.put(R.id.validation_layout, 9);
    sViewsWithIds.put(R.id.imag_war, 10);
    sViewsWithIds.put(R.id.error_msg_id, 11);
    sViewsWithIds.put(R.id.card_txt1, 12);
    sViewsWithIds.put(R.id.card_txt2, 13);
    sViewsWithIds.put(R.id.sms_details_no_layout, 14);
    sViewsWithIds.put(R.id.sms_details_alert, 15);
    sViewsWithIds.put(R.id.imag, 16);
    sViewsWithIds.put(R.id.txt_By_selecting, 17);
    sViewsWithIds.put(R.id.addMobileNumber, 18);
    sViewsWithIds.put(R.id.smsDetailsLay, 19);
    sViewsWithIds.put(R.id.txtNumber, 20);
    sViewsWithIds.put(R.id.editMobileText, 21);
    sViewsWithIds.put(R.id.sms_layout_text, 22);
    sViewsWithIds.put(R.id.txt_standard_text, 23);
    sViewsWithIds.put(R.id.email_details_no_layout, 24);
    sViewsWithIds.put(R.id.addEmail, 25);
    sViewsWithIds.put(R.id.email_details_layout, 26);
    sViewsWithIds.put(R.id.email_text, 27);
    sViewsWithIds.put(R.id.editEmailText, 28);
    sViewsWithIds.put(R.id.llDetail, 29);
    sViewsWithIds.put(R.id.txt_choose, 30);
    sViewsWithIds.put(R.id.np_coverage_txt, 31);
    sViewsWithIds.put(R.id.coverage_text_check, 32);
    sViewsWithIds.put(R.id.coverage_email_check, 33);
    sViewsWithIds.put(R.id.tvNotiProcessReq, 34);
    sViewsWithIds.put(R.id.process_text_check, 35);
    sViewsWithIds.put(R.id.process_email_check, 36);
    sViewsWithIds.put(R.id.health_text_check, 37);
    sViewsWithIds.put(R.id.health_email_check, 38);
    sViewsWithIds.put(R.id.cardHCCNotificationView, 39);
    sViewsWithIds.put(R.id.hcc_phone_check, 40);
    sViewsWithIds.put(R.id.hcc_email_check, 41);
    sViewsWithIds.put(R.id.llNote, 42);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentNotificationPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 43 is the 42 id entries plus slot 0 for the root. Adding an id entry means raising
    // this count to match, or the new slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationPreferenceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the first view, addEmail,
    // comes from slot 25, and the second, addMobileNumber, comes from slot 18. Each cast must
    // match the type of the view found at that slot.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[18]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.CheckBox) bindings[33]
        , (android.widget.CheckBox) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.CheckBox) bindings[41]
        , (android.widget.CheckBox) bindings[40]
        , (android.widget.CheckBox) bindings[38]
        , (android.widget.CheckBox) bindings[37]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[42]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (android.widget.CheckBox) bindings[36]
        , (android.widget.CheckBox) bindings[35]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[22]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.view.View) bindings[3]
        );
    // The root ConstraintLayout has no superclass field, so this class keeps it from slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag(root) stores this binding on the root, so later
    // lookups from that view find this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with a single bit. Any nonzero value makes
        // hasPendingBindings report true until executeBindings resets the flag.
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock and schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only a value of zero means nothing is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is not stored, and the result is true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change requests a rebind, which matches the 0 tracked fields
    // given to the superclass.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so running the bindings only clears the flag,
        // after which hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
