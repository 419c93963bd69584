/*
 * Binds `FieldContactNumber` rows into list items, each with an optional contact number and
 * optional TTY text. `isUnderline`, which defaults to true, picks between two styles. In the true
 * style, the number is formatted through a string resource and parsed as HTML, and the TTY text is
 * parsed as HTML with standalone three-digit numbers turned into `tel:` links. In the false style,
 * both show raw text, disabled and in black. Tapping the number dials `actualContactNumber`, which
 * is a separate field from the text on screen.
 */
package com.talderia.ui.contact_us

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutCallUsContactBinding
import com.talderia.model.contact_us.call_us.FieldContactNumber
import com.talderia.utils.openDialPage
import java.util.regex.Pattern

class ContactCallUsAdapter(val context: Context, private var items: List<FieldContactNumber>,private val isUnderline:Boolean=true) :
    RecyclerView.Adapter<ContactCallUsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutCallUsContactBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = items[position]
        /**
         * Visibility is set in both branches because holders are recycled, and a view hidden for
         * an earlier row must be shown again.
         */
        if (currentItem.displayContactNumber.isNullOrEmpty()) {
            holder.binding.tvContactNumber.visibility = View.GONE
        } else {
            holder.binding.tvContactNumber.visibility = View.VISIBLE
            if(isUnderline) {
                val layOut =
                    context.resources.getString(R.string.call_us_contact_number, currentItem.displayContactNumber)
                holder.binding.tvContactNumber.text = HtmlCompat.fromHtml(layOut, HtmlCompat.FROM_HTML_MODE_LEGACY)
                holder.binding.tvContactNumber.isEnabled = true
            }else{
                holder.binding.tvContactNumber.text = currentItem.displayContactNumber
                // A disabled view does not deliver clicks, so in this style the dial listener
                // below never fires.
                holder.binding.tvContactNumber.isEnabled = false
                holder.binding.tvContactNumber.setTextColor(
                    ContextCompat.getColor(context,
                    R.color.black
                ))
            }
        }

        /**
         * The listener is attached even when the number view is hidden, and a null
         * `actualContactNumber` reaches `openDialPage` as an empty string.
         */
        holder.binding.tvContactNumber.setOnClickListener {
            openDialPage(currentItem.actualContactNumber.orEmpty(), context)
        }

        if (currentItem.tty.isNullOrEmpty()) {
            holder.binding.tvTtyNumber.visibility = View.GONE
        } else {
            holder.binding.tvTtyNumber.visibility = View.VISIBLE
            if(isUnderline) {
                // Example: in "TTY: 711" the pattern links "711", but in "8005551234" it matches
                // nothing, because there is no word boundary inside a run of digits.
                val spannableString = SpannableString(Html.fromHtml(currentItem.tty, Html.FROM_HTML_MODE_COMPACT))

                // Create a pattern to match 3-digit numbers
                val pattern = Pattern.compile("\\b\\d{3}\\b")
                Linkify.addLinks(spannableString, pattern, "tel:")
                holder.binding.tvTtyNumber.text = spannableString
                // This movement method is what makes the `tel:` spans respond to taps; without it
                // the links render but do nothing.
                holder.binding.tvTtyNumber.movementMethod = LinkMovementMethod.getInstance()
            }else{
                // The plain style assigns the raw string, so any HTML markup in `tty` appears as
                // literal text.
                holder.binding.tvTtyNumber.text = currentItem.tty
                holder.binding.tvTtyNumber.isEnabled = false
                holder.binding.tvTtyNumber.setTextColor(
                    ContextCompat.getColor(context,
                        R.color.black
                    ))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The item view is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        val binding = LayoutCallUsContactBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
