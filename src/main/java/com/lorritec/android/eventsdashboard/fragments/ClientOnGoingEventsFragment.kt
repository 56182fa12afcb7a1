/*
 * Shows a paged list of ongoing events in a RecyclerView, loading each page from one of two
 * endpoints chosen by UserSession.loginUser: the staff list or the client list. Four fields hold
 * the paging state: current page, total pages, loading flag and last-page flag. The load methods,
 * the scroll listener, the Retrofit callbacks and the methods that fill the adapter all read and
 * change these fields. Each load resets this state, installs a fresh adapter and scroll listener,
 * and requests page 1; later pages are requested when scrolling. For staff, a shared LiveData of
 * status changes triggers an update request, and each successful update reloads the list from page
 * 1. onCreateView must run before any other method because the bindings are lateinit.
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
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorritec.android.R
import com.lorritec.android.adapters.ClientOngoingAdapter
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

class ClientOnGoingEventsFragment: Fragment() {
    private lateinit var databinding: FragmentNewEventsBinding
    private lateinit var loadingBinding: ProgressBarBinding
    private lateinit var eventsListAdapter: ClientOngoingAdapter
    /**
     * One-based page number of the request being made; it is raised before a scroll fetch and
     * lowered again if that fetch fails.
     */
    private var eventsCurrentPage = 1
    /**
     * Total pages from the last successful response; it stays 0 until a page succeeds, and the
     * error path uses that to tell that nothing has loaded yet.
     */
    private var eventsTotalPages = 0
    /**
     * Set to true only by loadMoreItems, so it marks a later page in flight; the failure handlers
     * use it to decide whether to undo the page increment.
     */
    private var eventsIsLoading = false
    /**
     * Once true, the listener's isLastPage reports it and no further pages are requested.
     */
    private var eventsIsLastPage = false
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        databinding = FragmentNewEventsBinding.inflate(inflater, container, false)
        // The progress bar lives inside the fragment layout, so its binding is taken from the main
        // binding instead of being inflated separately.
        loadingBinding = databinding.loadingView
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainDashboardActivity).setThisTitle(getString(R.string.btn_ongoing_events))
        // The status observer is registered here because viewLifecycleOwner only exists once the
        // view has been created.
        if (UserSession.loginUser == "staff") {
            updateStaffEventStatus()
            getStaffEvents()
        } else {
            getClientEvents()
        }
    }

    private fun getStaffEvents() {
        // Paging state is reset here because this is called again after every successful status
        // update. The list reloads from page 1, and the listener of the load before is dropped.
        eventsIsLoading = false
        eventsIsLastPage = false
        eventsCurrentPage = 1
        eventsTotalPages = 0
        loadingBinding.loadingProgress.visibility = View.VISIBLE
        // A new layout manager is built on each reload, and the new scroll listener is tied to it.
        val llm = LinearLayoutManager(requireActivity())
        databinding.newEventsRecyclerview.layoutManager = llm
        databinding.newEventsRecyclerview.clearOnScrollListeners()
        databinding.newEventsRecyclerview.addOnScrollListener(object : PaginationScrollListener(llm) {
            override fun isLastPage(): Boolean {
                return eventsIsLastPage
            }
            override fun isLoading(): Boolean {
                return eventsIsLoading
            }
            override fun loadMoreItems() {
                eventsIsLoading = true
                eventsCurrentPage += 1
                getStaffEventsApi()
            }
        })
        // A fresh adapter drops the items of the earlier load, so page 1 of a reload starts from
        // an empty list.
        eventsListAdapter = ClientOngoingAdapter(requireActivity())
        databinding.newEventsRecyclerview.adapter = eventsListAdapter
        getStaffEventsApi()
    }

    private fun getStaffEventsApi() {
        // If no language is stored, "en" is sent.
        ApiManager.create().getNewEvents(UserSession.getLanguage() ?: "en",eventsCurrentPage)
            .enqueue(object : Callback<EventModelResponse> {
                override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                    // A later page that failed is asked for again on the next scroll.
                    if (eventsIsLoading) { eventsIsLoading = false; eventsCurrentPage -= 1 }
                    loadingBinding.loadingProgress.visibility = View.GONE
                }
                override fun onResponse(call: Call<EventModelResponse>, response: Response<EventModelResponse>) {
                    val body: EventModelResponse? = response.body()
                    // Retrofit gives a null body for non-2xx responses, so HTTP errors and status
                    // == false both take the else branch.
                    if (body != null && body.status) {
                        databinding.noEventFound.visibility = View.GONE
                        // This is stored before the list is filled because setStaffEvents compares
                        // the current page against it to detect the end.
                        eventsTotalPages = body.total_page
                        // A successful but empty response leaves the list and the paging flags as
                        // they are.
                        if (body.data != null && body.data.size != 0) {
                            setStaffEvents(body.data)
                        }
                    } else {
                        // The empty-state view is shown only when no page has ever loaded; if a
                        // later page fails, the items already shown stay visible.
                        if (eventsTotalPages == 0) {
                            databinding.noEventFound.visibility = View.VISIBLE
                            databinding.newEventsRecyclerview.visibility = View.GONE
                        }
                        if (body?.code == 401) {
                            UserSession.logout()
                            val intent = Intent(requireActivity(), SignInRegistartionActivity::class.java)
                            // Clearing the task means Back cannot return to this screen after
                            // logout.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        // This removes the spinner row so it does not stay at the bottom after an
                        // error.
                        eventsListAdapter.removeLoadingFooter()
                    }
                    loadingBinding.loadingProgress.visibility = View.GONE
                }
            })
    }

    private fun setStaffEvents(eventList: ArrayList<EventModel>) {
        // Example: with total_page 3, page 1 shows its items plus the footer; page 2 appends its
        // items and adds the footer back; page 3 equals the total, so no footer is added and
        // paging stops. With total_page 1, the footer is added and then removed at once.
        if (eventsCurrentPage == 1) {
            eventsListAdapter.setEvents(eventList)
            eventsListAdapter.addLoadingFooter(eventList[0])
            // The whole list is redrawn because setEvents replaces every item.
            eventsListAdapter.notifyDataSetChanged()
            if (eventsCurrentPage == eventsTotalPages) {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLastPage = true
            }
        } else {
            if (eventList.isNotEmpty()) {
                // The footer is taken off before appending so it is re-added after the new items
                // and stays last, unless this was the last page.
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsListAdapter.addAll(eventList)
                if (eventsCurrentPage == eventsTotalPages) eventsIsLastPage = true
                else eventsListAdapter.addLoadingFooter(eventList[0])
            } else {
                // A later page with no items is treated as the end of the list.
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsIsLastPage = true
            }
        }
    }

    private fun updateStaffEventStatus() {
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // is added again on the next onViewCreated.
        Util.updateEventStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                updateStaffEventStatusApi(it.eventId, it.eventUpdateStatus)
                // LiveData delivers its last value to new observers, so it is reset to null;
                // otherwise the same update would be sent again when the view is recreated. The
                // null check above skips that reset value.
                Util.updateEventStatus.postValue(null)
            }
        }
    }

    /**
     * The API takes the status before the event id, which is the reverse of this method's
     * parameter order.
     */
    private fun updateStaffEventStatusApi(eventId: Int, status: Int) {
        ApiManager.create()
            .updateEventStatus(UserSession.getLanguage() ?: "en",status, eventId)
            .enqueue(object : Callback<EventModelResponse> {
                override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                    loadingBinding.loadingProgress.visibility = View.GONE
                    Toast.makeText(databinding.root.context, t.message, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<EventModelResponse>, response: Response<EventModelResponse>) {
                    val body = response.body()
                    if (body != null && body.status) {
                        // The list reloads from page 1 so that the changed event shows its new
                        // state; the dialog is shown only when the status sent was 2.
                        getStaffEvents()
                        if (status == 2) showAcceptedDialog()
                    } else {
                        // The toast text comes from the error message in the body and may be null
                        // if the body or message is absent.
                        Toast.makeText(databinding.root.context, body?.message?.error, Toast.LENGTH_LONG).show()
                    }
                    loadingBinding.loadingProgress.visibility = View.GONE
                }
            })
    }

    private fun showAcceptedDialog() {
        val custom = Dialog(requireActivity())
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so it closes only through one of its two images, and
        // both simply dismiss it.
        custom.setCancelable(false)
        custom.window?.setBackgroundDrawableResource(R.color.transparent)
        custom.setContentView(R.layout.thanks_alert_dialog)
        val thanksExitImg = custom.findViewById<ImageView>(R.id.thanks_exit_img)
        val thanksExitHome = custom.findViewById<ImageView>(R.id.thanks_exit_home)
        thanksExitImg.setOnClickListener {
            custom.dismiss()
        }
        thanksExitHome.setOnClickListener {
            custom.dismiss()
        }
        custom.show()
    }

    /**
     * Same reset and setup as getStaffEvents, but pages come from the client endpoint, and no
     * status observer is involved.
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
            override fun isLastPage(): Boolean {
                return eventsIsLastPage
            }
            override fun isLoading(): Boolean {
                return eventsIsLoading
            }
            override fun loadMoreItems() {
                eventsIsLoading = true
                eventsCurrentPage += 1
                getClientEventsApi()
            }
        })
        eventsListAdapter = ClientOngoingAdapter(requireActivity())
        databinding.newEventsRecyclerview.adapter = eventsListAdapter
        getClientEventsApi()
    }

    private fun getClientEventsApi() {
        ApiManager.create().getClientOnGoingEvents(UserSession.getLanguage() ?: "en",eventsCurrentPage)
            .enqueue(object : Callback<EventModelResponse> {
                override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                    // As in the staff callback, a failed later page rolls the page number back so
                    // the next scroll asks for it again.
                    if (eventsIsLoading) { eventsIsLoading = false; eventsCurrentPage -= 1 }
                    loadingBinding.loadingProgress.visibility = View.GONE
                }

                override fun onResponse(call: Call<EventModelResponse>, response: Response<EventModelResponse>) {
                    val body: EventModelResponse? = response.body()
                    if (body != null && body.status) {
                        databinding.noEventFound.visibility = View.GONE
                        // The total is stored before setClientEvents runs, because that method
                        // detects the last page by comparing against it.
                        eventsTotalPages = body.total_page
                        if (body.data != null && body.data.size != 0) {
                            setClientEvents(body.data)
                        }
                    } else {
                        // The empty state is shown only when no page of client events has loaded
                        // yet.
                        if (eventsTotalPages == 0) {
                            databinding.noEventFound.visibility = View.VISIBLE
                            databinding.newEventsRecyclerview.visibility = View.GONE
                        }
                        if (body?.code == 401) {
                            UserSession.logout()
                            val intent = Intent(requireActivity(), SignInRegistartionActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        // Removes the footer so that no loading row is left after a failed or
                        // rejected page.
                        eventsListAdapter.removeLoadingFooter()
                    }
                    loadingBinding.loadingProgress.visibility = View.GONE
                }
            })
    }

    /**
     * Same footer and paging rules as setStaffEvents, applied to the client list.
     */
    private fun setClientEvents(eventList: ArrayList<EventModel>) {
        if (eventsCurrentPage == 1) {
            eventsListAdapter.setEvents(eventList)
            eventsListAdapter.addLoadingFooter(eventList[0])
            eventsListAdapter.notifyDataSetChanged()
            if (eventsCurrentPage == eventsTotalPages) {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLastPage = true
            }
        } else {
            if (eventList.isNotEmpty()) {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsListAdapter.addAll(eventList)
                // If the page just added is the last one, paging stops and no footer is added
                // back.
                if (eventsCurrentPage == eventsTotalPages) eventsIsLastPage = true
                else eventsListAdapter.addLoadingFooter(eventList[0])
            } else {
                eventsListAdapter.removeLoadingFooter()
                eventsIsLoading = false
                eventsIsLastPage = true
            }
        }
    }
}
