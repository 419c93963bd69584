/*
 * Supplies pages and tab titles to a FragmentStatePagerAdapter from two index-aligned lists, with
 * the page count taken from the fragment list.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(supportFragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(supportFragmentManager) {
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    private val mFragmentTitleList: ArrayList<String> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Adding a fragment and its title together keeps the two lists the same length, so
     * getPageTitle(i) names the page returned by getItem(i).
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }
     override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }
}
