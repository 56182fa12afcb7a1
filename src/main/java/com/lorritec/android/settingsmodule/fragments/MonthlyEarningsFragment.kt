/*
 * Shows completed events from the last 30 days, today included, in its list through showEarnings.
 */
package com.lorritec.android.settingsmodule.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorritec.android.databinding.FragmentMonthlyEarningsBinding

/**
 * Monthly tab of MyEarningsFragment.
 */
class MonthlyEarningsFragment : Fragment() {

    private lateinit var databinding: FragmentMonthlyEarningsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be set here before onViewCreated reads its list.
        databinding = FragmentMonthlyEarningsBinding.inflate(inflater, container, false)
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With days = 30 the start date moves back 29 days, so today and the 29 days before it
        // qualify.
        showEarnings(this, 30, databinding.recyclerview)
    }
}
