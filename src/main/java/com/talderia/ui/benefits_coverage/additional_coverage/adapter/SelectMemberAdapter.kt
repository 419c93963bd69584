/*
 * Turns (relation, name) pairs into checkbox rows in which row 0 works as select-all. Freshly
 * inflated rows register their CheckBox in checkBoxList, and each bind's check listener uses that
 * list with flagSelectAll: toggling row 0 sets every registered box, while unchecking any other
 * row clears only row 0.
 */
package com.talderia.ui.benefits_coverage.additional_coverage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.talderia.R
import com.talderia.utils.getCapsSentences

class SelectMemberAdapter(
    context: Context,
    val arrayList: ArrayList<Pair<String, String>>?
) : ArrayAdapter<Pair<String, String>?>(context, 0, arrayList!!) {

    /**
     * Mirrors the select-all state so the listeners can ignore the callbacks that their own
     * changes fire.
     */
    var flagSelectAll: Boolean = false
    /**
     * Filled only when a view is inflated, in inflation order; index 0 is treated as the
     * select-all box.
     */
    val checkBoxList: ArrayList<CheckBox> = ArrayList()

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_dialog_select_member, null)
            holder = ViewHolder()
            holder.personName = view.findViewById<View>(R.id.cb_relation_name) as CheckBox
            holder.relation = view.findViewById<View>(R.id.tv_member_relation) as TextView
            view.tag = holder
            if (position == 0) {
                holder.relation!!.visibility = View.GONE
            }
            checkBoxList.add(holder.personName!!)
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val item = getItem(position)
        holder.personName!!.text = item!!.second.getCapsSentences()
        holder.relation!!.text = item.first
        // Set on every bind because a recycled row-0 view can reappear at another position.
        holder.relation!!.visibility = if (position == 0) View.GONE else View.VISIBLE

        holder.personName!!.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (position == 0) {
                // Boxes changed by the loop fire their own row listeners, which at most set box 0
                // to the state it already has, so the cascade does not repeat.
                if (isChecked && !flagSelectAll) {
                    flagSelectAll = isChecked
                    for (checkBox in checkBoxList) {
                        checkBox.isChecked = isChecked
                    }
                } else if (!isChecked && flagSelectAll) {
                    flagSelectAll = isChecked
                    for (checkBox in checkBoxList) {
                        checkBox.isChecked = isChecked
                    }
                }
            } else {
                if (!isChecked) {
                    // Clearing the flag first makes the row-0 callback fired by the next line
                    // skip, so the other boxes stay checked.
                    flagSelectAll = false
                    checkBoxList[0].isChecked = false
                }
            }
        }
        return view
    }

    class ViewHolder {
        var personName: CheckBox? = null
        var relation: TextView? = null
    }

}
