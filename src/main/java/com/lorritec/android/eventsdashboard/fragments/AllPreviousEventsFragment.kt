/*
 * Shows a paged list of previous events in a RecyclerView, fetching one page at a time through
 * getAllEvents from ApiManager. onViewCreated calls getEvents, which sets up a
 * PaginationScrollListener and the adapter and then requests page 1. Scrolling near the end calls
 * loadMoreItems, which raises the page number and requests again. Each Retrofit callback either
 * hands the rows to setEvents, which appends them and manages a loading footer row, or moves the
 * page number back after a failure. The four paging fields are shared by the scroll listener and
 * the callbacks.
 */
package com.lorritec.android.eventsdashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorritec.android.adapters.PreviousEventsAdapter
import com.lorritec.android.common.UserSession
import com.lorritec.android.common.pagination.PaginationScrollListener
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.databinding.FragmentAllPreviousEventsBinding
import com.lorritec.android.databinding.ProgressBarBinding
import com.lorritec.android.models.EventModel
import com.lorritec.android.models.EventModelResponse
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllPreviousEventsFragment : Fragment() {

    /**
     * Bound in onCreateView. getEvents and the callbacks read it, so they only work once the view
     * exists.
     */
    private lateinit var databinding: FragmentAllPreviousEventsBinding

    private lateinit var eventsListAdapter: PreviousEventsAdapter

    /**
     * The progress layout included inside databinding. Its spinner is shown before the first
     * request and hidden when any callback returns.
     */
    private lateinit var loadingBinding: ProgressBarBinding


    /** These are the interface object parameters to load more results **/
    private var eventsCurrentPage: Int = 1
    /**
     * Taken from total_page of the latest successful response. It stays 0 until one arrives, and
     * the error branch uses that to decide whether to show the empty state.
     */
    private var eventsTotalPages: Int = 0
    /**
     * True only while a later page is in flight. loadMoreItems sets it, and it is cleared by
     * setEvents on success or by the callbacks on failure, where it also tells them to undo the
     * page increase.
     */
    private var eventsIsLoading = false
    /**
     * Once true, the scroll listener stops asking for pages. It is set when the current page
     * equals the total or when a later page comes back empty.
     */
    private var eventsIsLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        databinding =
            FragmentAllPreviousEventsBinding.inflate(inflater,container,false)

        loadingBinding = databinding.loadingView

        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getEvents()
    }

    /**
     * Function to set up the events list and load the first page
     */
    private fun getEvents(){

        loadingBinding.loadingProgress.visibility = View.VISIBLE

        val llm = LinearLayoutManager(requireActivity())

        databinding.allEventsRecyclerview.layoutManager = llm
        databinding.allEventsRecyclerview.addOnScrollListener(object :
            PaginationScrollListener(llm) {
            override fun isLastPage(): Boolean {
                return eventsIsLastPage
            }

            override fun isLoading(): Boolean {
                return eventsIsLoading
            }

            // The page is advanced before the call so that getEventsApi requests it. For example,
            // going from page 2 to 3 sends 3, and a failure steps back to 2.
            override fun loadMoreItems() {
                eventsIsLoading = true
                eventsCurrentPage += 1
                getEventsApi()
            }

        })

        eventsListAdapter = PreviousEventsAdapter(requireActivity())
        databinding.allEventsRecyclerview.adapter = eventsListAdapter

        // The first page is requested here with eventsIsLoading still false, so if this request
        // fails, eventsCurrentPage stays at 1.
        getEventsApi()

    }

    /**
     * Function to call the events api for the current page
     */
    private fun getEventsApi(){
        val ri = ApiManager.create()
        val language = UserSession.getLanguage()
        // Falls back to "en" when the session has no language. The page sent is whatever
        // loadMoreItems may have just raised.
        ri.getAllEvents(if(language!=null) language else "en",eventsCurrentPage)
            .enqueue(object : Callback<EventModelResponse>{
                override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                    loadingBinding.loadingProgress.visibility = View.GONE
                    // A later page that fails is asked for again on the next scroll.
                    if (eventsIsLoading) {
                        eventsIsLoading = false
                        eventsCurrentPage--
                    }
                }

                override fun onResponse(
                    call: Call<EventModelResponse>,
                    response: Response<EventModelResponse>
                ) {
                        val res = response.body()
                    // A null body and a false status both go to the else branch, so a missing body
                    // is handled like an API error.
                    if(res?.status == true){
                        databinding.noEventFound.visibility = View.GONE
                        eventsTotalPages = res.total_page

                        //Now, set the events list
                        if(res.data!=null && res.data.size != 0){
                            // Non-empty rows go to setEvents for any page. An empty first page
                            // matches neither this branch nor the next one, so nothing is added to
                            // the list.
                            setEvents(res.data)
                        }else if(eventsCurrentPage > 1){
                            // An empty later page ends paging.
                            setEvents(ArrayList())
                        }

                    }else {
                        // Only when no page has ever succeeded does an error replace the list with
                        // the no-events message. Once rows have loaded, a later error leaves them
                        // shown.
                        if(eventsTotalPages == 0) {
                            databinding.noEventFound.visibility = View.VISIBLE
                            databinding.allEventsRecyclerview.visibility = View.GONE
                        }
                        val code = res?.code
                        if(code != null){
                            if(code == 401){
                                // A 401 code ends the session and opens sign-in. NEW_TASK combined
                                // with CLEAR_TASK drops the existing task, so pressing back does
                                // not return to this screen.
                                UserSession.logout()
                                // A screen already left has no activity to open sign-in from.
                                val intent = Intent(activity ?: return,
                                                            SignInRegistartionActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }
                        // A later page that fails is asked for again on the next scroll.
                        if (eventsIsLoading) {
                            eventsIsLoading = false
                            eventsCurrentPage--
                        }
                        // The footer is dropped on any error, so no loading row shows until the
                        // next successful page adds one.
                        eventsListAdapter.removeLoadingFooter()
                    }

                    // Runs after both the success and the error branch, so the spinner is hidden
                    // whenever a response arrives.
                    loadingBinding.loadingProgress.visibility = View.GONE

                }
            })
    }

    /**
     * Set the fetched events in the adapter
     */
    private fun setEvents(eventList:ArrayList<EventModel>){
        // Page 1 replaces the adapter's contents and later pages append to them. With total_page
        // 3: page 1 sets the rows and a footer, page 2 appends and adds the footer back, and page
        // 3 appends, then removes the footer and marks the last page.
        if(eventsCurrentPage == 1){
            //If it is first time fetching data
            eventsListAdapter.setEvents(eventList)
            // The first event is passed as the footer's item. The list is never empty here,
            // because setEvents is called with an empty list only for a later page.
            eventsListAdapter.addLoadingFooter(eventList[0])

            // Only the first-page branch calls notifyDataSetChanged. The later-page branch does
            // not call it.
            eventsListAdapter.notifyDataSetChanged()

            // A single-page result (total 1) removes the footer at once, so no further page is
            // ever requested.
            if(eventsCurrentPage == eventsTotalPages){
                eventsListAdapter.removeLoadingFooter()
                eventsIsLastPage = true
            }
        }else{
            if(eventList.isNotEmpty()){
                // The old footer is removed before appending so that the new footer ends up after
                // the new rows, not between pages.
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false

                eventsListAdapter.addAll(eventList)

                eventsListAdapter.addLoadingFooter(eventList[0])
                if(eventsCurrentPage == eventsTotalPages){
                    eventsListAdapter.removeLoadingFooter()
                    eventsIsLastPage = true
                }
            }else{
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsIsLastPage = true
            }
        }
    }
}
