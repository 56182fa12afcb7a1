/*
 * Shows a paginated list of ongoing events in a RecyclerView, with an optional loading row at the
 * end. The adapter works on the list handed to setEvents. add, addAll, remove, clear and the
 * footer methods change that list in place and post item-level notifications. isLoadingAdded
 * decides whether the last entry is drawn as a progress row instead of an event card, so
 * addLoadingFooter and removeLoadingFooter have to be called in pairs to keep the flag and the
 * list in step.
 */
package com.lorritec.android.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lorritec.android.R
import com.lorritec.android.eventsdashboard.ClientOngoingEventActivity
import com.lorritec.android.models.EventModel
import com.waspar.gradientbutton.GradientButton

class ClientOngoingAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list. setEvents replaces it by reference, so later edits through this adapter also
     * change the caller's list.
     */
    private var eventsList: MutableList<EventModel> = ArrayList()
    val ITEM = 0
    val LOADING = 1
    /**
     * When true, getItemViewType treats the last list entry as the loading footer rather than an
     * event.
     */
    private var isLoadingAdded = false

    /**
     * Swaps the list without any notify call, so the caller has to refresh the view itself, for
     * example with notifyDataSetChanged, after calling this.
     */
    fun setEvents(eventsList: MutableList<EventModel>) {
        this.eventsList = eventsList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // The view type comes from getItemViewType, so only ITEM and LOADING arrive here; any
        // other value throws.
        viewHolder = when (viewType) {
            ITEM -> {
                val v1 = inflater.inflate(R.layout.ongoing_event_item, parent, false)
                EventsVH(v1)
            }
            LOADING -> {
                val v2 = inflater.inflate(R.layout.load_more_progress, parent, false)
                LoadingVH(v2)
            }
            else -> throw IllegalArgumentException("Wrong view type")
        }
        return viewHolder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {

            ITEM -> {

                val vh = holder as EventsVH
                // Reads the holder's current adapter position rather than the position argument.
                val model: EventModel = eventsList[vh.adapterPosition]
                vh.name.text = model.name
                vh.date.text = model.date
                vh.eventIdText.text =
                    context.getString(R.string.event_id_key) + " " + model.events_id_code
                // Opens the detail screen with the whole model as an extra. putExtra accepts it
                // only if EventModel is Serializable or Parcelable.
                vh.buttonDetails.setOnClickListener {
                  val intent= Intent(context,ClientOngoingEventActivity::class.java)
                    intent.putExtra("eventObject",model)

                    context.startActivity(intent)
                }
                vh.eventStatus.text = model.status

            }
            else -> {

            }
        }
    }

    override fun getItemCount(): Int {
        return eventsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position can be a footer. With 5 entries and isLoadingAdded true,
        // position 4 is LOADING and positions 0 to 3 are ITEM.
        return if (position == eventsList.size - 1 && isLoadingAdded) LOADING else ITEM
    }

    fun add(event: EventModel) {
        eventsList.add(event)
        notifyItemInserted(eventsList.size - 1)
    }

    fun addAll(events: List<EventModel>) {
        for (event in events) {
            add(event)
        }
    }

    fun remove(event: EventModel) {
        val position = eventsList.indexOf(event)
        if (position > -1) {
            eventsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Drops the footer flag, then removes index 0 until the list is empty, sending one removal
     * notification per entry.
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
     * The footer is a real EventModel appended to the list. It is drawn as a progress row only
     * because the flag is set.
     */
    fun addLoadingFooter(event: EventModel) {
        isLoadingAdded = true
        add(event)
    }

    /**
     * Clears the flag and drops whatever entry is last, taking it to be the one added by
     * addLoadingFooter. An empty list is left as is.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false
        val position = eventsList.size - 1
        if (eventsList.size != 0)
            if (getItem(position) != null) {
                eventsList.removeAt(position)
                notifyItemRemoved(position)
            }
    }

    fun getItem(position: Int): EventModel {
        return eventsList[position]
    }

    class EventsVH(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = itemView.findViewById(R.id.full_event_name_txt)
        val eventIdText: AppCompatTextView = itemView.findViewById(R.id.eventId)
        val eventStatus: AppCompatTextView = itemView.findViewById(R.id.eventStatus)
        val date: TextView = itemView.findViewById(R.id.full_event_date_txt)
        val buttonDetails: GradientButton = itemView.findViewById(R.id.buttonDetails)
    }

    class LoadingVH(view: View) : RecyclerView.ViewHolder(view)
}
