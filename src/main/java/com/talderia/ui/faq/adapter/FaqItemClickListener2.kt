/*
 * Routes a click on a FAQ feedback control to the view holder: mode 0 goes to the yes-feedback
 * handler and any other mode goes to the no-feedback handler.
 */
package com.talderia.ui.faq.adapter

import android.view.View
import com.talderia.model.faq.FAQSearchData
import kotlin.jvm.internal.Ref

class FaqItemClickListener2(val data: FAQSearchData, val ref: Ref.ObjectRef<*>, val ref1: Ref.ObjectRef<*>, val adapter: FaqItemAdapter, val holder: FaqItemAdapter.ViewHolder, val list : List<FaqCheckItemSelection>, val yesSelection: List<FAQSearchData>, val mode:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0->{
                // Both ref elements are cast to String?, so any other element type throws
                // ClassCastException, and a null view throws through !!.
                holder.onYesFeedbackClick(data, ref.element as String?, ref1.element as String?, view!!)
            }
            else->{
                holder.onNoFeedbackClick(data, ref.element as String?, ref1.element as String?, view!!)
            }
        }
    }
}
