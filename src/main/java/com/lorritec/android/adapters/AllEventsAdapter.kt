/*
 * Binds a paged list of events into a RecyclerView with two row kinds, event rows and a loading
 * footer. The footer is no separate state: addLoadingFooter appends a placeholder EventModel to
 * the same list and sets isLoadingAdded, and getItemViewType then treats the last position as the
 * footer. Only the last position is checked, so removeLoadingFooter must run before addAll appends
 * the next page, or the old placeholder stays mid-list and binds as an event. Event rows show
 * name, date, status and id, open a map, and route the details button by UserSession.loginUser.
 */
package com.lorritec.android.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorritec.android.R
import com.lorritec.android.common.UserSession
import com.lorritec.android.eventsdashboard.ClientOngoingEventActivity
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.models.EventModel
import com.waspar.gradientbutton.GradientButton

import java.util.ArrayList

class AllEventsAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setEvents stores the caller's list itself, not a copy, so later add, remove and clear also
     * change that list.
     */
    private var eventsList: MutableList<EventModel> = ArrayList<EventModel>()

    /**
     * True while the last list entry is the footer placeholder.
     */
    private var isLoadingAdded = false

    /**
     * Never reassigned, so ITEM stays 0; it must differ from LOADING for the view-type switches to
     * work.
     */
    var ITEM = 0
        private set
    val LOADING = 1

    fun setEvents(eventsList: MutableList<EventModel>) {
        this.eventsList = eventsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: RecyclerView.ViewHolder =
            when (viewType) {
                ITEM -> {
                    val viewItem = inflater.inflate(R.layout.all_events_item, parent, false)
                    EventsVH(viewItem)
                }
                LOADING -> {
                    val viewLoading =
                        inflater.inflate(R.layout.load_more_progress, parent, false)
                    LoadingVH(viewLoading)
                }
                else ->
                    throw IllegalArgumentException("Wrong view type")
            }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM -> {
                val eventHolder = holder as EventsVH

                val event = eventsList[eventHolder.adapterPosition]

                eventHolder.name.text = event.name
                eventHolder.date.text = event.date
                eventHolder.status.text = event.status
                // E.g. an id label of "ID" and code 42 show "ID 42".
                eventHolder.eventIdText.text =
                    context.getString(R.string.event_id_key) + " " + event.events_id_code

                // Opens a VIEW intent for a maps address whose destination is "lat,lng", e.g. 24.7
                // and 46.6 give daddr=24.7,46.6.
                eventHolder.toLocation.setOnClickListener { view ->
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "http://maps.google.com/maps?" + "daddr=" + event.lat + "," + event.lng
                        )
                    )
                    context.startActivity(intent)
                }
                // Only these three statuses recolour the text; any other status gets the color
                // from the layout, reset here since the row may have shown another status.
                eventHolder.status.setTextColor(ContextCompat.getColor(context, R.color.app_green))
                if (event.status == "COMPLETED") {
                    eventHolder.status.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.app_green
                        )
                    )
                }
                if (event.status == "REJECTED") {
                    eventHolder.status.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.button_start_red
                        )
                    )
                }
                if (event.status == "CANCELLED") {
                    eventHolder.status.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.button_start_yellow
                        )
                    )
                }

                // Staff hand the event to the dashboard, which needs this adapter's context to be
                // a MainDashboardActivity or the cast throws; anyone else opens
                // ClientOngoingEventActivity with the event under "eventObject".
                eventHolder.details.setOnClickListener { view ->
                    if (UserSession.loginUser == "staff") {
                        (context as MainDashboardActivity).goToDetail(event)
                    } else {
                        val intent = Intent(context, ClientOngoingEventActivity::class.java)
                        intent.putExtra("eventObject", event)
                        context.startActivity(intent)
                    }
                }
            }
            // The footer layout needs no data, so nothing is bound.
            LOADING -> {

            }
        }
    }

    override fun getItemCount(): Int {
        return eventsList.size
    }

    /**
     * E.g. 10 entries with the footer added give ITEM for positions 0 to 8 and LOADING for 9;
     * without it all 10 are ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == eventsList.size - 1 && isLoadingAdded) LOADING else ITEM
    }

    /**
     * Appends and notifies one insert at the new last index, so RecyclerView updates only that
     * row.
     */
    fun add(r: EventModel) {
        eventsList.add(r)
        notifyItemInserted(eventsList.size - 1)
    }

    fun addAll(events: List<EventModel>) {
        for (result in events) {
            add(result)
        }
    }

    /**
     * Removes the first entry equal to r; if none is found nothing changes.
     */
    fun remove(r: EventModel) {
        val position = eventsList.indexOf(r)
        if (position > -1) {
            eventsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Clears the flag first so the remaining entries are removed as plain rows; getItem(0) is
     * always found at index 0, so each pass drops the front entry with its own notification.
     */
    fun clear() {
        isLoadingAdded = false
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }


    /**
     * The event is only a placeholder and is never bound; the flag is set before add so the
     * inserted last position already reports LOADING.
     */
    fun addLoadingFooter(event: EventModel) {
        isLoadingAdded = true
        add(event)
    }

    /**
     * Drops the last entry only while the footer is added, so a second call keeps the events.
     */
    fun removeLoadingFooter() {
        if (!isLoadingAdded) return
        isLoadingAdded = false
        val position = eventsList.size - 1
        if (eventsList == null || eventsList.size == 0) {
            return
        } else {
            val result = getItem(position)

            if (result != null) {
                eventsList.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    fun getItem(position: Int): EventModel {
        return eventsList[position]
    }

    class LoadingVH(view: View) : RecyclerView.ViewHolder(view)
    /**
     * Looks up each child view once when the holder is created, so rebinds reuse them.
     */
    class EventsVH(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = itemView.findViewById(R.id.event_name_txt)

        val date: TextView = itemView.findViewById(R.id.event_date_txt)

        val status: TextView = itemView.findViewById(R.id.event_status_txt)

        val toLocation: AppCompatImageView = itemView.findViewById(R.id.toLocation)

        val eventIdText: AppCompatTextView = itemView.findViewById(R.id.eventId)

        val details: GradientButton = itemView.findViewById(R.id.buttonDetails)
    }
}
