/*
 * Shows earnings in tabs and can open a detail screen over them. The tab fragments are children of
 * this fragment through its child fragment manager. Each tab calls showEarnings, which pages
 * through events/all, keeps the completed events in its date range and hands the rows, with this
 * parent, to MyEarningsAdapter.
 */
package com.lorritec.android.settingsmodule.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorritec.android.R
import com.lorritec.android.adapters.MyEarningsAdapter
import com.lorritec.android.adapters.MyEarningsViewPagerAdapter
import com.lorritec.android.common.UserSession
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.models.EarningsModel
import com.lorritec.android.models.EventModel
import com.lorritec.android.models.EventModelResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Earnings, in Daily, Weekly and Monthly tabs. A row's details link opens the detail screen.
 */
class MyEarningsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_earnings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainDashboardActivity).setThisTitle(getString(R.string.my_earnings))
        val viewPager = view.findViewById<ViewPager>(R.id.earnings_view_pager)
        // childFragmentManager makes the tab fragments children of this one, which showEarnings
        // relies on when it calls requireParentFragment.
        viewPager.adapter = MyEarningsViewPagerAdapter(childFragmentManager)
        view.findViewById<TabLayout>(R.id.earnings_tab_layout).setupWithViewPager(viewPager)
    }

    fun goToDetail() {
        // Hides this fragment rather than replacing it, so its view and tab state survive. Popping
        // the back stack removes the detail fragment and shows this one again with the pop
        // animations.
        parentFragmentManager.beginTransaction().run {
            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            hide(this@MyEarningsFragment)
            // A plain Fragment built with a layout id only inflates that layout.
            add(R.id.dashFrame, Fragment(R.layout.fragment_earnings_detal))
            addToBackStack(null)
            commit()
        }
    }
}

/**
 * Lists in [list] the staff member's COMPLETED events from events/all dated within the last [days]
 * days, today included, one row each: serial number from 1, event code, time worked, and price
 * times package duration with the currency. [tab] is a tab of MyEarningsFragment.
 */
fun showEarnings(tab: Fragment, days: Int, list: RecyclerView) {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    // With days = 1 nothing is subtracted, and first equals today.
    val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1 - days) }
    val first = format.format(from.time)
    val today = format.format(Calendar.getInstance().time)
    val events = ArrayList<EventModel>()

    // Each page's events accumulate in the shared events list. A response with status true and a
    // page below total_page fetches the next page. Any other response, including a null body, ends
    // the chain and builds the rows from what was collected.
    fun loadPage(page: Int) {
        ApiManager.create().getAllEvents(UserSession.getLanguage() ?: "en", page)
            .enqueue(object : Callback<EventModelResponse> {
                override fun onResponse(call: Call<EventModelResponse>, response: Response<EventModelResponse>) {
                    val body = response.body()
                    if (body?.status == true) {
                        events.addAll(body.data ?: arrayListOf())
                        if (page < body.total_page) {
                            loadPage(page + 1)
                            return
                        }
                    }
                    // Dates are yyyy-MM-dd, so they compare as text.
                    val rows = events.filter { it.status == "COMPLETED" && it.date != null && it.date!! >= first && it.date!! <= today }
                        .mapIndexed { index, event ->
                            val total = (event.price ?: 0.0) * (event.package_duration.toDoubleOrNull() ?: 0.0)
                            // The index counts only filtered rows, so numbering has no gaps.
                            // Example: price 25.0 and package_duration "3" give 75.0. A duration
                            // that is not a number counts as 0, and a missing price as 0.0.
                            EarningsModel("${index + 1}", event.events_id_code ?: "", event.total_time ?: "", "$total ${event.currency}")
                        }
                    // The response can arrive after the tab is gone; this check then skips setting
                    // the adapter.
                    if (tab.isAdded) {
                        list.adapter = MyEarningsAdapter(tab.requireParentFragment(), rows)
                    }
                }

                override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                    // A transport failure leaves the list as it was, with no retry.
                    t.message
                }
            })
    }
    loadPage(1)
}
