/*
 * Builds the navigation directions that leave the claims submission screen. One goes to the image
 * upload step and carries an optional selected-image list. The other goes to the request step and
 * carries no arguments.
 */
package com.talderia.ui.claims.claim_submission

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.ClaimsSubmissionSelectedImageUriList
import java.io.Serializable

public class ClaimsSubmissionFragmentDirections private constructor() {
  public data class ActionClaimsSubmissionUploadImage(
    public val selectedImage: ClaimsSubmissionSelectedImageUriList?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_claims_submission_upload_image

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The runtime type check picks putParcelable or putSerializable for the "selectedImage"
        // key. A null selectedImage is stored as null under that key. If the class is neither
        // Parcelable nor Serializable, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ClaimsSubmissionSelectedImageUriList::class.java)) {
          result.putParcelable("selectedImage", this.selectedImage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClaimsSubmissionSelectedImageUriList::class.java)) {
          result.putSerializable("selectedImage", this.selectedImage as Serializable?)
        } else {
          throw UnsupportedOperationException(ClaimsSubmissionSelectedImageUriList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Wraps the possibly null image list in the data class, so equal lists give equal directions.
     */
    public fun actionClaimsSubmissionUploadImage(selectedImage: ClaimsSubmissionSelectedImageUriList?):
        NavDirections = ActionClaimsSubmissionUploadImage(selectedImage)

    public fun actionClaimsSubmissionReq(): NavDirections =
        ActionOnlyNavDirections(actionId = R.id.action_claims_submission_req)
  }
}
