/*
 * Records upload progress for the image at uploadingImageIndex in listOfSelectedImage, disables
 * the claimsSubUImageTVButton button, and refreshes the adapter. Nothing happens when the list is
 * null or empty.
 */
package com.talderia.ui.claims.claim_submission

internal fun ClaimsSubmissionUploadImageFragment.updateUploadProgress(percentage: Int){
    binding.claimsSubUImageTVButton.isEnabled = false
    binding.claimsSubUImageTVButton.isClickable = false
    try {
        listOfSelectedImage ?.let{
            if(it.size>0 ){
                // A new value is written only while the stored percentage is below 100. For
                // example, stored 60 and a new 100 gives 100 with isUploaded set, and a later call
                // leaves that item unchanged.
                if(it[uploadingImageIndex].uploadPercentage < 100){
                    it[uploadingImageIndex].uploadPercentage = percentage
                    if(it[uploadingImageIndex].uploadPercentage >= 100){
                        it[uploadingImageIndex].isUploaded = true
                    }
                    claimsSubmissionUploadImageAdapter?.notifyDataSetChanged()
                    }
                }
        }
        } catch (e: Exception) {
    }
}
