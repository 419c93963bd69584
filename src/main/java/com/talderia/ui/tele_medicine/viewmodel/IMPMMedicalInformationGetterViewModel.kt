/*
 * Holds the medical-information form as plain nullable values rather than NetworkResult, so there
 * is no loading or error state. Each setter has a matching LiveData and a public MutableLiveData.
 * Height is kept both as one text and as separate feet and inches texts, and these stay consistent
 * only if callers set both.
 */
package com.talderia.ui.tele_medicine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMMedicalInformationGetterViewModel :IBaseMPMFragmentViewModel{

    fun setReasonForVisit(reason: String)
    fun setHeight(height: String)
    fun setWeight(weight: String)
    fun setHeightInFeet(height: String)
    /**
     * Named-argument calls must use the declared names: this setter's parameter is weight,
     * setMedicationList's is allergies and setPreExisting's is phoneNumber.
     */
    fun setHeightInInches(weight: String)
    fun setAllergies(allergies: List<String>)
    fun setMedicationList(allergies: List<String>)
    fun setPharmacyName(pharmacyName: String)
    fun setPhoneNumber(phoneNumber: String)
    fun setPreExisting(phoneNumber: List<String>)

    /**
     * Setters take non-null values while these types are nullable, so null can only come from the
     * initial state or a direct write through the underscore field.
     */
    val reasonForVisit : LiveData<String?>
    val height : LiveData<String?>
    val weight : LiveData<String?>
    val heightInFeet : LiveData<String?>
    val heightInInches : LiveData<String?>
    val allergiesList : LiveData<List<String>?>
    val medicationList : LiveData<List<String>?>
    val pharmacyName : LiveData<String?>
    val phoneNumber : LiveData<String?>
    val preExistingList : LiveData<List<String>?>
    val _reasonForVisit : MutableLiveData<String?>
    val _height : MutableLiveData<String?>
    val _weight : MutableLiveData<String?>
    val _heightInFeet : MutableLiveData<String?>
    val _heightInInches : MutableLiveData<String?>
    val _allergiesList : MutableLiveData<List<String>?>
    val _medicationList : MutableLiveData<List<String>?>
    val _pharmacyName : MutableLiveData<String?>
    val _phoneNumber : MutableLiveData<String?>
    val _preExistingList : MutableLiveData<List<String>?>
}
