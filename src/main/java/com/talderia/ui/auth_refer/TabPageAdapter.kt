/*
 * Feeds a ViewPager2 two AuthReferFragment pages. Each page gets a type of 1 or 2, the shared
 * dental flag and the member name copied from the given bundle.
 */
package com.talderia.ui.auth_refer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPageAdapter(fragment: Fragment, val isDentalCoverage: Boolean, val bundle: Bundle) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return AuthReferFragment().apply {
            arguments = Bundle().apply {
                // The position is zero-based, so page 0 gets type 1 and page 1 gets type 2.
                putInt("type", position + 1)
                putBoolean("isDental", isDentalCoverage)
                // If the bundle has no "memberName", an empty string is passed instead of null.
                putString("memberName", bundle.getString("memberName", ""))
            }
        }

    }

}
