package com.talderia.ui.urgent_care

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.ItemPlaceResultBinding

/**
 * The place suggestions for the typed text; a tap hands the place id and description to the
 * listener.
 */
class PlacesResultAdapter(private val placeSelectedListener: PlaceSelectedListener?) :
    RecyclerView.Adapter<PlacesResultAdapter.ViewHolder>() {

    private var list: List<Predictions> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateListData(list: List<Predictions>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemPlaceResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPlaceResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvDescription.text = item.description
        holder.binding.view.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener {
            placeSelectedListener?.onPlaceSelected(item.placeId.orEmpty(), item.description.orEmpty())
        }
    }
}
