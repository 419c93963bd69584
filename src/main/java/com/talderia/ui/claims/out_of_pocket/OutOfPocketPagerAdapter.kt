package com.talderia.ui.claims.out_of_pocket

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are hosted by the given fragment's child fragment manager and follow its view lifecycle,
 * so it must be created while that fragment has a view.
 */
class OutOfPocketPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    // Fragment List
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    // Tab Titles
    private val mFragmentTitleList: MutableList<String> = ArrayList()

    /**
     * Add Fragment with Tab Title
     * param fragment represents the page fragment
     * param title represents name of tab
     */
    fun addFragment(fragment: Fragment, title: String) {
        // Both lists grow together, so index i pairs a fragment with its title; the item count
        // comes from the titles.
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    /**
     * Get Item
     * param position index of the fragment item
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    /**
     * Get Size
     */
    override fun getItemCount(): Int = mFragmentTitleList.size

    fun getTabTitle(position: Int): String = mFragmentTitleList[position]
}
