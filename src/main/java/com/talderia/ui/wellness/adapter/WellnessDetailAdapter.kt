/*
 * Shows wellness detail cards in a RecyclerView, choosing one of five layouts for each item from
 * its viewType. New lists go in through submitList, where an AsyncListDiffer compares them with
 * the current list and tells the adapter which rows changed. Every lookup by position reads
 * differ.currentList. The default and type-four holders share selectedItem, the position whose
 * detail section is open, and tapping a header changes it and rebinds the whole list. Taps on
 * buttons, links, numbers and sign-up rows all go to the single onItemClick callback, and
 * onSecondItemClick is written first on some of them.
 */
package com.talderia.ui.wellness.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talderia.BuildConfig
import com.talderia.R
import com.talderia.databinding.LayoutWellnessDetailBinding
import com.talderia.databinding.LayoutWellnessDetailTypeFiveBinding
import com.talderia.databinding.LayoutWellnessDetailTypeFourBinding
import com.talderia.databinding.LayoutWellnessDetailTypeThreeBinding
import com.talderia.databinding.LayoutWellnessDetailTypeTwoBinding
import com.talderia.model.wellness.WellnessItemDetail
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.fromHtml

class WellnessDetailAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the expanded card. It starts at 0, so the first card is open on first display,
     * and -1 means no card is open. ViewHolder and ViewHolderTypeFourth both read and write it,
     * and positions are compared whatever the row's type.
     */
    private var selectedItem = 0
    private val diffCallback = object : DiffUtil.ItemCallback<WellnessItemDetail>() {
        // A row's identity is its title alone. Two entries with equal titles count as the same
        // row, and a changed title shows up as a removal plus an insertion rather than an update.
        override fun areItemsTheSame(oldItem: WellnessItemDetail, newItem: WellnessItemDetail): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: WellnessItemDetail, newItem: WellnessItemDetail): Boolean {
            // Decides whether a matched row must be rebound, and relies on the equals of
            // WellnessItemDetail.
            return oldItem == newItem
        }
    }
    /**
     * Runs the diff off the main thread and sends the resulting insert, remove, move and change
     * calls to this adapter. currentList switches to the new list only when that diff finishes.
     */
    private val differ = AsyncListDiffer(this, diffCallback)
    var onItemClick: ((WellnessItemDetail) -> Unit)? = null
    /**
     * Set to a string resource just before onItemClick fires from the type-four phone number or
     * sign-up row, so the callback can tell which one was tapped. It keeps that value until the
     * next such tap.
     */
    var onSecondItemClick: String? = null

    /**
     * Must be assigned before a default or type-two row is bound, because their setData reads it.
     * Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity

    override fun getItemViewType(position: Int): Int {
        // The value returned here is the viewType RecyclerView passes to onCreateViewHolder, so
        // the holder built for an item matches the cast in onBindViewHolder for that item.
        return differ.currentList[position].viewType
    }

    override fun getItemCount() = differ.currentList.size

    fun submitList(list: List<WellnessItemDetail>) {
        // Replaces the shown list asynchronously. AsyncListDiffer ignores the same list instance
        // passed again, so a change needs a new list object.
        differ.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 2 to 5 get their own layouts. Any other value, including 0 or 1, falls back to the
        // default expandable card.
        return when (viewType) {
            2 -> {
                val binding = LayoutWellnessDetailTypeTwoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderTypeTwo(binding = binding)
            }
            3 -> {
                val binding = LayoutWellnessDetailTypeThreeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderTypeThree(binding = binding)
            }
            4 -> {
                val binding = LayoutWellnessDetailTypeFourBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderTypeFourth(binding = binding)
            }
            5 -> {
                val binding = LayoutWellnessDetailTypeFiveBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderTypeFifth(binding = binding)
            }
            else -> {
                val binding = LayoutWellnessDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolder(binding = binding)
            }

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = differ.currentList[position]
        // Switches on the item's viewType with the same mapping as onCreateViewHolder. A holder of
        // the wrong class here would throw ClassCastException.
        when (data.viewType) {
            2 -> {
                (holder as ViewHolderTypeTwo).setData(data)
            }
            3 -> {
                (holder as ViewHolderTypeThree).setData(data)
            }
            4 -> {
                (holder as ViewHolderTypeFourth).setData(data, position)
            }
            5 -> {
                (holder as ViewHolderTypeFifth).setData(data)
            }
            else -> {
                (holder as ViewHolder).setData(data, position)
            }

        }
    }


    inner class ViewHolder(val binding: LayoutWellnessDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the default expandable card: header texts, optional program text, expand state, a
         * description that may contain a link, and an optional score. Each visibility is set in
         * both branches because the holder is reused for other rows.
         */
        fun setData(data: WellnessItemDetail, position: Int) {
            binding.title.text = data.title
            binding.btnAction.text = data.buttonText
            binding.tvSubDescription.text = data.subDescription
            binding.tvSubTitle.text = data.subTitle
            if (!data.hnjhMyHealthManagerProgramsText.isNullOrEmpty()){
                binding.hnjhHealthManagerProgramText.visibility = View.VISIBLE
                binding.hnjhHealthManagerProgramText.text = data.hnjhMyHealthManagerProgramsText
            } else {
                binding.hnjhHealthManagerProgramText.visibility = View.GONE
            }
            // In the hnjh flavor the first row always shows its detail: the arrow is hidden here
            // and the detail stays open whatever selectedItem holds. For example, selectedItem = 3
            // and position 0 give a visible detail and no arrow.
            if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true) && position == 0) {
                binding.icArrow.visibility = View.GONE
            } else {
                binding.icArrow.visibility = View.VISIBLE
            }

            binding.tvSubTitle.visibility = if (data.subTitle.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // With selectedItem = 2, position 2 binds with an up arrow and an open detail.
            // Positions 0, 1 and 3 get a down arrow and a hidden detail, except the hnjh first row
            // above.
            if (selectedItem == position) {
                binding.icArrow.setImageResource(R.drawable.arrow_up)
                binding.layoutDetail.visibility = View.VISIBLE
            } else {
                if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true) && position == 0) {
                    binding.layoutDetail.visibility = View.VISIBLE
                } else {
                    binding.icArrow.setImageResource(R.drawable.arrow_down)
                    binding.layoutDetail.visibility = View.GONE

                }
            }

            binding.layoutTitle.setOnClickListener {
                // Tapping the open card closes it (-1), and tapping another card opens it and
                // closes the previous one. position is captured at bind time, and
                // notifyDataSetChanged rebinds every row so both holder types redraw their arrows
                // and details.
                selectedItem = if (selectedItem == position) {
                    -1
                } else {
                    position
                }
                notifyDataSetChanged()
            }
            // Setting a listener makes the arrow clickable, so the arrow takes its own taps. It
            // repeats the same toggle so that tapping it acts like tapping the header.
            binding.icArrow.setOnClickListener {
                selectedItem = if (selectedItem == position) {
                    -1
                } else {
                    position
                }
                notifyDataSetChanged()
            }
            binding.btnAction.setOnClickListener { onItemClick?.invoke(data) }
            // The description gets link handling only when the title exactly equals one of two
            // string resources in the current locale. Any other title shows plain text.
            if (data.title == mActivity.getString(R.string.hinge_health_title))
                performCustomClick(data, binding.tvDescription)
            else if (data.title == mActivity.getString(R.string.dsnp_my_health_manager_title))
                performCustomClickForDSNPHealthManager(data, binding.tvDescription)
            else
                binding.tvDescription.text = data.description

            // The score row shows only when isScoreVisible is set. Otherwise it is hidden, and
            // tvScore keeps its earlier text.
            if (data.isScoreVisible) {
                binding.llScore.visibility = View.VISIBLE
                binding.tvScore.text = data.scoreValue
            } else {
                binding.llScore.visibility = View.GONE
            }
        }

        /**
         * The description must contain "Once" followed by at least 28 more characters. If "Once"
         * is at index 10, the span covers 10 to 38. Otherwise the description is shown as plain
         * text.
         */
        private fun performCustomClick(data: WellnessItemDetail, view: TextView) {
            val description = data.description
            val spannableStringBuilder = SpannableStringBuilder(description)
            // indexOf returns -1 when the word is absent, which gives end = 27. The start check
            // below catches this before any span is set.
            val start = spannableStringBuilder.indexOf("Once")
            // the clickable phrase starting at "Once" is 28 characters long
            val end = start + 28
            // Example: a 30-character description with "Once" at index 5 gives end 33, which is
            // past the length of 30. Plain text is shown instead of letting setSpan throw
            // IndexOutOfBoundsException.
            if (start < 0 || end > spannableStringBuilder.length) {
                view.text = description
                return
            }
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_0043c5
                    )
                ), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val customClickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onItemClick?.invoke(data)
                }
            }

            // The clickable span covers the same range as the colour span, so the coloured words
            // are exactly the tappable ones, and a tap reports this row's data to onItemClick.
            spannableStringBuilder.setSpan(customClickSpan, start, end, 0)
            // Without LinkMovementMethod the TextView does not deliver taps to a ClickableSpan.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        }

        private fun performCustomClickForDSNPHealthManager(
            data: WellnessItemDetail,
            view: TextView
        ) {
            // The link is built only when VisibilityManager reports the care-manager feature id as
            // visible. Otherwise the description stays plain.
            val visibility =
                VisibilityManager.checkVisibilityForFeature(mActivity.getString(R.string.viewCareManagerFeatureId))
            if (visibility) {
                val description = data.description
                val spannableStringBuilder = SpannableStringBuilder(description)

                val dsnpCareManager=mActivity.getString(R.string.dsnp_spannable_text_care_manager)

                // Looks up the localized phrase. The colour, underline and click spans all run
                // from start to start plus the phrase length, so a 12-character phrase at index 40
                // covers 40 to 52.
                val start = spannableStringBuilder.indexOf(dsnpCareManager)
                if(start>0){
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_0043c5
                            )
                        ), start, dsnpCareManager.length+start,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableStringBuilder.setSpan(
                       UnderlineSpan(), start, dsnpCareManager.length+start,
                        0
                    )

                    spannableStringBuilder.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onItemClick?.invoke(data)
                            }
                        }, start, dsnpCareManager.length+start, 0
                    )
                }

                // The movement method and spannable text are applied even when no span was added,
                // and then the text simply shows unstyled.
                view.movementMethod = LinkMovementMethod.getInstance()
                view.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
            } else {
                view.text = data.description
            }
        }

    }

    inner class ViewHolderTypeTwo(val binding: LayoutWellnessDetailTypeTwoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the type-two card. The description hides when it is null or empty, and the action
         * button and the Play Store icon both report the same onItemClick.
         */
        fun setData(data: WellnessItemDetail) {
            binding.title.text = data.title
            binding.btnAction.text = data.buttonText
            binding.tvDescription.text = data.description
            binding.tvSubDescription.text = data.subDescription
            binding.tvDescription.visibility = if (data.description.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.btnAction.setOnClickListener { onItemClick?.invoke(data) }
            binding.ivPlayStore.setOnClickListener { onItemClick?.invoke(data) }
            val rootView = binding.llSubItem
            val inflater = mActivity.layoutInflater
            // The container must be cleared first because the holder is recycled. Without it, each
            // bind would append another copy of the sub-items. An empty textItemList leaves the
            // container empty.
            rootView.removeAllViews()
            data.textItemList.forEach {
                // Inflates one row per string, in list order, and puts the text in that row's
                // tv_name view.
                val textView = inflater.inflate(R.layout.layout_text_item, null, false)
                rootView.addView(textView)
                val tvName = textView.findViewById<TextView>(R.id.tv_name)
                tvName.text = it
            }
        }
    }

    inner class ViewHolderTypeThree(val binding: LayoutWellnessDetailTypeThreeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets texts without changing visibility, so null or empty fields leave their views shown
         * but blank.
         */
        fun setData(data: WellnessItemDetail) {
            binding.title.text = data.title
            binding.btnAction.text = data.buttonText
            binding.tvDescription.text = data.description
            binding.tvSubDescription.text = data.subDescription
            binding.btnAction.setOnClickListener { onItemClick?.invoke(data) }
        }
    }



    inner class ViewHolderTypeFourth(val binding: LayoutWellnessDetailTypeFourBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(data: WellnessItemDetail, position: Int) {
            // OR-ing the underline flag gives the same result on every call, so rebinding a
            // recycled holder changes nothing.
            binding.tvNumber.paintFlags =
                binding.tvNumber.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvSignup.paintFlags =
                binding.tvNumber.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.title.text = data.title
            binding.tvDescription.text = data.description
            binding.tvSubDescription.text = data.subDescription
            binding.tvNumber.text = data.contactNumber
            binding.btnAction.text = data.buttonText
            binding.optionText.text = data.optionText
            // onSecondItemClick is written before the callback runs so the listener can read which
            // element was tapped. btnAction leaves it unchanged.
            binding.tvNumber.setOnClickListener {
                onSecondItemClick = mActivity.getString(R.string.message_no_clicked)
                onItemClick?.invoke(data)
            }
            binding.llSignup.setOnClickListener {
                onSecondItemClick = mActivity.getString(R.string.text_for_baby_signup_clicked)
                onItemClick?.invoke(data)
            }
            binding.btnAction.setOnClickListener { onItemClick?.invoke(data) }

            // Uses the same selectedItem toggle as the default card, but without the hnjh
            // first-row exception.
            if (selectedItem == position) {
                binding.icArrow.setImageResource(R.drawable.arrow_up)
                binding.layoutDetail.visibility = View.VISIBLE
            } else {
                binding.icArrow.setImageResource(R.drawable.arrow_down)
                binding.layoutDetail.visibility = View.GONE
            }

            binding.layoutTitle.setOnClickListener {
                selectedItem = if (selectedItem == position) {
                    -1
                } else {
                    position
                }
                notifyDataSetChanged()
            }
            binding.icArrow.setOnClickListener {
                selectedItem = if (selectedItem == position) {
                    -1
                } else {
                    position
                }
                notifyDataSetChanged()
            }

            binding.tvRightToPhone.text = data.textRightToNumber
            binding.tvLeftToPhone.text = data.textLeftToNumber

            // Each optional section hides when its source string is null or empty: the number row
            // by contactNumber, the sub-description by itself, the sign-up row by
            // textLeftToNumber, and the action button by buttonText.
            binding.clNumber.visibility = if (data.contactNumber.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.tvSubDescription.visibility = if (data.subDescription.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.llSignup.visibility = if (data.textLeftToNumber.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.btnAction.visibility = if (data.buttonText.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        }
    }

    inner class ViewHolderTypeFifth(val binding: LayoutWellnessDetailTypeFiveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(data: WellnessItemDetail) {
            // Binds only the description, rendering its HTML markup through fromHtml. This layout
            // uses no other fields of the item.
            binding.tvDescription.text = fromHtml(data.description)
        }
    }
}
