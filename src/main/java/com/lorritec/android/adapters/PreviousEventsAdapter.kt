/*
 * Feeds a RecyclerView with past-event cards from a mutable list of EventModel, using the same
 * footer-based paging as NewEventsAdapter: while isLoadingAdded is true, the last entry is
 * reported as LOADING and drawn as a spinner that binds nothing. Each card shows name, date,
 * coloured status and event code, and it opens a maps navigation intent to the event's
 * coordinates. Staff logins route details through MainDashboardActivity.goToDetail, and any other
 * login starts ClientOngoingEventActivity with the model as the "eventObject" extra.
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

class PreviousEventsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var ITEM = 0
        private set
    val LOADING = 1
    private var isLoadingAdded = false
    private var eventsList: MutableList<EventModel> = ArrayList()

    /**
     * Replaces the list by reference, not by copy, and redraws every row with
     * notifyDataSetChanged; later add and remove calls change the caller's list too.
     */
    fun setEvents(eventsList: MutableList<EventModel>) {
        this.eventsList = eventsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vh: RecyclerView.ViewHolder
        if (viewType == ITEM) {
            val v = inflater.inflate(R.layout.all_events_item, parent, false)
            vh = EventsVH(v)
        } else if (viewType == LOADING) {
            val v = inflater.inflate(R.layout.load_more_progress, parent, false)
            vh = LoadingVH(v)
        } else {
            throw IllegalArgumentException("Wrong view type")
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM) {
            val vh = holder as EventsVH
            val model = eventsList[vh.adapterPosition]
            vh.name.text = model.name
            vh.date.text = model.date
            vh.status.text = model.status
            vh.eventIdText.text = context.getString(R.string.event_id_key) + " " + model.events_id_code
            vh.toLocation.setOnClickListener {
                // Builds a Google Maps URL with daddr set to "lat,lng", so lat 24.5 and lng 54.3
                // give daddr=24.5,54.3. The URL goes to whichever app handles ACTION_VIEW.
                val uri = "http://maps.google.com/maps?daddr=" + model.lat + "," + model.lng
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                context.startActivity(intent)
            }
            // Only these three statuses set a colour. Any other status gets the layout's colour,
            // reset here since a recycled view may carry another status's colour.
            vh.status.setTextColor(ContextCompat.getColor(context, R.color.app_green))
            // Status matching is exact and case-sensitive, so a value like "Completed" keeps the
            // green set just above.
            if (model.status == "COMPLETED") {
                vh.status.setTextColor(ContextCompat.getColor(context, R.color.app_green))
            }
            if (model.status == "REJECTED") {
                vh.status.setTextColor(ContextCompat.getColor(context, R.color.button_start_red))
            }
            if (model.status == "CANCELLED") {
                vh.status.setTextColor(ContextCompat.getColor(context, R.color.button_start_yellow))
            }
            vh.details.setOnClickListener {
                // For staff, the cast requires the adapter's context to be a
                // MainDashboardActivity; with any other context the tap throws ClassCastException.
                if (UserSession.loginUser == "staff") (context as MainDashboardActivity).goToDetail(model) else {
                    val intent = Intent(context, ClientOngoingEventActivity::class.java)
                    intent.putExtra("eventObject", model)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return eventsList.size
    }

    // The last row is the loading footer while more items are being fetched
    override fun getItemViewType(position: Int): Int {
        // With 4 entries and the footer added, only position 3 is LOADING.
        return if (position == eventsList.size - 1 && isLoadingAdded) LOADING else  ITEM
    }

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
     * Removes the first entry equal to r, by EventModel equality, and ignores r when it is absent.
     */
    fun remove(r: EventModel) {
        val position = eventsList.indexOf(r)
        if (position > -1) {
            eventsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Clears the flag first, so the footer entry is dropped like any other row, with one removal
     * notification per entry, always from index 0.
     */
    fun clear() {
        isLoadingAdded = false
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    val isEmpty: Boolean
        get() = itemCount == 0

    /**
     * The passed model is a placeholder. Call removeLoadingFooter before adding more events, or
     * the placeholder becomes a normal card and the new last event shows as the spinner.
     */
    fun addLoadingFooter(event: EventModel) {
        isLoadingAdded = true
        add(event)
    }

    /**
     * Removes the last entry only while the footer is added, and does nothing otherwise.
     */
    fun removeLoadingFooter() {
        if (!isLoadingAdded) return
        isLoadingAdded = false
        // This is -1 on an empty list; the size check below keeps that value from being used.
        val position = eventsList.size - 1
        if (eventsList != null && eventsList.size != 0) {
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

    class EventsVH(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = itemView.findViewById(R.id.event_name_txt)
        val date: TextView = itemView.findViewById(R.id.event_date_txt)
        val status: TextView = itemView.findViewById(R.id.event_status_txt)
        val toLocation: AppCompatImageView = itemView.findViewById(R.id.toLocation)
        val eventIdText: AppCompatTextView = itemView.findViewById(R.id.eventId)
        val details: GradientButton = itemView.findViewById(R.id.buttonDetails)
    }

    class LoadingVH(view: View) : RecyclerView.ViewHolder(view)

}
