/*
 * Shows a bottom sheet listing a provider's contacts, each row with its code and a phone value
 * formatted for the device's country. The constructor builds the themed sheet, inflates the list
 * layout, sets a "Call <title>" heading and attaches the adapter; show() then displays it. Tapping
 * a row opens the phone for that value through Intents and closes the sheet.
 */
package com.pelsarix.sdk

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

class ChooseContactsDialog internal constructor(
  val ctx: Context,
  val title: String,
  val contacts: List<ProviderContact>,
) {
  /**
   * Created in init and shared with the row click handlers, which dismiss it after acting.
   */
  private val bottomSheetDialog: BottomSheetDialog

  inner class ContactsAdapter : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      val codeView: TextView = view.findViewById(R.id.contact_code)
      val valueView: TextView = view.findViewById(R.id.contact_value)

      init {
        itemView.setOnClickListener { view1: View -> onItemClick(view1) }
      }

      private fun onItemClick(view: View) {
        // A contact with a null value just closes the sheet without opening anything.
        contacts[adapterPosition].value()?.let { Intents.openPhone(ctx, it) }
        bottomSheetDialog.dismiss()
      }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
      val view = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.pager_layout_search_provider_contact_item, viewGroup, false)
      return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
      viewHolder.codeView.text = contacts[position].code()
      viewHolder.valueView.text = contacts[position].value()?.let {
        // formatNumber gives null when it cannot format the number for that region, so the raw
        // value is shown instead.
        PhoneNumberUtils.formatNumber(it, defaultISOCode) ?: it
      }
    }

    override fun getItemCount(): Int =  contacts.size
  }

  /**
   * Read once per dialog from the device locale and used as the formatting region for every row.
   */
  private val defaultISOCode: String? = Locale.getDefault().country

  init {
    // The sheet gets the dialog theme through this wrapper, while the content view is inflated
    // from the plain ctx.
    val wrapper: Context = ContextThemeWrapper(ctx, R.style.Pager_Theme_Dialog)
    bottomSheetDialog = BottomSheetDialog(wrapper)
    val view: View = View.inflate(ctx, R.layout.pager_layout_search_provider_contacts_list, null)
    val recyclerView = view.findViewById<RecyclerView>(R.id.contact_list)
    view.findViewById<TextView>(R.id.contact_list_title).text = "Call $title"
    bottomSheetDialog.setContentView(view)
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = ContactsAdapter()
    recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
  }

  fun show() {
    bottomSheetDialog.show()
  }
}
