/*
 * Displays each entry of selectedImageList.images as a row, choosing one of two layouts by whether
 * Helper.isNotImageFile reports the entry's uri as a non-image. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts the
 * holder back by that same type, so the three must stay in step. Image rows show the picture and
 * its upload state, and other rows show the file name with an icon chosen by extension. Both kinds
 * send a tap on their cross icon to onItemChatSendClick with the row's adapter position.
 */
package com.talderia.ui.awschat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talderia.R
import com.talderia.databinding.LayoutAwsImageFileItemBinding
import com.talderia.databinding.LayoutAwsNonImageFileItemBinding
import com.talderia.model.aws_chat.AWSChatSelectedImage
import com.talderia.model.aws_chat.AWSChatSelectedImageUriList
import com.talderia.utils.Constants
import com.talderia.utils.Helper

/**
 * The list is kept by reference and read on every adapter call, so after the caller changes it,
 * the adapter has to be notified for rows to match.
 */
class AWSChatSelectedImageListAdapter(
    private val context: Context,
    private val selectedImageList: AWSChatSelectedImageUriList
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the position of the row whose cross was tapped, and while it is null taps do
     * nothing. The position comes from bindingAdapterPosition, which is RecyclerView.NO_POSITION
     * (-1) when the row is no longer bound, so a handler has to check it before indexing the list.
     */
    var onItemChatSendClick: ((position: Int) -> Unit)? = null

    companion object {
        /**
         * Only the fact that the two values differ matters, because they are compared only with
         * each other.
         */
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_NON_IMAGE = 1
    }

    override fun getItemCount() = selectedImageList.images.size

    /**
     * Runs once per position, before a holder is created or reused. For example, an entry that
     * Helper.isNotImageFile reports as a non-image gets VIEW_TYPE_NON_IMAGE and the non-image
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val currentItem = selectedImageList.images[position]
        return if (Helper.isNotImageFile(context, currentItem.uri)) VIEW_TYPE_NON_IMAGE else VIEW_TYPE_IMAGE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType comes from getItemViewType for this position, so the cast holds as long as
        // an item's kind does not change without the adapter being notified.
        if (holder.itemViewType == VIEW_TYPE_IMAGE) {
            val imageHolder = holder as ImageHolder
            val item = selectedImageList.images[position] as AWSChatSelectedImage
            imageHolder.bind(item)
        } else {
            val fileHolder = holder as NonImageHolder
            val item = selectedImageList.images[position] as AWSChatSelectedImage
            fileHolder.bind(item)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_IMAGE) {
            val binding = LayoutAwsImageFileItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ImageHolder(binding)
        } else {
            val binding = LayoutAwsNonImageFileItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NonImageHolder(binding)
        }
    }

    inner class ImageHolder(private val awsImageBinding: LayoutAwsImageFileItemBinding) :
        RecyclerView.ViewHolder(awsImageBinding.root) {
        /**
         * Captured once, when the holder is created, so each bind can restore the layout's own
         * look. Holders are reused, and without this a row that once showed a failed upload would
         * keep its red outline and red cross for the next item.
         */
        private val defaultBackground = awsImageBinding.awsChatImageItemImageView.background
        private val defaultCross = awsImageBinding.awsChatImageItemCross.drawable
        fun bind(awsChatSelectedImage: AWSChatSelectedImage) {
            awsImageBinding.awsChatImageItemImageView.setImageURI(awsChatSelectedImage.uri)
            awsImageBinding.awsChatImageItemImageView.background = defaultBackground
            awsImageBinding.awsChatImageItemCross.setImageDrawable(defaultCross)
            awsImageBinding.awsChatImageItemCross.setOnClickListener {
                onItemChatSendClick?.invoke(bindingAdapterPosition)
            }
            // uploadingProgress and isUploadingSuccess are nullable, so they are compared with
            // true and false directly. For example, null and null falls through to the last
            // branch, giving a plain row with no overlay. An upload in progress shows the overlay
            // and spinner over the restored default styling. A failure shows the red outline and
            // red cross and hides the overlay.
            if (awsChatSelectedImage.uploadingProgress == true) {
                awsImageBinding.awsChatShadowDrop.visibility = View.VISIBLE
                awsImageBinding.awsChatProgressBar.visibility = View.VISIBLE
            } else
                if (awsChatSelectedImage.isUploadingSuccess == false) {
                    awsImageBinding.awsChatImageItemImageView.setBackgroundResource(R.drawable.bg_card_ad0323_stroke_r8)
                    awsImageBinding.awsChatImageItemCross.setImageResource(R.drawable.ic_cross_red)
                    awsImageBinding.awsChatShadowDrop.visibility = View.GONE
                    awsImageBinding.awsChatProgressBar.visibility = View.GONE
                } else {
                    awsImageBinding.awsChatShadowDrop.visibility = View.GONE
                    awsImageBinding.awsChatProgressBar.visibility = View.GONE
                }
        }
    }

    inner class NonImageHolder(private val awsNonImageBinding: LayoutAwsNonImageFileItemBinding) :
        RecyclerView.ViewHolder(awsNonImageBinding.root) {
        /**
         * Layout defaults are captured here and put back at the top of bind, so a reused row whose
         * file matches no known extension does not keep the previous file's icon or subtitle.
         */
        private val defaultIcon = awsNonImageBinding.awsChatImageItemImageView.drawable
        private val defaultSubName = awsNonImageBinding.awsChatImageSubName.text
        fun bind(awsChatSelectedFile: AWSChatSelectedImage) {
            awsNonImageBinding.awsChatImageName.text = awsChatSelectedFile.fileName
            awsNonImageBinding.awsChatImageItemImageView.setImageDrawable(defaultIcon)
            awsNonImageBinding.awsChatImageSubName.text = defaultSubName
            // The extension is checked against the spreadsheet, slide, PDF and document maps in
            // that order, and the first match wins. With no match, the icon and subtitle keep the
            // layout's defaults.
            if (Constants.attachmentTypeXlsMap.containsKey(
                    Helper.getFileExtension(
                        context,
                        awsChatSelectedFile.uri
                    )
                )
            ) {
                awsNonImageBinding.awsChatImageItemImageView.setImageResource(R.drawable.non_image_xls_icon)
                awsNonImageBinding.awsChatImageSubName.text = context.getString(R.string.spreadsheet)
            } else if (Constants.attachmentTypePPTMap.containsKey(
                    Helper.getFileExtension(
                        context,
                        awsChatSelectedFile.uri
                    )
                )
            ) {
                awsNonImageBinding.awsChatImageItemImageView.setImageResource(R.drawable.non_image_ppt_icon)
                awsNonImageBinding.awsChatImageSubName.text =
                    context.getString(R.string.power_point)
            } else if (Constants.attachmentTypePdfMap.containsKey(
                    Helper.getFileExtension(
                        context,
                        awsChatSelectedFile.uri
                    )
                )
            ) {
                awsNonImageBinding.awsChatImageItemImageView.setImageResource(R.drawable.non_image_pdf_icon)
                awsNonImageBinding.awsChatImageSubName.text = context.getString(R.string.pdf)
            } else if (Constants.attachmentTypeDocMap.containsKey(
                    Helper.getFileExtension(
                        context,
                        awsChatSelectedFile.uri
                    )
                )
            ) {
                awsNonImageBinding.awsChatImageItemImageView.setImageResource(R.drawable.non_image_doc_icon)
                awsNonImageBinding.awsChatImageSubName.text =
                    context.getString(R.string.pages_document)
            }
            // The lambda reads bindingAdapterPosition when the tap happens, not when the row is
            // bound, so the reported index stays current after rows above it are removed.
            awsNonImageBinding.awsChatImageItemCross.setOnClickListener {
                onItemChatSendClick?.invoke(bindingAdapterPosition)
            }
        }
    }

}
