package com.talderia.ui.visibility

object VisibilityManager {
    var localFeatureListEnabled = false
    lateinit var featureList : List<FeatureVisibilityEntity>

    // An empty id or an empty feature list counts as visible; an unknown feature does not.
    fun checkVisibilityForFeature(featureId: String): Boolean  {
        if (featureId.equals("")){
            return true
        }
        // Until a list is assigned, every non-empty id is hidden.
        if (!this::featureList.isInitialized){
            return false
        }
        if (featureList.isEmpty()){
            return true
        }
        // If ids repeat, the first match decides.
        val element = featureList.firstOrNull { it.featureId.equals(featureId) }

        if(element == null){
            return false

        }else{
            return element.featureVisible ?: false
        }
    }
}
