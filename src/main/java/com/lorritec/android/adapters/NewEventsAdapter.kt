/*
 * Feeds a RecyclerView with event cards from a mutable list of EventModel and pages through a
 * footer row. The footer is an ordinary EventModel appended by addLoadingFooter. While
 * isLoadingAdded is true, getItemViewType reports the last position as LOADING, so a spinner
 * holder is inflated for it and left unbound. Binding depends on UserSession.loginUser: clients
 * see a status label, and other logins see the price plus accept and cancel buttons that post an
 * EventUpdate to Util.updateEventStatus.
 */
package com.lorritec.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lorritec.android.R
import com.lorritec.android.common.UserSession
import com.lorritec.android.common.Util
import com.lorritec.android.models.EventModel
import com.lorritec.android.models.EventUpdate
import com.waspar.gradientbutton.GradientButton

class NewEventsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes. ITEM's setter is private and nothing shown changes it, so it stays 0, and
     * onCreateViewHolder throws for any value other than these two.
     */
    var ITEM = 0
        private set
    val LOADING = 1
    private var isLoadingAdded = false
    private var eventsList: MutableList<EventModel> = ArrayList()
    /**
     * Swaps in the caller's list by reference, without copying and without any change
     * notification. Later add and remove calls therefore change the caller's list, and the caller
     * must refresh the adapter itself.
     */
    fun setEvents(eventsList: MutableList<EventModel>) {
        this.eventsList = eventsList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vh: RecyclerView.ViewHolder
        if (viewType == ITEM) {
            val v = inflater.inflate(R.layout.event_item_view, parent, false)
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
            vh.eventIdText.text = context.getString(R.string.event_id_key) + " " + model.events_id_code
            vh.days.text = model.package_duration + " " + model.package_type
            vh.address.text = model.address
            vh.time.text = model.time
            vh.remarks.text = model.remarks
            // Clients get the status label and the bare package_duration, with buttons and price
            // hidden. Any other login gets the earning text "price currency", for example "150
            // USD".
            if (UserSession.loginUser == "client") {
                vh.cancelBtn.visibility = View.GONE
                vh.accept.visibility = View.GONE
                vh.days.text = model.package_duration
                vh.priceLayout.visibility = View.GONE
                vh.eventStatus.visibility = View.VISIBLE
                vh.eventStatus.text = model.status
            } else {
                vh.days.text = model.package_duration + " " + model.package_type
                vh.earning.text = "${model.price} ${model.currency}"
                // Cancel posts code 4 and accept posts code 2 for this event, with a null id sent
                // as 0. Listeners are set again on each bind, so a recycled holder acts on its
                // current event.
                vh.cancelBtn.setOnClickListener { Util.updateEventStatus.postValue(EventUpdate(model.id?:0, 4)) }
                vh.accept.setOnClickListener { Util.updateEventStatus.postValue(EventUpdate(model.id?:0, 2)) }
            }
        }
    }

    override fun getItemCount(): Int {
        return eventsList.size
    }

    // The last row is the loading footer while more items are being fetched
    override fun getItemViewType(position: Int): Int {
        // With 6 entries and the footer added, position 5 is LOADING and positions 0 to 4 are
        // ITEM; without the footer, all six are ITEM.
        return if (position == eventsList.size - 1 && isLoadingAdded) LOADING else ITEM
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
     * Finds the first entry equal to r and removes only that one; nothing happens when r is
     * absent.
     */
    fun remove(r: EventModel) {
        val position = eventsList.indexOf(r)
        if (position > -1) {
            eventsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Clears the flag first, so a footer entry is removed like any other row, with one
     * notifyItemRemoved per entry taken from the front.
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
     * removeLoadingFooter must be called before further add calls. Otherwise the footer entry
     * becomes a normal card, and the newly added last event is drawn as the spinner.
     */
    fun addLoadingFooter(event: EventModel) {
        isLoadingAdded = true
        add(event)
    }

    /**
     * Drops the last entry, the footer, only while the footer is added.
     */
    fun removeLoadingFooter() {
        if (!isLoadingAdded) return
        isLoadingAdded = false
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
        val name: TextView = itemView.findViewById<TextView>(R.id.full_event_name_txt)
        val eventIdText: AppCompatTextView = itemView.findViewById(R.id.eventId)
        val address: TextView = itemView.findViewById<TextView>(R.id.full_event_address_txt)
        val date: TextView = itemView.findViewById<TextView>(R.id.full_event_date_txt)
        val days: TextView = itemView.findViewById<TextView>(R.id.full_event_days_txt)
        val earning: TextView = itemView.findViewById<TextView>(R.id.full_event_earning_txt)
        val time: TextView = itemView.findViewById<TextView>(R.id.full_event_time_txt)
        val remarks: TextView = itemView.findViewById<TextView>(R.id.full_event_remarks_txt)
        val accept: GradientButton = itemView.findViewById(R.id.buttonAccept)
        val cancelBtn: GradientButton = itemView.findViewById(R.id.buttonCancel)
        val priceLayout: LinearLayout = itemView.findViewById(R.id.priceLayout)
        val eventStatus: AppCompatTextView = itemView.findViewById(R.id.eventStatus)


    }

        class LoadingVH(view: View) : RecyclerView.ViewHolder(view) {
    }
}
