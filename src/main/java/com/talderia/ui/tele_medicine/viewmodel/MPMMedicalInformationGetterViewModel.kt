/*
 * Holds medical intake values as LiveData: lists of pre-existing conditions, allergies and
 * medications, the visit reason, phone number, height (whole and split into feet and inches),
 * weight and pharmacy name. Each setter assigns its value synchronously through value, and
 * observers of the matching read-only property receive it. Nothing is validated, parsed or
 * converted, and no field is derived from another.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMMedicalInformationGetterViewModel @Inject constructor(

) : BaseMPMFragmentViewModel(), IMPMMedicalInformationGetterViewModel {

    /**
     * Every holder starts without a value, so reads return null until the matching setter runs;
     * they are declared by the interface and so are reachable through it.
     */
    override val _preExistingList: MutableLiveData<List<String>?> = MutableLiveData()
    override val _allergiesList : MutableLiveData<List<String>?> = MutableLiveData()
    override val _medicationList : MutableLiveData<List<String>?> = MutableLiveData()
    override val _reasonForVisit : MutableLiveData<String?> = MutableLiveData()
    override val _phoneNumber: MutableLiveData<String?> = MutableLiveData()
    override val _height: MutableLiveData<String?> = MutableLiveData()
    override val _heightInFeet: MutableLiveData<String?> = MutableLiveData()
    override val _heightInInches: MutableLiveData<String?> = MutableLiveData()
    override val _weight: MutableLiveData<String?> = MutableLiveData()
    override val _pharmacyName : MutableLiveData<String?> = MutableLiveData()


    /**
     * The list reference is stored as given; a later change to a mutable list passed in is not
     * pushed to observers again.
     */
    override fun setPreExisting(preExistingList:List<String>){
        _preExistingList.value =(preExistingList)
    }

    override fun setAllergies(allergies:List<String>){
        _allergiesList.value =(allergies)
    }

    override fun setMedicationList(medicationList:List<String>){
        _medicationList.value =(medicationList)
    }

    /**
     * Assigning value requires the main thread, so these setters must not be called from a
     * background thread.
     */
    override fun setReasonForVisit(reason: String) {
        _reasonForVisit.value = reason
    }

    override fun setPhoneNumber(phoneNumber: String) {
        this._phoneNumber.value = phoneNumber
    }

    override fun setHeight(height: String) {
        this._height.value = height
    }

    /**
     * Feet and inches are kept apart from _height: setHeightInFeet("5") leaves height and
     * heightInInches unchanged.
     */
    override fun setHeightInFeet(height: String) {
        this._heightInFeet.value = height
    }

    override fun setHeightInInches(height: String) {
        this._heightInInches.value = height
    }

    /**
     * Weight is kept as the raw string, with no unit or number parsing.
     */
    override fun setWeight(weight: String) {
        this._weight.value = weight
    }
    override fun setPharmacyName(pharmacy: String) {
        this._pharmacyName.value = pharmacy
    }



    /**
     * Each read-only view returns the same holder typed as LiveData, so observers see every setter
     * call without being able to write.
     */
    override val preExistingList: LiveData<List<String>?>
        get() = _preExistingList
    override val reasonForVisit: LiveData<String?>
        get() = _reasonForVisit
    override val phoneNumber: LiveData<String?>
        get() = _phoneNumber
    override val allergiesList: LiveData<List<String>?>
        get() = _allergiesList
    override val height: LiveData<String?>
        get() = _height

    override val medicationList: LiveData<List<String>?>
        get() = _medicationList

    override val heightInFeet: LiveData<String?>
        get() = _heightInFeet

    override val heightInInches: LiveData<String?>
        get() = _heightInInches

    override val weight: LiveData<String?>
        get() = _weight

    override val pharmacyName: LiveData<String?>
        get() = _pharmacyName


}
