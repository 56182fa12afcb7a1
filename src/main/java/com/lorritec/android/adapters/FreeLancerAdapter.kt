/*
 * Shows the freelancers for one event, each with a photo, a name and a rate button. setFreeLancers
 * replaces the list and redraws every row. Each bind loads the photo with Glide and wires the
 * button to open the rating screen for that freelancer under the adapter's eventId.
 */
package com.lorritec.android.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorritec.android.R
import com.lorritec.android.databinding.FreelancerItemBinding
import com.lorritec.android.eventsdashboard.RateFreelancerActivity
import com.lorritec.android.models.FreeLancerModel

class FreeLancerAdapter(
    private val context: Context,
    val eventId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list: MutableList<FreeLancerModel> = ArrayList()
    private lateinit var binding: FreelancerItemBinding

    /**
     * Takes the caller's list by reference, then refreshes all rows.
     */
    fun setFreeLancers(list: MutableList<FreeLancerModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FreelancerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        this.binding = binding
        return EventsVH(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model: FreeLancerModel = list[holder.adapterPosition]
        // The views of this holder's row, not those of the row created last.
        val binding = FreelancerItemBinding.bind(holder.itemView)
        // Shows the two_persons drawable until the image at model.images has loaded.
        Glide.with(context).load(model.images)
            .placeholder(R.drawable.two_persons)
            .into(binding.freeLancerImg)
        binding.freeLancerName.text = model.name
        // Sends eventId, the freelancer id and the name under these string keys, which the
        // receiving activity has to read back by the same names.
        binding.rateBtn.setOnClickListener {
            val intent = Intent(context, RateFreelancerActivity::class.java)
            intent.putExtra("eventId", eventId)
            intent.putExtra("freeLancerId", model.id)
            intent.putExtra("freeLancerName", model.name)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * One view type per position, so holders are not shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class EventsVH(view: View) : RecyclerView.ViewHolder(view)
}
