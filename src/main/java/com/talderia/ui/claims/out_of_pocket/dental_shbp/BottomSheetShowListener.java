/*
 * Handles the show event of bottom sheet dialogs from several screens with one class. The action
 * code chosen at construction selects which fragment type's static show handler runs, and the
 * stored BaseMPMBottomSheetDialogFragment is cast to that type before the call. Codes 0 to 9 each
 * map to one fragment, and any other value goes to AppointmentScheduledFragment. The code and the
 * fragment passed together must match, since the cast is the only check.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp;

import android.content.DialogInterface;

import com.talderia.base.BaseMPMBottomSheetDialogFragment;
import com.talderia.ui.tele_medicine.bottomsheets.AddChildFragment;
import com.talderia.ui.tele_medicine.bottomsheets.HeightFragment;
import com.talderia.ui.tele_medicine.bottomsheets.PhoneNumberFragment;
import com.talderia.ui.tele_medicine.bottomsheets.PhoneNumberInfoFragment;
import com.talderia.ui.tele_medicine.bottomsheets.ReasonForVisitFragment;
import com.talderia.ui.tele_medicine.bottomsheets.WeightFragment;
import com.talderia.ui.tele_medicine.bottomsheets.WhatIsCVVBottomSheetFragment;
import com.talderia.ui.tele_medicine.bottomsheets.WhatIsThisBottomSheetFragment;
import com.talderia.ui.tele_medicine.schedule_appointment.AppointmentCancelledFragment;
import com.talderia.ui.tele_medicine.schedule_appointment.AppointmentScheduledFragment;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
  public final int action;

  /**
   * Held as the common base type so one field fits every supported sheet; the concrete type is
   * recovered by the casts in onShow.
   */
  public final BaseMPMBottomSheetDialogFragment fragment;

  public BottomSheetShowListener(
      BaseMPMBottomSheetDialogFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // A mismatched pair, such as action 2 with a WeightFragment, throws ClassCastException when
    // the dialog shows.
    switch(this.action) {
      case 0: DentalNoClaimFragment.onDialogShown((DentalNoClaimFragment) this.fragment, dialogInterface); break;
      case 1: AddChildFragment.onBottomSheetShown((AddChildFragment) this.fragment, dialogInterface); break;
      case 2: HeightFragment.onDialogShow((HeightFragment) this.fragment, dialogInterface); break;
      case 3: PhoneNumberFragment.onDialogShown((PhoneNumberFragment) this.fragment, dialogInterface); break;
      case 4: PhoneNumberInfoFragment.onDialogShown((PhoneNumberInfoFragment) this.fragment, dialogInterface); break;
      case 5: ReasonForVisitFragment.onDialogShown((ReasonForVisitFragment) this.fragment, dialogInterface); break;
      case 6: WeightFragment.invokeDialogShow((WeightFragment) this.fragment, dialogInterface); break;
      case 7: WhatIsCVVBottomSheetFragment.invokeDialogShow((WhatIsCVVBottomSheetFragment) this.fragment, dialogInterface); break;
      case 8: WhatIsThisBottomSheetFragment.onDialogShown((WhatIsThisBottomSheetFragment) this.fragment, dialogInterface); break;
      case 9: AppointmentCancelledFragment.onDialogShown((AppointmentCancelledFragment) this.fragment, dialogInterface); break;
      default: AppointmentScheduledFragment.onDialogShowSetup((AppointmentScheduledFragment) this.fragment, dialogInterface); break;
    }
  }
}
