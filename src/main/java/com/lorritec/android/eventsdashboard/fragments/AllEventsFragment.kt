/*
 * Shows the events screen as a tab strip over a view pager whose pages come from
 * AllEventsViewPagerAdapter. It sets the host activity's title to the events string when the view
 * is made and again whenever the fragment is shown after being hidden.
 */
package com.lorritec.android.eventsdashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorritec.android.R
import com.lorritec.android.adapters.AllEventsViewPagerAdapter
import com.lorritec.android.databinding.FragmentAllEventsBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity

class AllEventsFragment : Fragment() {
    private lateinit var dataBinding: FragmentAllEventsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding=FragmentAllEventsBinding.inflate(inflater,container,false)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainDashboardActivity).setThisTitle(getString(R.string.events))
        // childFragmentManager ties the pager's page fragments to this fragment, and
        // setupWithViewPager builds one tab per adapter page, titled from the adapter.
        var adapter=AllEventsViewPagerAdapter(childFragmentManager)
        dataBinding.allEventsViewPager.adapter=adapter
        dataBinding.allEventsTabLayout.setupWithViewPager(dataBinding.allEventsViewPager)
    }

    // Back from a row's details shows the tabs again, with their title.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) (activity as MainDashboardActivity).setThisTitle(getString(R.string.events))
    }


}
