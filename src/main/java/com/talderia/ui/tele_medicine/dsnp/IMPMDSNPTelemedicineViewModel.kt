/*
 * Declares the DSNP telemedicine view model type, adding nothing to the base contract.
 */
package com.talderia.ui.tele_medicine.dsnp

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMDSNPTelemedicineViewModel : IBaseMPMFragmentViewModel
