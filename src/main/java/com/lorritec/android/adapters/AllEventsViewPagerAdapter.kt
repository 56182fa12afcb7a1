/*
 * Supplies the two tabs of the events pager: position 0 is a new AllNewEventsFragment titled
 * "New", any other position an AllPreviousEventsFragment titled "Previous". With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed.
 */
package com.lorritec.android.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lorritec.android.eventsdashboard.fragments.AllNewEventsFragment
import com.lorritec.android.eventsdashboard.fragments.AllPreviousEventsFragment

class AllEventsViewPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> AllNewEventsFragment()
            else -> AllPreviousEventsFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "New"
            1 -> "Previous"
            else -> super.getPageTitle(position)
        }
    }
}
