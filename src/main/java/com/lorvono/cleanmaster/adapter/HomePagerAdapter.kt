/*
 * Serves a fixed array of fragments as ViewPager2 pages: position n shows fragments[n], and the
 * page count is the array's length.
 */
package com.lorvono.cleanmaster.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(activity: FragmentActivity, private val fragments: Array<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
