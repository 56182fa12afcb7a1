/*
 * Renders a fixed list of earnings rows showing serial number, event ID, duration and total. The
 * list is passed in at construction and never changed here. The details link of every row calls
 * back into the hosting fragment.
 */
package com.lorritec.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorritec.android.R
import com.lorritec.android.models.EarningsModel
import com.lorritec.android.settingsmodule.fragments.MyEarningsFragment

/**
 * context is the host fragment, not an Android Context.
 */
class MyEarningsAdapter( private val context: Fragment,private val mList: List<EarningsModel> ): RecyclerView.Adapter<MyEarningsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.earnings_item_view, parent, false)

        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]

        holder.serialNo.text = model.serialNo
        holder.eventID.text = model.eventID
        holder.duration.text = model.duration
        holder.total.text = model.total

        // The cast requires the host to be a MyEarningsFragment; any other fragment throws
        // ClassCastException on tap. The tapped row's model is not passed on.
        holder.goToDetails.setOnClickListener {
            (context as MyEarningsFragment?)?.goToDetail()
        }
    }
    override fun getItemCount(): Int {
        return mList.size
    }
    /**
     * Looks up the five row views once per holder, so binding only sets text.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
         val serialNo: TextView = itemView.findViewById(R.id.serial_no_txt)
         val eventID: TextView = itemView.findViewById(R.id.event_id_txt)
         val duration: TextView = itemView.findViewById(R.id.duration_txt)
         val total: TextView = itemView.findViewById(R.id.total_txt)
         val goToDetails: TextView = itemView.findViewById(R.id.go_to_details)

    }
}
