/*
 * Shows the files chosen for a claim submission in a ListAdapter keyed by URI. Each bind writes
 * the name and formatted size, then asks the activity's content resolver for the MIME type to
 * decide whether to show a preview. The cross on each row gets a
 * ClaimsSubmissionMultiClickListener, and onDeleteClick hands a file to the listener set with
 * setOnItemClick.
 */
package com.talderia.ui.claims.claim_submission

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutClaimsSubUploadImageBinding
import com.talderia.model.SelectedImage
import com.talderia.utils.Helper

/**
 * The files picked for a claim submission, one row each: a preview for images, the file name and
 * its size. The cross hands the file to the item click, which removes it.
 */
class ClaimSubmissionUploadImageAdapter(
    private val activity: Activity
) : ListAdapter<SelectedImage, ClaimSubmissionUploadImageAdapter.ViewHolder>(DiffCallback) {

    private var onItemClick: ((SelectedImage) -> Unit)? = null

    class ViewHolder(val binding: LayoutClaimsSubUploadImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClick(listener: (SelectedImage) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutClaimsSubUploadImageBinding.inflate(LayoutInflater.from(activity), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = getItem(position)
        // A missing file name shows as blank text.
        holder.binding.claimSubUploadImgName.text = image.fileName.orEmpty()
        holder.binding.claimsSubUploadImgSize.text = Helper.getFileSizeInString(image.size)
        // A null MIME type counts as not an image; for example "application/pdf" hides the preview
        // while "image/jpeg" shows it.
        val isImage = activity.contentResolver.getType(image.uri)?.startsWith("image/") == true
        if (isImage) {
            holder.binding.claimsSubUploadImgView.setImageURI(image.uri)
            holder.binding.claimsSubUploadImgView.visibility = View.VISIBLE
        } else {
            // Set explicitly because a recycled row may still show a previous file's preview.
            holder.binding.claimsSubUploadImgView.visibility = View.GONE
        }
        holder.binding.claimSubUploadImgCross.setOnClickListener(
            ClaimsSubmissionMultiClickListener(3, this, image)
        )
    }

    companion object {
        /** The cross of a file was tapped. */
        @JvmStatic
        fun onDeleteClick(adapter: ClaimSubmissionUploadImageAdapter, image: SelectedImage, view: View) {
            adapter.onItemClick?.invoke(image)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SelectedImage>() {
        /**
         * Two picks of the same URI count as one item for diffing.
         */
        override fun areItemsTheSame(oldItem: SelectedImage, newItem: SelectedImage): Boolean =
            oldItem.uri == newItem.uri

        override fun areContentsTheSame(oldItem: SelectedImage, newItem: SelectedImage): Boolean =
            oldItem == newItem
    }
}
