package com.lorritec.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.lorritec.android.R
import com.lorritec.android.models.EventModel

/**
 * Items appear in mList order. The list reference is kept as given, so after it changes, a notify
 * call is needed before the rows update.
 */
class ProfileEventsAdapter(
    private val context: FragmentManager,
    private val mList: List<EventModel>
) : RecyclerView.Adapter<ProfileEventsAdapter.ViewHolder>() {
    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the profile_events_item layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_events_item, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // RecyclerView only binds positions in 0 until getItemCount, so this index stays in range.
        val model: EventModel = mList[position]
        holder.name.text = model.name
        holder.date.text = model.date
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the name and date views of a list item
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * itemView is the base-class property and refers to the same view passed as ItemView.
         */
        val name: TextView = itemView.findViewById(R.id.profile_event_name)
        val date: TextView = itemView.findViewById(R.id.profile_event_date)
    }
}
