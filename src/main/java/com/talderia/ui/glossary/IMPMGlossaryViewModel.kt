/*
 * Declares the glossary view model contract: a getAllGlossary request taking page, type and
 * language strings, plus two LiveData properties of NetworkResult<GlossaryModel>.
 */
package com.talderia.ui.glossary

import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.glossary.GlossaryModel

interface IMPMGlossaryViewModel:IBaseMPMFragmentViewModel {
  val _responseGlossary: MutableLiveData<NetworkResult<GlossaryModel>>
  val responseGlossary: MutableLiveData<NetworkResult<GlossaryModel>>
  fun getAllGlossary(
    page:String,
    type:String,
    language:String
  )

}
