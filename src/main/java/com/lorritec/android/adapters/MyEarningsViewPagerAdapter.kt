/*
 * Supplies the Daily, Weekly and Monthly earnings tabs for a ViewPager. getItem, getPageTitle and
 * getCount must agree on three pages in this order.
 */
package com.lorritec.android.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorritec.android.settingsmodule.fragments.DailyEarningsFragment
import com.lorritec.android.settingsmodule.fragments.MonthlyEarningsFragment
import com.lorritec.android.settingsmodule.fragments.WeeklyEarningsFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed state.
 */
class MyEarningsViewPagerAdapter (fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
     * position. Any position past 1 yields the monthly fragment.
     */
    override fun getItem(position: Int): Fragment {

            return when (position) {
                0 -> {
                    DailyEarningsFragment()
                }
                1 -> {
                    WeeklyEarningsFragment()
                }
                else -> MonthlyEarningsFragment()

            }


    }

    override fun getPageTitle(position: Int): CharSequence? {

                return when (position) {
                    0 -> "Daily"
                    1 -> "Weekly"
                    2 -> "Monthly"
                    else -> super.getPageTitle(position)

            }


    }

    /**
     * Changing this count needs matching cases in getItem and getPageTitle.
     */
    override fun getCount(): Int {
       return 3
    }
}
