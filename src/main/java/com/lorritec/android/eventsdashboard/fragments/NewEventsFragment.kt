/*
 * Shows a paged list of new events, loading them from either the staff or the client endpoint
 * depending on the session role. onViewCreated picks the path. getStaffEvents or getClientEvents
 * resets the paging fields, attaches a scroll listener and a fresh adapter, then requests page 1.
 * Each API callback stores the total page count and passes the page's events to setStaffEvents or
 * setClientEvents, which fill the adapter, manage the loading footer and decide when paging ends.
 * The paging fields are shared by the scroll listener, the callbacks and the set methods. On the
 * staff path, a shared status value is also observed; each status update is sent, then the list
 * reloads.
 */
package com.lorritec.android.eventsdashboard.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorritec.android.R
import com.lorritec.android.adapters.NewEventsAdapter
import com.lorritec.android.common.UserSession
import com.lorritec.android.common.Util
import com.lorritec.android.common.pagination.PaginationScrollListener
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.databinding.FragmentNewEventsBinding
import com.lorritec.android.databinding.ProgressBarBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.models.EventModel
import com.lorritec.android.models.EventModelResponse
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewEventsFragment : Fragment() {

    private lateinit var eventsListAdapter: NewEventsAdapter
    /**
     * One-based page to request next. It is incremented before a load-more request and decremented
     * again if that request fails, so the same page is retried.
     */
    private var eventsCurrentPage : Int = 1
    /**
     * Total page count from the last successful response. While it is still 0, no page has
     * succeeded yet, and only then does a failure show the empty view.
     */
    private var eventsTotalPages : Int = 0
    /**
     * True only while a later page is in flight. The first load never sets it, so the failure
     * rollback never touches page 1.
     */
    private var eventsIsLoading : Boolean = false
    /**
     * Returned to the scroll listener through isLastPage once the final page has been added.
     */
    private var eventsIsLastPage : Boolean = false

    /**
     * Both bindings are set in onCreateView and must not be read before it runs.
     */
    private lateinit var databinding : FragmentNewEventsBinding
    private lateinit var loadingBinding: ProgressBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        databinding = FragmentNewEventsBinding.inflate(inflater, container, false)
        loadingBinding = databinding.loadingView

        return databinding.root
    }

       override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainDashboardActivity).setThisTitle(getString(R.string.new_event))

        // Only the exact value "staff" takes the staff path; any other login value loads client
        // events.
        if(UserSession.loginUser == "staff"){
            // The observer is bound to viewLifecycleOwner, so it can only be registered once the
            // view exists, as it is here.
            updateStaffEventStatus()
            getStaffEvents()
        } else {
            getClientEvents()
        }
    }

    /**
     * Resetting all four paging fields lets this method also serve as a full reload after a status
     * update.
     */
    private fun getStaffEvents() {
        eventsIsLoading = false
        eventsIsLastPage = false
        eventsCurrentPage = 1
        eventsTotalPages = 0
        loadingBinding.loadingProgress.visibility = View.VISIBLE
        val llm = LinearLayoutManager(requireActivity())
        databinding.newEventsRecyclerview.layoutManager = llm
        databinding.newEventsRecyclerview.addOnScrollListener(object : PaginationScrollListener(llm) {
            override fun isLoading(): Boolean {
                return eventsIsLoading
            }
            override fun isLastPage(): Boolean {
                return eventsIsLastPage
            }
            override fun loadMoreItems() {
                eventsIsLoading = true
                eventsCurrentPage += 1
                getStaffEventsApi()
            }
        })
        // A new adapter replaces the old one, so a reload starts from an empty list rather than
        // appending to it.
        eventsListAdapter = NewEventsAdapter(requireActivity())
        databinding.newEventsRecyclerview.adapter = eventsListAdapter
        getStaffEventsApi()
    }

    private fun getStaffEventsApi() {
        // The language falls back to "en" when the session has none. The page sent is whatever
        // eventsCurrentPage holds at call time.
        ApiManager.create().getNewEvents(UserSession.getLanguage() ?: "en", eventsCurrentPage)
            .enqueue(object : Callback<EventModelResponse> {
                override fun onResponse(
                    call: Call<EventModelResponse>,
                    response: Response<EventModelResponse>
                ) {
                    val post: EventModelResponse? = response.body()

                    // A missing body makes the safe call yield null, so it takes the failure
                    // branch like status false.
                    if (post?.status == true) {
                        databinding.noEventFound.visibility = View.GONE
                        // The total is stored before setStaffEvents runs, because that method
                        // compares the current page against it to detect the last page.
                        eventsTotalPages = post.total_page
                        // A successful page 1 with no data changes nothing, so the list stays
                        // empty and the empty view stays hidden.
                        if(post.data != null && post.data.size != 0){
                            setStaffEvents(post.data)
                        } else if (eventsCurrentPage > 1) {
                            // An empty later page ends paging.
                            setStaffEvents(ArrayList())
                        }
                    } else {
                        // Example: with total_page already 5, a failure on page 3 keeps the loaded
                        // list visible instead of swapping in the empty view.
                        if (eventsTotalPages == 0) {
                            databinding.noEventFound.visibility = View.VISIBLE
                            databinding.newEventsRecyclerview.visibility = View.GONE
                        }
                        // A 401 ends the session and opens sign-in in a new task that clears the
                        // existing back stack.
                        if(post?.code == 401){
                            UserSession.logout()
                            // A screen already left has no activity to open sign-in from.
                            val intent = Intent(
                                activity ?: return,
                                SignInRegistartionActivity::class.java
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        // A later page that fails is asked for again on the next scroll.
                        if (eventsIsLoading) {
                            eventsIsLoading = false
                            eventsCurrentPage--
                        }
                        // The footer is removed on every unsuccessful response, whichever page was
                        // requested.
                        eventsListAdapter.removeLoadingFooter()
                    }
                    // The spinner is hidden on both the success and the failure branches.
                    loadingBinding.loadingProgress.visibility = View.GONE
                }

                override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                    // On a network failure the spinner is hidden and the current list stays. A
                    // later page that fails is asked for again on the next scroll.
                    loadingBinding.loadingProgress.visibility = View.GONE
                    if (eventsIsLoading) {
                        eventsIsLoading = false
                        eventsCurrentPage--
                    }
                    t.message
                }
            })
    }

    /**
     * Example with total_page 3: page 1 replaces the list and adds a footer; page 2 swaps the
     * footer for its events plus a new footer; page 3 does the same, then drops the footer and
     * marks the last page. With total_page 1, page 1 is already the last.
     */
    private fun setStaffEvents(eventList : ArrayList<EventModel>) {
        when {
            // eventsIsLoading needs no reset here, since only later pages set it.
            eventsCurrentPage == 1 -> {
                eventsListAdapter.setEvents(eventList)
                // The list is known to be non-empty here because the API callback passes empty
                // data only for later pages. The first event is handed to the footer row.
                eventsListAdapter.addLoadingFooter(eventList[0])
                // A full refresh is needed because setEvents replaced the whole list.
                eventsListAdapter.notifyDataSetChanged()
                if (eventsCurrentPage == eventsTotalPages) {
                    eventsListAdapter.removeLoadingFooter()
                    eventsIsLastPage = true
                }
            }eventList.isNotEmpty() -> {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsListAdapter.addAll(eventList)
                eventsListAdapter.addLoadingFooter(eventList[0])
                if (eventsCurrentPage == eventsTotalPages) {
                    eventsListAdapter.removeLoadingFooter()
                    eventsIsLastPage = true
                }
            }else -> {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsIsLastPage = true
            }
        }
    }

    /**
     * Null values are skipped, and each handled value is reset to null so that it is not sent
     * again when the observer fires later.
     */
    private fun updateStaffEventStatus() {
        Util.updateEventStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                updateStaffEventStatusApi(it.eventId, it.eventUpdateStatus)
                Util.updateEventStatus.postValue(null)
            }
        }
    }

    /**
     * The API takes the status before the event id, the reverse of this method's parameter order.
     */
    private fun updateStaffEventStatusApi(eventId: Int, status: Int) {
        ApiManager.create().updateEventStatus(UserSession.getLanguage() ?: "en",status,eventId)
            .enqueue(object : Callback<EventModelResponse> {
                override fun onResponse(
                    call: Call<EventModelResponse>,
                    response: Response<EventModelResponse>
                ) {
                    val post: EventModelResponse? = response.body()

                    // A screen already left neither reloads nor shows the dialog.
                    if (post?.status == true && isAdded) {
                        // A successful update reloads the whole list from page 1.
                        getStaffEvents()
                        // Only a status of 2 shows the dialog.
                        if (status == 2) {
                            showAcceptedDialog()
                        }
                    }
                    loadingBinding.loadingProgress.visibility = View.GONE
                }

                override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                    loadingBinding.loadingProgress.visibility = View.GONE
                    t.message
                }
            })
    }

        /**
         * The dialog cannot be cancelled, so only its two images close it. The exit image also
         * pops the parent fragment manager's back stack, while the home image only dismisses.
         */
        private fun showAcceptedDialog() {
            val myDialog = Dialog(requireActivity())
            myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            myDialog.setCancelable(false)
            // A transparent window background leaves only the layout's own drawing visible.
            myDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            myDialog.setContentView(R.layout.thanks_alert_dialog)

            val cancel = myDialog.findViewById<ImageView>(R.id.thanks_exit_img)
            val home = myDialog.findViewById<ImageView>(R.id.thanks_exit_home)

            cancel.setOnClickListener {
                parentFragmentManager.popBackStack()
                myDialog.dismiss()
            }

            home.setOnClickListener {
                myDialog.dismiss()
            }
            myDialog.show()
    }

    /**
     * The client path works like the staff path, but it calls the client endpoint and observes no
     * status updates.
     */
    private fun getClientEvents() {
        eventsIsLoading = false
        eventsIsLastPage = false
        eventsCurrentPage = 1
        eventsTotalPages = 0
        loadingBinding.loadingProgress.visibility = View.VISIBLE
        val llm = LinearLayoutManager(requireActivity())
        databinding.newEventsRecyclerview.layoutManager = llm
        databinding.newEventsRecyclerview.addOnScrollListener(object : PaginationScrollListener(llm) {
            override fun isLoading(): Boolean {
                return eventsIsLoading
            }
            override fun isLastPage(): Boolean {
                return eventsIsLastPage
            }
            override fun loadMoreItems() {
                eventsIsLoading = true
                eventsCurrentPage += 1
                getClientEventsApi()
            }
        })
        eventsListAdapter = NewEventsAdapter(requireActivity())
        databinding.newEventsRecyclerview.adapter = eventsListAdapter
        getClientEventsApi()
    }

    private fun getClientEventsApi() {
        // Paging state is shared with the staff path; only one path runs per view, chosen in
        // onViewCreated.
        ApiManager.create().getClientEvents(UserSession.getLanguage() ?: "en",eventsCurrentPage)
            .enqueue(object : Callback<EventModelResponse> {
                override fun onResponse(
                    call: Call<EventModelResponse>,
                    response: Response<EventModelResponse>
                ) {
                    val post: EventModelResponse? = response.body()

                    if (post?.status == true) {
                        databinding.noEventFound.visibility = View.GONE
                        // As on the staff path, the total is stored before setClientEvents
                        // compares against it.
                        eventsTotalPages = post.total_page
                        if(post.data != null && post.data.size != 0){
                            setClientEvents(post.data)
                        } else if (eventsCurrentPage > 1) {
                            setClientEvents(ArrayList())
                        }
                    } else {
                        // The empty view appears only if no page has loaded successfully yet.
                        if (eventsTotalPages == 0) {
                            databinding.noEventFound.visibility = View.VISIBLE
                            databinding.newEventsRecyclerview.visibility = View.GONE
                        }
                        if(post?.code == 401){
                            UserSession.logout()
                            val intent = Intent(
                                activity ?: return,
                                SignInRegistartionActivity::class.java
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        // A failed later page is rolled back, so the next scroll requests it
                        // again.
                        if (eventsIsLoading) {
                            eventsIsLoading = false
                            eventsCurrentPage--
                        }
                        eventsListAdapter.removeLoadingFooter()
                    }
                    loadingBinding.loadingProgress.visibility = View.GONE
                }

                // On network failure the spinner is hidden and the current list is kept.
                override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                    loadingBinding.loadingProgress.visibility = View.GONE
                    if (eventsIsLoading) {
                        eventsIsLoading = false
                        eventsCurrentPage--
                    }
                    t.message
                }
            })
    }

    /**
     * Page handling matches setStaffEvents. Page 1 reads eventList[0], which is safe because the
     * callback passes an empty list only for later pages.
     */
    private fun setClientEvents(eventList : ArrayList<EventModel>) {
        when {
            eventsCurrentPage == 1 -> {
                eventsListAdapter.setEvents(eventList)
                eventsListAdapter.addLoadingFooter(eventList[0])
                eventsListAdapter.notifyDataSetChanged()
                if (eventsCurrentPage == eventsTotalPages) {
                    eventsListAdapter.removeLoadingFooter()
                    eventsIsLastPage = true
                }
            }eventList.isNotEmpty() -> {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsListAdapter.addAll(eventList)
                eventsListAdapter.addLoadingFooter(eventList[0])
                if (eventsCurrentPage == eventsTotalPages) {
                    eventsListAdapter.removeLoadingFooter()
                    eventsIsLastPage = true
                }
            }else -> {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsIsLastPage = true
            }
        }
    }

}
