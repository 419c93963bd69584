/*
 * Builds the fixed lists of covered services that the "what's covered" screens show, one list for
 * medical benefits and one for dental. Each entry pairs a localized label, read from string
 * resources through the given Activity, with a short service type code kept as a plain string. The
 * helper is a stateless singleton: every call builds a fresh list, so callers may sort, filter or
 * change the result without affecting later calls. The two lists are independent, though oral
 * surgery appears in both with the same code.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import android.app.Activity

import com.talderia.R
import com.talderia.model.benefit_overview.ServiceTypes

import java.util.ArrayList

/**
 * Has no fields and caches nothing, so both methods can be called in any order, from any screen,
 * any number of times. Labels are looked up again on every call, so they follow the Activity's
 * current locale and configuration.
 */
object WhatsCoveredHelper {

    /**
     * Returns the 78 medical service entries in the order they are added. Insertion order is the
     * display order, so a new entry belongs at the place it should appear, which is by label
     * resource name in most of this list.
     */
    fun getMedicalCoverageList(activity: Activity): ArrayList<ServiceTypes> {

        // A new list per call means two screens never share or corrupt the same instance.
        val services = ArrayList<ServiceTypes>()
        // Named arguments fix which string is the label and which is the code. Swapping them would
        // still compile, because both are strings, but it would show codes as labels.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.abortion), serviceTypeCode = "84"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.allergy), serviceTypeCode = "GY"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.ambulatory_service_center_facility), serviceTypeCode = "13"))
        // Codes are stored exactly as written, with no padding, so this one is "7" and not "07".
        // Any lookup that matches on this value must use the same form.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.anesthesia), serviceTypeCode = "7"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.bariatric_surgery), serviceTypeCode = "Z5"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.cardiac_rehabilitation), serviceTypeCode = "BG"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.chemotherapy), serviceTypeCode = "78"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.chiropractic), serviceTypeCode = "33"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.cognitive_therapy), serviceTypeCode = "BD"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.diabetic_supplies), serviceTypeCode = "DS"))
        // Single-digit codes such as "5" and "4" sit beside two-character ones such as "DS".
        // Nothing here normalizes their length or case.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.diagnostic_lab), serviceTypeCode = "5"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.diagnostic_x_Ray), serviceTypeCode = "4"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.dialysis), serviceTypeCode = "76"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.durable_medical_equipment), serviceTypeCode = "DM"))
        // Purchase, rental and the general equipment entry each carry their own code ("12", "18",
        // "DM"), so a benefit tied to one of them does not show under the others.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.durable_medical_equipment_purchase), serviceTypeCode = "12"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.durable_medical_equipment_rent), serviceTypeCode = "18"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.emergency_medical_transportation), serviceTypeCode = "Z2"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.flu_vaccination), serviceTypeCode = "CO"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.frames), serviceTypeCode = "AM"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.gynecological), serviceTypeCode = "BT"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.habilitation_services), serviceTypeCode = "Z3"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.hearing_ids), serviceTypeCode = "Z6"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.home_health_care), serviceTypeCode = "42"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.hospice), serviceTypeCode = "45"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.hospital_ambulatory_surgical), serviceTypeCode = "53"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.hospital_emergency_accident), serviceTypeCode = "51"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.hospital_emergency_medical), serviceTypeCode = "52"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.hospital_inpatient), serviceTypeCode = "48"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.hospital_outpatient), serviceTypeCode = "50"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.immunizations), serviceTypeCode = "80"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.in_vitro_fertilization), serviceTypeCode = "61"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.infertility), serviceTypeCode = "83"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.lenses), serviceTypeCode = "AO"))
        // The four mental health entries differ only in facility versus provider and inpatient
        // versus outpatient, and each has a distinct code from CE to CH. Keeping the label and
        // code on the same line guards against pairing them wrongly when one is edited.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.mh_provider_facility_inpatient), serviceTypeCode = "CG"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.mh_provider_facility_outpatient), serviceTypeCode = "CH"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.mh_provider_inpatient), serviceTypeCode = "CE"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.mh_provider_outpatient), serviceTypeCode = "CF"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.mri_cat_scan), serviceTypeCode = "62"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.mammogram_hr_patient), serviceTypeCode = "CM"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.mammogram_lr_patient), serviceTypeCode = "CN"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.maternity), serviceTypeCode = "69"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.newborn_care), serviceTypeCode = "65"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.obstetrical), serviceTypeCode = "BU"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.obstetrical_gynecological), serviceTypeCode = "BV"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.occupational_therapy), serviceTypeCode = "AD"))
        // The same label and code, oral surgery with "40", is also added in getDentalCoverageList.
        // Changing one copy without the other would make the two screens disagree.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.oral_surgery), serviceTypeCode = "40"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.pharmacy_benefits), serviceTypeCode = "88"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.physical_medicine), serviceTypeCode = "AE"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.physical_therapy), serviceTypeCode = "PT"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.physician_visit_sick), serviceTypeCode = "BY"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.physician_visit_well), serviceTypeCode = "BZ"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.podiatry), serviceTypeCode = "93"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.private_duty_nursing), serviceTypeCode = "74"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.professional_visit_home), serviceTypeCode = "A3"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.professional_visit_inpatient), serviceTypeCode = "99"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.professional_visit_office), serviceTypeCode = "98"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.professional_visit_outpatient), serviceTypeCode = "A0"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.psychotherapy), serviceTypeCode = "A6"))
        // Radiation therapy has code "6" and surgical has "2". Both are single digits, just like
        // the diagnostic entries above.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.radiation_therapy), serviceTypeCode = "6"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.rehabilitation_services), serviceTypeCode = "Z4"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.respite_care), serviceTypeCode = "46"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.routine_eye_exam), serviceTypeCode = "AN"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.routine_physical), serviceTypeCode = "81"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.screening_laboratory), serviceTypeCode = "CL"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.screening_x_ray), serviceTypeCode = "CK"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.second_surgical_opinion), serviceTypeCode = "20"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.skilled_nursing_care), serviceTypeCode = "AG"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.speech_therapy), serviceTypeCode = "AF"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.substance_abuse), serviceTypeCode = "AI"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.substance_abuse_facility_inpatient), serviceTypeCode = "CI"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.substance_abuse_facility_outpatient), serviceTypeCode = "CJ"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.surgical), serviceTypeCode = "2"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.surgical_assistance), serviceTypeCode = "8"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.telemedicine), serviceTypeCode = "Z1"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.third_surgical_opinion), serviceTypeCode = "21"))
        // The label comes from a resource whose name carries a title_ prefix, unlike the others,
        // so a renamed or removed resource here fails at compile time through the R class and not
        // at runtime.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.title_urgent_care), serviceTypeCode = "UC"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.vision_optometry), serviceTypeCode = "AL"))
        // Last medical entry. Every code in this list appears once, so a code added later should
        // be checked against the existing ones to avoid duplicate rows.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.well_baby_care), serviceTypeCode = "68"))
        // The caller receives a mutable ArrayList that it owns outright. Nothing else holds a
        // reference to it.
        return services
    }

    /**
     * Returns the 9 dental service entries. Like the medical list, they come out in insertion
     * order, which is by label resource name, and each call builds a new list.
     */
    fun getDentalCoverageList(activity: Activity): ArrayList<ServiceTypes> {
        // Built separately from the medical list, so the two never share list instances, although
        // the oral surgery entry repeats values.
        val services = ArrayList<ServiceTypes>()
        services.add(ServiceTypes(serviceType = activity.getString(R.string.dental_care), serviceTypeCode = "35"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.dental_crowns), serviceTypeCode = "36"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.endodontics), serviceTypeCode = "26"))
        // This shares its label resource and code "40" with the medical list. It is the only
        // overlap between the two lists.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.oral_surgery), serviceTypeCode = "40"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.orthodontics), serviceTypeCode = "38"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.periodontics), serviceTypeCode = "24"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.prosthodontics), serviceTypeCode = "39"))
        services.add(ServiceTypes(serviceType = activity.getString(R.string.restorative), serviceTypeCode = "25"))
        // Routine dental has code "41", next to oral surgery's "40". Codes here are not in numeric
        // order, because entries follow the label order and not the code order.
        services.add(ServiceTypes(serviceType = activity.getString(R.string.routine_dental), serviceTypeCode = "41"))
        // As with the medical list, the Activity is used only for string lookups and is not kept
        // after the method returns.
        return services
    }
}
