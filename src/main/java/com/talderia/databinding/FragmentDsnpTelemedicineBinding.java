/*
 * Holds direct references to the views of the fragment_dsnp_telemedicine layout, found once by id
 * so callers need no repeated lookups. inflate creates the view tree and passes it to bind. bind
 * looks up nineteen required children in a fixed order and builds the holder through the private
 * constructor. If any lookup finds nothing, bind stops at that view and throws a
 * NullPointerException naming its resource, so a partly filled holder is never returned. The
 * layout root must be a ConstraintLayout, because bind casts it.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

/**
 * Final, with a private constructor, so inflate and bind are the only ways to get an instance.
 */
public final class FragmentDsnpTelemedicineBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDownloadAmwellApp;

  @NonNull
  public final CardView cvMainContent;

  @NonNull
  public final CardView cvNote;

  @NonNull
  public final TableLayout llTable;

  @NonNull
  public final ConstraintLayout llWorkingHours;

  /**
   * tbRow1 to tbRow10 are separate TextViews rather than a list. The constructor and bind take
   * them in the order 1, 10, then 2 through 9.
   */
  @NonNull
  public final TextView tbRow1;

  @NonNull
  public final TextView tbRow10;

  @NonNull
  public final TextView tbRow2;

  @NonNull
  public final TextView tbRow3;

  @NonNull
  public final TextView tbRow4;

  @NonNull
  public final TextView tbRow5;

  @NonNull
  public final TextView tbRow6;

  @NonNull
  public final TextView tbRow7;

  @NonNull
  public final TextView tbRow8;

  @NonNull
  public final TextView tbRow9;

  @NonNull
  public final TextView tvAvailableAtPhoneNo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Only bind calls this, after all nineteen lookups have succeeded, so no argument is null.
   */
  private FragmentDsnpTelemedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDownloadAmwellApp, @NonNull CardView cvMainContent,
      @NonNull CardView cvNote, @NonNull TableLayout llTable,
      @NonNull ConstraintLayout llWorkingHours, @NonNull TextView tbRow1, @NonNull TextView tbRow10,
      @NonNull TextView tbRow2, @NonNull TextView tbRow3, @NonNull TextView tbRow4,
      @NonNull TextView tbRow5, @NonNull TextView tbRow6, @NonNull TextView tbRow7,
      @NonNull TextView tbRow8, @NonNull TextView tbRow9, @NonNull TextView tvAvailableAtPhoneNo,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription3,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnDownloadAmwellApp = btnDownloadAmwellApp;
    this.cvMainContent = cvMainContent;
    this.cvNote = cvNote;
    this.llTable = llTable;
    this.llWorkingHours = llWorkingHours;
    this.tbRow1 = tbRow1;
    this.tbRow10 = tbRow10;
    this.tbRow2 = tbRow2;
    this.tbRow3 = tbRow3;
    this.tbRow4 = tbRow4;
    this.tbRow5 = tbRow5;
    this.tbRow6 = tbRow6;
    this.tbRow7 = tbRow7;
    this.tbRow8 = tbRow8;
    this.tbRow9 = tbRow9;
    this.tvAvailableAtPhoneNo = tvAvailableAtPhoneNo;
    this.tvDescription = tvDescription;
    this.tvDescription3 = tvDescription3;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsnpTelemedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its root layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsnpTelemedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so parent only supplies layout params
    // and the returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_dsnp_telemedicine, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDsnpTelemedicineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A successful run returns from inside this labelled block. Any break jumps to the error path
    // below, with id still holding the view that was not found.
    missingId: {
      id = R.id.btn_download_amwell_app;
      // findChildViewById searches below rootView. The cast throws ClassCastException if the view
      // with this id has a different type.
      MaterialButton btnDownloadAmwellApp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAmwellApp == null) {
        break missingId;
      }

      id = R.id.cv_mainContent;
      CardView cvMainContent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMainContent == null) {
        break missingId;
      }

      id = R.id.cv_note;
      CardView cvNote = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNote == null) {
        break missingId;
      }

      id = R.id.ll_table;
      TableLayout llTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.ll_working_hours;
      ConstraintLayout llWorkingHours = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWorkingHours == null) {
        break missingId;
      }

      id = R.id.tb_row1;
      TextView tbRow1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow1 == null) {
        break missingId;
      }

      // This lookup runs right after tb_row1, so if both tb_row10 and tb_row2 were absent, the
      // error would name tb_row10.
      id = R.id.tb_row10;
      TextView tbRow10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow10 == null) {
        break missingId;
      }

      id = R.id.tb_row2;
      TextView tbRow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow2 == null) {
        break missingId;
      }

      id = R.id.tb_row3;
      TextView tbRow3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow3 == null) {
        break missingId;
      }

      id = R.id.tb_row4;
      TextView tbRow4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow4 == null) {
        break missingId;
      }

      id = R.id.tb_row5;
      TextView tbRow5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow5 == null) {
        break missingId;
      }

      id = R.id.tb_row6;
      TextView tbRow6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow6 == null) {
        break missingId;
      }

      id = R.id.tb_row7;
      TextView tbRow7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow7 == null) {
        break missingId;
      }

      id = R.id.tb_row8;
      TextView tbRow8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow8 == null) {
        break missingId;
      }

      id = R.id.tb_row9;
      TextView tbRow9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbRow9 == null) {
        break missingId;
      }

      id = R.id.tv_available_at_phone_no;
      TextView tvAvailableAtPhoneNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAtPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description3;
      TextView tvDescription3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentDsnpTelemedicineBinding((ConstraintLayout) rootView, btnDownloadAmwellApp,
          cvMainContent, cvNote, llTable, llWorkingHours, tbRow1, tbRow10, tbRow2, tbRow3, tbRow4,
          tbRow5, tbRow6, tbRow7, tbRow8, tbRow9, tvAvailableAtPhoneNo, tvDescription,
          tvDescription3, tvSubTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view. For example, if tv_sub_title is absent, the
    // message ends in id/tv_sub_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
