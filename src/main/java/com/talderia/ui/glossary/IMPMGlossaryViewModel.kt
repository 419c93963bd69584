package com.talderia.ui.glossary

import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.glossary.GlossaryModel

interface IMPMGlossaryViewModel:IBaseMPMFragmentViewModel {
  /**
   * Both the wrapper and the model are nullable, so observers must handle null at each level.
   */
  val _responseGlossary: MutableLiveData<NetworkResult<GlossaryModel?>?>
  val responseGlossary: MutableLiveData<NetworkResult<GlossaryModel?>?>
  fun getAllGlossary(
    page:String,
    type:String,
    language:String
  )

}
