/*
 * Supplies a ViewPager2 with one CommonViewIDCardFragment per page, and the page count comes from
 * titles. planTypes and isErrorList are read at the same position, so each must be at least as
 * long as titles.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewIDCardPagerAdapter(
    val fragment: Fragment,
    val titles: Array<String>,
    val memberName: String,
    val planTypes: Array<String>,
    val isErrorList: Array<Boolean>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {

        // Each call builds a new fragment, and all pages share memberName.
        val commandFragement: Fragment = CommonViewIDCardFragment()

        val bundle = Bundle()
        bundle.putString("planType", planTypes[position])
        bundle.putString("memberName", memberName)
        bundle.putBoolean("is_error", isErrorList[position])

        commandFragement.arguments = bundle
        return commandFragement
    }

    fun getTabPosition(playTypeName: String): Int {
        // Matching is exact, and the result is -1 when no plan type is equal.
        return planTypes.indexOf(playTypeName)
    }

    fun getTitle(position: Int): String? {
         // For an out-of-range position this returns null rather than throwing.
         return titles.getOrNull(position)
    }
}
