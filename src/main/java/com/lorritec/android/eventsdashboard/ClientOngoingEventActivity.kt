/*
 * Shows the details of one event, passed in through the intent as a parcelable EventModel, and
 * lets the user move on to that event's freelancer list. All the work happens in onCreate: the
 * window goes fullscreen, the view binding is inflated, and each text field is copied straight
 * from the model.
 */
package com.lorritec.android.eventsdashboard

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.lorritec.android.databinding.ActivityClientOngoingDetailBinding
import com.lorritec.android.models.EventModel

class ClientOngoingEventActivity : AppCompatActivity(), OnLocaleChangedListener {

    private lateinit var binding:ActivityClientOngoingDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        actionBar?.hide()
        binding= ActivityClientOngoingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mainBack.setOnClickListener { onBackPressed() }

        // If the extra is missing or stored under another key, this is null. The layout's default
        // texts then stay, and the freelancer button gets no listener, so tapping it does nothing.
        val eventModel: EventModel? =intent.getParcelableExtra<EventModel>("eventObject")
        if (eventModel!=null){
            binding.eventId.text=eventModel.events_id_code
            binding.eventName.text=eventModel.name
            binding.eventAddress.text=eventModel.address
            binding.eventDate.text=eventModel.date
            binding.eventTime.text=eventModel.time
            binding.eventEndDate.text=eventModel.close_date
            binding.eventTotal.text=eventModel.package_duration
            binding.eventStatus.text=eventModel.status
            binding.eventRemarks.text=eventModel.remarks
            binding.freeLancerBtn.setOnClickListener {
                val intent=Intent(this,FreeLancerActivity::class.java)
                // FreeLancerActivity reads this key with getIntExtra, so the key names on both
                // sides must match.
                intent.putExtra("eventId",eventModel.id)
                startActivity(intent)
            }
        }


    }


    /**
     * Locale changes need no extra handling on this screen, so both callbacks are empty.
     */
    override fun onBeforeLocaleChanged() {
    }

    override fun onAfterLocaleChanged() {
    }
}
