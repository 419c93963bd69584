package com.talderia.ui.benefits_coverage.whats_covered

import android.app.Activity

import com.talderia.R
import com.talderia.model.benefit_overview.ServiceTypes

import java.util.ArrayList

/**
 * Builds the fixed service lists for the coverage screens. Each entry pairs a localized display
 * name with a code string, and the code is what identifies the service.
 */
object WhatsCoveredHelper {

    /**
     * Returns a new list on every call, so a caller can sort, filter or remove entries without
     * changing what later calls return. Names are read through the given activity's resources at
     * call time, so they follow that activity's current locale. Keep the activity no longer than
     * the call needs it.
     */
    fun getMedicalCoverageList(activity: Activity): ArrayList<ServiceTypes> {

        // Entries are added in a fixed order, and the list keeps that order for display. A new
        // service must be inserted where it should appear, not just appended.
        val services = ArrayList<ServiceTypes>()
        // Codes are kept as strings because the set mixes digits and letters, for example "84",
        // "GY" and "Z5". Some numeric codes have one digit ("7", "5", "4"), so no zero-padding is
        // applied, and "7" and "07" would not be the same code when compared as strings.
        services.add(ServiceTypes(name = activity.getString(R.string.abortion), code = "84"))
        services.add(ServiceTypes(name = activity.getString(R.string.allergy), code = "GY"))
        services.add(ServiceTypes(name = activity.getString(R.string.ambulatory_service_center_facility), code = "13"))
        services.add(ServiceTypes(name = activity.getString(R.string.anesthesia), code = "7"))
        services.add(ServiceTypes(name = activity.getString(R.string.bariatric_surgery), code = "Z5"))
        services.add(ServiceTypes(name = activity.getString(R.string.cardiac_rehabilitation), code = "BG"))
        services.add(ServiceTypes(name = activity.getString(R.string.chemotherapy), code = "78"))
        services.add(ServiceTypes(name = activity.getString(R.string.chiropractic), code = "33"))
        services.add(ServiceTypes(name = activity.getString(R.string.cognitive_therapy), code = "BD"))
        services.add(ServiceTypes(name = activity.getString(R.string.diabetic_supplies), code = "DS"))
        services.add(ServiceTypes(name = activity.getString(R.string.diagnostic_lab), code = "5"))
        services.add(ServiceTypes(name = activity.getString(R.string.diagnostic_x_Ray), code = "4"))
        services.add(ServiceTypes(name = activity.getString(R.string.dialysis), code = "76"))
        services.add(ServiceTypes(name = activity.getString(R.string.durable_medical_equipment), code = "DM"))
        services.add(ServiceTypes(name = activity.getString(R.string.durable_medical_equipment_purchase), code = "12"))
        services.add(ServiceTypes(name = activity.getString(R.string.durable_medical_equipment_rent), code = "18"))
        services.add(ServiceTypes(name = activity.getString(R.string.emergency_medical_transportation), code = "Z2"))
        services.add(ServiceTypes(name = activity.getString(R.string.flu_vaccination), code = "CO"))
        services.add(ServiceTypes(name = activity.getString(R.string.frames), code = "AM"))
        services.add(ServiceTypes(name = activity.getString(R.string.gynecological), code = "BT"))
        services.add(ServiceTypes(name = activity.getString(R.string.habilitation_services), code = "Z3"))
        services.add(ServiceTypes(name = activity.getString(R.string.hearing_ids), code = "Z6"))
        services.add(ServiceTypes(name = activity.getString(R.string.home_health_care), code = "42"))
        services.add(ServiceTypes(name = activity.getString(R.string.hospice), code = "45"))
        services.add(ServiceTypes(name = activity.getString(R.string.hospital_ambulatory_surgical), code = "53"))
        services.add(ServiceTypes(name = activity.getString(R.string.hospital_emergency_accident), code = "51"))
        services.add(ServiceTypes(name = activity.getString(R.string.hospital_emergency_medical), code = "52"))
        services.add(ServiceTypes(name = activity.getString(R.string.hospital_inpatient), code = "48"))
        services.add(ServiceTypes(name = activity.getString(R.string.hospital_outpatient), code = "50"))
        services.add(ServiceTypes(name = activity.getString(R.string.immunizations), code = "80"))
        services.add(ServiceTypes(name = activity.getString(R.string.in_vitro_fertilization), code = "61"))
        services.add(ServiceTypes(name = activity.getString(R.string.infertility), code = "83"))
        services.add(ServiceTypes(name = activity.getString(R.string.lenses), code = "AO"))
        services.add(ServiceTypes(name = activity.getString(R.string.mh_provider_facility_inpatient), code = "CG"))
        services.add(ServiceTypes(name = activity.getString(R.string.mh_provider_facility_outpatient), code = "CH"))
        services.add(ServiceTypes(name = activity.getString(R.string.mh_provider_inpatient), code = "CE"))
        services.add(ServiceTypes(name = activity.getString(R.string.mh_provider_outpatient), code = "CH"))
        services.add(ServiceTypes(name = activity.getString(R.string.mri_cat_scan), code = "62"))
        services.add(ServiceTypes(name = activity.getString(R.string.mammogram_hr_patient), code = "CM"))
        services.add(ServiceTypes(name = activity.getString(R.string.mammogram_lr_patient), code = "CN"))
        services.add(ServiceTypes(name = activity.getString(R.string.maternity), code = "69"))
        services.add(ServiceTypes(name = activity.getString(R.string.newborn_care), code = "65"))
        services.add(ServiceTypes(name = activity.getString(R.string.obstetrical), code = "BU"))
        services.add(ServiceTypes(name = activity.getString(R.string.obstetrical_gynecological), code = "BV"))
        services.add(ServiceTypes(name = activity.getString(R.string.occupational_therapy), code = "AD"))
        services.add(ServiceTypes(name = activity.getString(R.string.oral_surgery), code = "40"))
        services.add(ServiceTypes(name = activity.getString(R.string.pharmacy_benefits), code = "88"))
        services.add(ServiceTypes(name = activity.getString(R.string.physical_medicine), code = "AE"))
        services.add(ServiceTypes(name = activity.getString(R.string.physical_therapy), code = "PT"))
        services.add(ServiceTypes(name = activity.getString(R.string.physician_visit_sick), code = "BY"))
        services.add(ServiceTypes(name = activity.getString(R.string.physician_visit_well), code = "BZ"))
        services.add(ServiceTypes(name = activity.getString(R.string.podiatry), code = "93"))
        services.add(ServiceTypes(name = activity.getString(R.string.private_duty_nursing), code = "74"))
        services.add(ServiceTypes(name = activity.getString(R.string.professional_visit_home), code = "A3"))
        services.add(ServiceTypes(name = activity.getString(R.string.professional_visit_inpatient), code = "99"))
        services.add(ServiceTypes(name = activity.getString(R.string.professional_visit_office), code = "98"))
        services.add(ServiceTypes(name = activity.getString(R.string.professional_visit_outpatient), code = "A0"))
        services.add(ServiceTypes(name = activity.getString(R.string.psychotherapy), code = "A6"))
        services.add(ServiceTypes(name = activity.getString(R.string.radiation_therapy), code = "6"))
        services.add(ServiceTypes(name = activity.getString(R.string.rehabilitation_services), code = "Z4"))
        services.add(ServiceTypes(name = activity.getString(R.string.respite_care), code = "46"))
        services.add(ServiceTypes(name = activity.getString(R.string.routine_eye_exam), code = "AN"))
        services.add(ServiceTypes(name = activity.getString(R.string.routine_physical), code = "81"))
        services.add(ServiceTypes(name = activity.getString(R.string.screening_laboratory), code = "CL"))
        services.add(ServiceTypes(name = activity.getString(R.string.screening_x_ray), code = "CK"))
        services.add(ServiceTypes(name = activity.getString(R.string.second_surgical_opinion), code = "20"))
        services.add(ServiceTypes(name = activity.getString(R.string.skilled_nursing_care), code = "AG"))
        services.add(ServiceTypes(name = activity.getString(R.string.speech_therapy), code = "AF"))
        services.add(ServiceTypes(name = activity.getString(R.string.substance_abuse), code = "AI"))
        services.add(ServiceTypes(name = activity.getString(R.string.substance_abuse_facility_inpatient), code = "CI"))
        services.add(ServiceTypes(name = activity.getString(R.string.substance_abuse_facility_outpatient), code = "CJ"))
        services.add(ServiceTypes(name = activity.getString(R.string.surgical), code = "2"))
        services.add(ServiceTypes(name = activity.getString(R.string.surgical_assistance), code = "8"))
        services.add(ServiceTypes(name = activity.getString(R.string.telemedicine), code = "Z1"))
        services.add(ServiceTypes(name = activity.getString(R.string.third_surgical_opinion), code = "21"))
        services.add(ServiceTypes(name = activity.getString(R.string.title_urgent_care), code = "UC"))
        services.add(ServiceTypes(name = activity.getString(R.string.vision_optometry), code = "AL"))
        services.add(ServiceTypes(name = activity.getString(R.string.well_baby_care), code = "68"))
        // The returned list is never empty. With the entries above it holds 78 items.
        return services
    }

    /**
     * Works the same way as the medical list: a new list is built on each call, entries keep their
     * insertion order, and names are read from the activity's resources when the method runs.
     */
    fun getDentalCoverageList(activity: Activity): ArrayList<ServiceTypes> {
        val services = ArrayList<ServiceTypes>()
        services.add(ServiceTypes(name = activity.getString(R.string.dental_care), code = "35"))
        services.add(ServiceTypes(name = activity.getString(R.string.dental_crowns), code = "36"))
        services.add(ServiceTypes(name = activity.getString(R.string.endodontics), code = "26"))
        // This entry reuses the same string resource and code "40" as the medical list, so the
        // same service can show up on both screens. Changing the code in only one place would make
        // the two screens describe that service differently.
        services.add(ServiceTypes(name = activity.getString(R.string.oral_surgery), code = "40"))
        services.add(ServiceTypes(name = activity.getString(R.string.orthodontics), code = "38"))
        services.add(ServiceTypes(name = activity.getString(R.string.periodontics), code = "24"))
        services.add(ServiceTypes(name = activity.getString(R.string.prosthodontics), code = "39"))
        services.add(ServiceTypes(name = activity.getString(R.string.restorative), code = "25"))
        services.add(ServiceTypes(name = activity.getString(R.string.routine_dental), code = "41"))
        // The dental list holds 9 entries and is never empty.
        return services
    }
}
