/*
 * Shows a read-only list of notifications, one row per NotificationModel with its sender,
 * description and time. The list is fixed at construction and the adapter offers no way to change
 * it, so the row count is always mList.size.
 */
package com.lorritec.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lorritec.android.R
import com.lorritec.android.models.NotificationModel

class NotificationsAdapter(private val context: FragmentManager, private val mList: List<NotificationModel>) :
        RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.notification_item_view, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binds by the position argument; every row uses the same layout, so no view type is checked.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        holder.sender.text = model.sender
        holder.description.text = model.description
        holder.time.text = model.time
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Caches the three text views found in notification_item_view.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sender: TextView = itemView.findViewById<TextView>(R.id.sender_txt)
        val description: TextView = itemView.findViewById<TextView>(R.id.decr_txt)
        val time: TextView = itemView.findViewById<TextView>(R.id.time_txt)
    }
}
