/*
 * Declares the observable state the plan document filter screen shares: the available languages
 * and years, their updated subsets, a language-to-years map, the chosen language and year kept
 * separately for the SBC and booklet tabs, a selected group, and a Bundle posted when a filter is
 * applied.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import android.os.Bundle
import androidx.lifecycle.MutableLiveData

interface IMPMFilterPlanDocumentViewModel {

    val isCurrentTabSbc: MutableLiveData<Boolean>
    val languageCollection: MutableLiveData<Set<String>>
    val yearCollection: MutableLiveData<Set<String>>
    val updatedLanguageCollection: MutableLiveData<Set<String>>
    val updatedYearCollection: MutableLiveData<Set<String>>
    val languageAndYearMap: MutableLiveData<Map<String,List<String>>>
    val applyFilterMutableData: MutableLiveData<Bundle>
    var selectedSbcCoverageLanguage: MutableLiveData<String>
    var selectedSbcCoverageYear: MutableLiveData<String>
    var selectedBookletCoverageLanguage: MutableLiveData<String>
    var selectedBookletCoverageYear: MutableLiveData<String>
    var upDatedSelectedGroup: MutableLiveData<String>

}
