/*
 * Supplies the two pages of a ViewPager2. Position 0 builds the active-accounts fragment, and any
 * other position builds the terminated-accounts fragment. Each page gets its position plus one as
 * the "type" argument.
 */
package com.talderia.paymentandbillings.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talderia.paymentandbillings.fragments.MPMActiveAccountFragment
import com.talderia.paymentandbillings.fragments.MPMTerminatedAccountFragment

class TabPageAdapter (fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager,  lifecycle){

    override fun getItemCount(): Int {
        // The page count is fixed at two. createFragment treats every index other than 0 as the
        // terminated page, so raising this count would repeat that fragment.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        val bundle : Bundle
        if (position == 0) {
            fragment = MPMActiveAccountFragment()
            bundle =  Bundle()
            bundle.putInt("type", position+1)
            bundle.putBoolean("accounts_screen", true)
        }else{
            fragment = MPMTerminatedAccountFragment()
            bundle =  Bundle()
            bundle.putInt("type", position+1)
        }

        fragment.arguments = bundle
        return fragment
    }
}
