/*
 * Shows one row for each Language in the list given to the constructor, with the language's name
 * as the row text; this adapter has no click handling.
 */
package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.sdk.entity.Language
import com.talderia.databinding.LayoutLanguageBinding

class LanguageAdapter(languageList: List<Language>) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    /**
     * Fixed at construction; nothing here replaces it, so getItemCount and onBindViewHolder always
     * read the same list.
     */
    private var list: List<Language> = languageList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowBinding: LayoutLanguageBinding = LayoutLanguageBinding.inflate(LayoutInflater.from(parent.context),parent ,false)
        return ViewHolder(rowBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // Rows are bound by position, so the screen order matches the list order.
            tvLanguageValue.text = list[position].name
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: LayoutLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
