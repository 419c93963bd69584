/*
 * Holds the filter screen's state as plain MutableLiveData with no logic of its own, so whatever
 * code sets these values drives every update. The collections and the language-to-years map start
 * empty.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MPMFilterPlanDocumentViewModel() : ViewModel(), IMPMFilterPlanDocumentViewModel {


    /**
     * Built with an explicit null, so a new observer is called once with null, whereas the
     * no-argument selections below reach observers only after they are first set.
     */
    override val isCurrentTabSbc = MutableLiveData<Boolean>(null)
    override val languageCollection = MutableLiveData<Set<String>>(setOf())
    override val yearCollection = MutableLiveData<Set<String>>(setOf())
    override val updatedLanguageCollection = MutableLiveData<Set<String>>(setOf())
    override val updatedYearCollection = MutableLiveData<Set<String>>(setOf())
    override val languageAndYearMap = MutableLiveData<Map<String, List<String>>>(mutableMapOf())
    override val applyFilterMutableData: MutableLiveData<Bundle> = MutableLiveData()
    override var selectedSbcCoverageLanguage = MutableLiveData<String>()
    override var selectedSbcCoverageYear = MutableLiveData<String>()
    override var selectedBookletCoverageLanguage = MutableLiveData<String>()
    override var selectedBookletCoverageYear = MutableLiveData<String>()
    override var upDatedSelectedGroup = MutableLiveData<String>()

}
