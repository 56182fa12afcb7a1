/*
 * Loads a paged list of events into a RecyclerView from one of two endpoints, picked by the
 * signed-in user's role: new events for staff, and all events for anyone else. Each path sets up a
 * layout manager, a scroll listener and a fresh AllEventsAdapter, then requests page 1. Later
 * pages are requested through the listener's loadMoreItems. Both paths share one set of paging
 * fields, which the listener reads and the Retrofit callbacks update. Successful pages go to
 * setEvents or setClientEvents, which replace the list on page 1, append on later pages and end
 * paging once the current page equals the reported total.
 */
package com.lorritec.android.eventsdashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorritec.android.adapters.AllEventsAdapter
import com.lorritec.android.common.UserSession
import com.lorritec.android.common.pagination.PaginationScrollListener
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.databinding.FragmentAllNewEventsBinding
import com.lorritec.android.databinding.ProgressBarBinding
import com.lorritec.android.models.EventModel
import com.lorritec.android.models.EventModelResponse
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllNewEventsFragment : Fragment() {
    private lateinit var databinding: FragmentAllNewEventsBinding

    //variables for paging
    private var eventsCurrentPage: Int = 1
    /**
     * True only while a later page is in flight. Neither path sets it for its first request, so
     * the callbacks use it to tell a later page from page 1.
     */
    private var eventsIsLoading = false
    private var eventsIsLastPage = false
    /**
     * Total pages from the last successful response. It stays 0 until one arrives, and a failed
     * request uses that 0 to decide whether to show the empty state.
     */
    private var eventsTotalPages = 0
    private lateinit var eventsListAdapter : AllEventsAdapter

    //loading progress bar
    private lateinit var loadingBinding : ProgressBarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        databinding=FragmentAllNewEventsBinding.inflate(inflater,container,false)
        // Keeps the included progress-bar layout so the callbacks can show and hide its spinner.
        loadingBinding=databinding.loadingView
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value other than "staff", null included, takes the client path.
        if (UserSession.loginUser == "staff") {
            getStaffEvents()
        }
        else{
            getClientEvents()
        }
    }

    private fun getStaffEvents(){
        loadingBinding.loadingProgress.visibility= View.VISIBLE
        val linearLayoutManager= LinearLayoutManager(requireActivity())
        databinding.allEventsRecyclerview.layoutManager=linearLayoutManager
        // The overrides expose the shared paging fields to the listener, and loadMoreItems moves
        // to the next page before requesting it.
        databinding.allEventsRecyclerview.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                // The flag is set before the page number goes up, so a failed request knows to
                // undo the increment.
                eventsIsLoading =true
                eventsCurrentPage++
                getStaffEventsApi()
            }

            override fun isLastPage(): Boolean {
                return eventsIsLastPage
            }

            override fun isLoading(): Boolean {
                return eventsIsLoading
            }

        })

        // A fresh adapter is created on every setup, so no rows carry over from an earlier view.
        eventsListAdapter=AllEventsAdapter(requireActivity())
        databinding.allEventsRecyclerview.adapter=eventsListAdapter
        getStaffEventsApi()
    }
    private fun getStaffEventsApi(){
        val requestsInterface=ApiManager.create()
        // The language falls back to "en" when none is stored, and the page sent is the current
        // value of the shared counter.
        requestsInterface.getNewEvents(UserSession.getLanguage()?:"en",eventsCurrentPage).enqueue(
            object : Callback<EventModelResponse>{
                override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                    loadingBinding.loadingProgress.visibility= View.GONE
                    // A later page that fails is asked for again on the next scroll.
                    if (eventsIsLoading) {
                        eventsIsLoading = false
                        eventsCurrentPage--
                    }
                    t.message
                }

                override fun onResponse(
                    call: Call<EventModelResponse>,
                    response: Response<EventModelResponse>
                ) {
                    val res=response.body()
                    // Success needs both a parsed body and status true. Retrofit returns a null
                    // body for non-2xx replies, so those land in the else branch.
                    if (res!=null && res.status){
                        databinding.noEventFound.visibility = View.GONE
                        // The total is refreshed on every successful page, so the last-page check
                        // uses the newest count.
                        eventsTotalPages=res.total_page
                        // An empty first page leaves the list empty; an empty later page ends
                        // paging.
                        if (res.data==null || res.data.size==0) {
                            if (eventsCurrentPage > 1) setEvents(ArrayList())
                        }
                        else{
                            setEvents(res.data)
                        }
                    }
                    else{
                        // The no-events message replaces the list only before any successful page,
                        // while the total is still 0. Later failures keep the rows already shown.
                        if (eventsTotalPages==0) {
                            databinding.noEventFound.visibility = View.VISIBLE
                            databinding.allEventsRecyclerview.visibility = View.GONE
                        }
                        // The code is read from the parsed body, so a reply with no body never
                        // signs out here.
                        if (res?.code == 401) {
                            UserSession.logout()
                            // A screen already left has no activity to open sign-in from.
                            val intent= Intent(activity ?: return, SignInRegistartionActivity::class.java)
                            // Clearing the task removes the dashboard from the back stack, so Back
                            // from sign-in cannot return to it.
                            intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        // A later page that fails is asked for again on the next scroll.
                        if (eventsIsLoading) {
                            eventsIsLoading = false
                            eventsCurrentPage--
                        }
                        // The footer goes so the list does not end in a loading row after a failed
                        // page.
                        eventsListAdapter.removeLoadingFooter()
                    }
                    // The spinner is hidden once the response has been handled.
                    loadingBinding.loadingProgress.visibility= View.GONE
                }

            }
        )
    }
    /**
     * Page 1 replaces the list; later pages append to it. The caller passes an empty list only for
     * a later page, so eventList[0] always exists where the footer is added.
     */
    private fun setEvents(eventList: ArrayList<EventModel>) {
        // Example with total_page 3: page 1 sets the rows and adds the footer, page 2 appends
        // before a re-added footer, and page 3 appends, drops the footer and marks the last page.
        // With total_page 1, the footer is added and removed at once.
        when {
            eventsCurrentPage == 1 -> {
                eventsListAdapter.setEvents(eventList)
                eventsListAdapter.addLoadingFooter(eventList[0])
                eventsListAdapter.notifyDataSetChanged()
                // The last-page check also runs for page 1, so a one-page result stops paging
                // before any scroll.
                if (eventsCurrentPage == eventsTotalPages) {
                    eventsListAdapter.removeLoadingFooter()
                    eventsIsLastPage = true
                }
            }
            eventList.isNotEmpty() -> {
                // The footer is removed before appending so that the new events come before it,
                // then it is re-added at the end, and dropped again on the last page.
                eventsListAdapter.removeLoadingFooter()
                // Clearing the flag lets the listener ask for the next page again.
                eventsIsLoading = false
                eventsListAdapter.addAll(eventList)
                eventsListAdapter.addLoadingFooter(eventList[0])
                if (eventsCurrentPage == eventsTotalPages) {
                    eventsListAdapter.removeLoadingFooter()
                    eventsIsLastPage = true
                }
            }
            else -> {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsIsLastPage = true
            }
        }
    }

    /**
     * Paging state is reset before page 1 is requested, so a rebuilt view starts again from the
     * first page with nothing marked loading or finished.
     */
    private fun getClientEvents(){
        eventsIsLoading = false
        eventsIsLastPage = false
        eventsCurrentPage = 1
        eventsTotalPages = 0
        loadingBinding.loadingProgress.visibility= View.VISIBLE
        val linearLayoutManager= LinearLayoutManager(requireActivity())
        databinding.allEventsRecyclerview.layoutManager=linearLayoutManager
        databinding.allEventsRecyclerview.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                eventsIsLoading =true
                eventsCurrentPage++
                getClientEventsApi()
            }

            override fun isLastPage(): Boolean {
                return eventsIsLastPage
            }

            override fun isLoading(): Boolean {
                return eventsIsLoading
            }

        })
        eventsListAdapter=AllEventsAdapter(requireActivity())
        databinding.allEventsRecyclerview.adapter=eventsListAdapter
        getClientEventsApi()
    }
    /**
     * Same request and failure handling as getStaffEventsApi, against the all-events endpoint.
     * Results go to setClientEvents.
     */
    private fun getClientEventsApi(){
        val requestsInterface=ApiManager.create()
        requestsInterface.getClientAllEvents(UserSession.getLanguage()?:"en",eventsCurrentPage).enqueue(
            object : Callback<EventModelResponse>{
                override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                    loadingBinding.loadingProgress.visibility= View.GONE
                    // A later page that fails is asked for again on the next scroll.
                    if (eventsIsLoading) {
                        eventsIsLoading = false
                        eventsCurrentPage--
                    }
                    t.message
                }

                override fun onResponse(
                    call: Call<EventModelResponse>,
                    response: Response<EventModelResponse>
                ) {
                    val res=response.body()
                    if (res!=null && res.status){
                        databinding.noEventFound.visibility = View.GONE
                        eventsTotalPages=res.total_page
                        if (res.data==null || res.data.size==0) {
                            // An empty first page leaves the list empty, while an empty later page
                            // ends paging.
                            if (eventsCurrentPage > 1) setClientEvents(ArrayList())
                        }
                        else{
                            setClientEvents(res.data)
                        }
                    }
                    else{
                        if (eventsTotalPages==0) {
                            databinding.noEventFound.visibility = View.VISIBLE
                            databinding.allEventsRecyclerview.visibility = View.GONE
                        }
                        if (res?.code == 401) {
                            UserSession.logout()
                            val intent= Intent(activity ?: return, SignInRegistartionActivity::class.java)
                            intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        if (eventsIsLoading) {
                            eventsIsLoading = false
                            eventsCurrentPage--
                        }
                        eventsListAdapter.removeLoadingFooter()
                    }
                    loadingBinding.loadingProgress.visibility= View.GONE
                }

            }
        )
    }
    /**
     * Same page handling as setEvents, with the same requirement that page 1 is never passed an
     * empty list.
     */
    private fun setClientEvents(eventList: ArrayList<EventModel>) {
        when {
            eventsCurrentPage == 1 -> {
                eventsListAdapter.setEvents(eventList)
                eventsListAdapter.addLoadingFooter(eventList[0])
                eventsListAdapter.notifyDataSetChanged()
                if (eventsCurrentPage == eventsTotalPages) {
                    eventsListAdapter.removeLoadingFooter()
                    eventsIsLastPage = true
                }
            }
            eventList.isNotEmpty() -> {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsListAdapter.addAll(eventList)
                eventsListAdapter.addLoadingFooter(eventList[0])
                if (eventsCurrentPage == eventsTotalPages) {
                    eventsListAdapter.removeLoadingFooter()
                    eventsIsLastPage = true
                }
            }
            else -> {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsIsLastPage = true
            }
        }
    }

}
