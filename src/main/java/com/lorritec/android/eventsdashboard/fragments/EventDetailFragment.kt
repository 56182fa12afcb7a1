/*
 * Shows the details of one event, passed in the fragment's arguments under the key eventDetail, by
 * writing its fields into text views, and sets the dashboard title.
 */
package com.lorritec.android.eventsdashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorritec.android.R
import com.lorritec.android.databinding.FragmentEventDetailBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.models.EventModel

class EventDetailFragment : Fragment() {

    private lateinit var binding: FragmentEventDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEventDetailBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * The activity is cast to MainDashboardActivity to set the title, so this fragment must be
     * hosted by that activity. If there are no arguments, or no parcel under that key, the views
     * keep their layout text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainDashboardActivity).setThisTitle(getString(R.string.event_details))

        //Get the arguments
        val args = arguments

        if(args!=null){
            val model = args.getParcelable<EventModel>("eventDetail")
            if(model!=null){
                binding.eventId.text = model.events_id_code
                binding.eventName.text = model.name
                binding.eventAddress.text = model.address
                binding.eventDate.text = model.date
                binding.eventTime.text = model.time
                // With price 50, currency USD and package_type day, this line reads "50 USD/day",
                // and a package_duration of 3 makes the next line "3 day".
                binding.eventPrice.text = "${model.price} ${model.currency}/${model.package_type}"
                binding.eventTotal.text = "${model.package_duration} ${model.package_type}"
                binding.eventStatus.text = model.status
            }
        }
    }
}
