/*
 * Shows the user's current event on the Ongoing screen and runs its check-in, pause, resume and
 * check-out through server calls, with a running clock. When the view is made, getEventsApi loads
 * the first listed event, fills the card, sets eventId and, by the event's time_status, shows the
 * right buttons and sends that status back through updateEventStatusApi. Each button sends a
 * status code (1 to start or resume, 3 to pause, 2 to check out) along with the clock text. On
 * success, the reply starts, stops or clears the count, which lives in the shared timer and in
 * UserSession.onGoingEventTime. Until the load sets it, eventId is 0 and is sent as such.
 */
package com.lorritec.android.eventsdashboard.fragments

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lorritec.android.R
import com.lorritec.android.common.UserSession
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.databinding.FragmentOngoingEventBinding
import com.lorritec.android.databinding.ProgressBarBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.models.EventModelResponse
import com.lorritec.android.models.TaskModel
import com.lorritec.android.signInregistration.SignInRegistartionActivity
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OngoingEventFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var databinding: FragmentOngoingEventBinding
    private lateinit var loadingBinding: ProgressBarBinding
    /**
     * Id of the first listed event. It is 0 until getEventsApi gets a non-empty list, and also
     * when that event has no id. Every status update sends it.
     */
    var eventId: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        databinding = FragmentOngoingEventBinding.inflate(inflater, container, false)
        // The loading overlay is a binding nested in this layout, so it needs no inflating of its
        // own.
        loadingBinding = databinding.loadingView
        return databinding.root
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainDashboardActivity).setThisTitle(getString(R.string.btn_ongoing_events))
        // The load starts here, after the views exist, because its callback writes straight into
        // the binding.
        getEventsApi()
        // Check-in and resume both send status 1, so the server is told the same thing for a first
        // start and a resume; only the buttons shown differ.
        databinding.btnCheckIn.setOnClickListener {
            updateEventStatusApi(1)
        }
        databinding.btnResume.setOnClickListener {
            updateEventStatusApi(1)
        }
        databinding.btnPause.setOnClickListener {
            updateEventStatusApi(3)
        }
        databinding.btnCheckOut.setOnClickListener {
            updateEventStatusApi(2)
        }

    }

    // time count, resumed from the seconds stored in the session
    private fun setEventTime() {
        // Starts at 0 when the session holds no count. A stored count must be a whole number,
        // since toInt throws NumberFormatException otherwise.
        var startSecs = 0
        val eventTime = UserSession.onGoingEventTime
        if (!eventTime.isNullOrEmpty()) {
            startSecs = eventTime.toInt()
        }
        // run is called on the Timer's own background thread. The task captures startSecs, and
        // only that thread changes it once the task is scheduled.
        val t: TimerTask = object : TimerTask() {
            override fun run() {

                // Each run, once a second, adds one second, shows it and writes it back to the
                // session, so a later call to setEventTime picks up from the saved count rather
                // than from zero.
                startSecs++
                val secs = startSecs
                // The seconds are turned into milliseconds before formatting. For example,
                // 3725 seconds becomes 3725000 ms, which shows as "01:02:05". The view is
                // written on the main thread.
                databinding.eventTimer.post { databinding.eventTimer.text = convertMStoTime((secs * 1000).toLong()) }
                UserSession.onGoingEventTime = secs.toString()

            }
        }
        // A Timer that has been cancelled cannot schedule again, so a fresh one is made on every
        // start, including after a pause. The one before, on whichever Ongoing screen it was
        // started, is cancelled, so only one count runs.
        timer.cancel()
        timer = Timer()
        // The first tick comes one second after the start, then one every second. A stored count
        // of 10 shows 00:00:11 after the first tick.
        timer.schedule(t, 1000, 1000)
    }


    // paused dialog
    private fun evenPausedDialog(eventTimer: String) {
        // custom dialog
        val dialog = Dialog(activity as MainDashboardActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do nothing; only the exit image closes the dialog.
        dialog.setCancelable(false)
        // The transparent window background lets the custom layout's own shape show.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(R.layout.custom_paused_dialog)
        val exitImage: ImageView = dialog.findViewById(R.id.paused_exit_img);
        // The time text goes into the paused layout's view with id pathStaff.
        val timerTV: TextView = dialog.findViewById(R.id.pathStaff);
        timerTV.text = eventTimer
        exitImage.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the task's zone, name and detail in a dialog that cannot be cancelled. It reuses the
     * exit-image id from the paused layout, and only that image closes it.
     */
    private fun showStaffTasks(task: TaskModel) {
        // custom dialog
        val dialog = Dialog(activity as MainDashboardActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(R.layout.custom_task_dialog)
        val exitImage: ImageView = dialog.findViewById(R.id.paused_exit_img);
        val zoneName: TextView = dialog.findViewById(R.id.zoneName);
        val taskName: TextView = dialog.findViewById(R.id.taskName);
        val taskDetail: TextView = dialog.findViewById(R.id.taskDetail);
        taskName.text = task.taskname
        taskDetail.text = task.taskdetail
        zoneName.text = task.zone
        exitImage.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Splits the milliseconds into whole hours, the minutes left after those hours, and the
     * seconds left after those minutes, each padded to two digits. For 90061000 ms that is 25
     * hours, 1 minute and 1 second, shown as 25:01:01. Hours are not wrapped at 24, and any part
     * of a second is dropped.
     */
    fun convertMStoTime(millis: Long): String {
        return String.format(
            "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(
                millis
            ) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millis)
            ), TimeUnit.MILLISECONDS.toSeconds(
                millis
            ) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millis
                )
            )
        )
    }

    /********************** Apis *************************/
    // get events api
    private fun getEventsApi() {
        // The overlay stays up until one of the callbacks hides it.
        loadingBinding.loadingProgress.visibility = View.VISIBLE
        val ri = ApiManager.create()
        // Sends the session language, or "en" when none is stored, along with the constant 1.
        val apiCall = ri.getOnGoingEvents(UserSession.getLanguage() ?: "en", 1)
        apiCall.enqueue(object : Callback<EventModelResponse> {
            override fun onResponse(
                call: Call<EventModelResponse>,
                response: Response<EventModelResponse>, ) {
                // A screen left before the answer came has no views and no context any more.
                if (view == null) return
                val body = response.body()
                // A null body counts as failure and takes the else branch, which hides the card.
                if (body?.status == true) {
                    databinding.noEventFound.visibility = View.GONE
                    databinding.eventLayout.visibility = View.VISIBLE
                    val list = body?.data
                    // Only the first event is used. An empty or missing list still shows the card
                    // layout, but leaves its contents and buttons as they were.
                    if (list != null && list.isNotEmpty()) {
                        val model = list[0]
                        eventId = model.id ?: 0
                        if (model.task != null) {
                            // The listener reads model.task again at click time.
                            databinding.myTasks.setOnClickListener {
                                model.task?.let { showStaffTasks(it) }
                            }
                            databinding.myTasks.visibility = View.VISIBLE
                        } else {
                            databinding.myTasks.visibility = View.GONE
                        }

                        val timeStatus = model.time_status
                        // The status is sent back below with the count kept in the session.
                        databinding.eventTimer.text = convertMStoTime((UserSession.onGoingEventTime?.toLongOrNull() ?: 0) * 1000)
                        // Status 1 means running, so the count resumes from the stored seconds.
                        // Status 3 means paused, so the stored time is shown but no count starts.
                        // Any other status leaves the buttons as the layout set them and sends
                        // nothing.
                        if (timeStatus == 1) {
                            databinding.btnCheckIn.visibility = View.GONE
                            databinding.btnCheckOut.visibility = View.VISIBLE
                            databinding.btnPause.visibility = View.VISIBLE
                            setEventTime()
                            // Echoes the status with the current label. The success handler for 1
                            // then calls setEventTime again, which cancels the count just started
                            // and starts a new one from the seconds stored by then.
                            updateEventStatusApi(model.time_status ?: 1)
                        } else if (timeStatus == 3) {
                            databinding.btnCheckIn.visibility = View.GONE
                            databinding.btnCheckOut.visibility = View.VISIBLE
                            databinding.btnResume.visibility = View.VISIBLE
                            // The reply runs the pause branch, which cancels the shared timer and
                            // opens the paused dialog.
                            updateEventStatusApi(model.time_status ?: 1)
                        }
                        databinding.eventId.text =
                            requireContext().getString(R.string.event_id_key) + " ${model.events_id_code}"
                        databinding.eventName.text = model.name
                        databinding.eventAddress.text = model.address

                        // location
                        databinding.toLocation.setOnClickListener {
                            val intent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "http://maps.google.com/maps?daddr=${model.lat},${model.lng}"

                                )
                            )
                            startActivity(intent)
                        }
                        databinding.eventDate.text = model.date
                        databinding.eventTime.text = model.time
                        // Builds text such as "50 USD/hour" from price, currency and package_type.
                        databinding.eventPrice.text =
                            "${model.price} ${model.currency}/${model.package_type}"
                        databinding.eventTotal.text = "${model.package_duration} ${model.package_type}"
                        databinding.eventStatus.text = model.status
                    }
                } else {
                    databinding.eventLayout.visibility = View.GONE
                    databinding.noEventFound.visibility = View.VISIBLE
                    // A 401 code inside the body, not the HTTP status, ends the session. The
                    // new-task and clear-task flags remove every activity, so going back cannot
                    // return to the dashboard.
                    if (body?.code == 401) {
                        UserSession.logout()
                        val intent = Intent(
                            requireActivity(),
                            SignInRegistartionActivity::class.java
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }
                loadingBinding.loadingProgress.visibility = View.GONE
            }
            override fun onFailure(
                call: Call<EventModelResponse>,
                t: Throwable
            ) {
                loadingBinding.loadingProgress.visibility = View.GONE
                // The failure message, from a network or parsing error, is toasted using the
                // binding's context.
                Toast.makeText(databinding.root.context, t.message, Toast.LENGTH_LONG).show()
            }
        })
    }
    // event action api
    private fun updateEventStatusApi(status: Int) {
        loadingBinding.loadingProgress.visibility = View.VISIBLE
        val ri = ApiManager.create()
        // The label text as shown, such as "00:12:30", is sent rather than the seconds count. The
        // constant 8 is passed unchanged.
        val apiCall = ri.updateEventCheckIn(UserSession.getLanguage() ?: "en", 8, eventId, status, databinding.eventTimer.text.toString())
        apiCall.enqueue(object : Callback<EventModelResponse> {
            override fun onResponse(
                call: Call<EventModelResponse>,
                response: Response<EventModelResponse>,
            ) {
                val body = response.body()
                // Only a body whose status is true changes the screen. Otherwise the buttons stay
                // as they were and only the overlay is hidden.
                if (body?.status == true) {

                    if (status == 1) {
                        // setEventTime cancels any running count first, so repeated status 1
                        // replies do not stack counters.
                        setEventTime()
                        databinding.btnCheckIn.visibility = View.GONE
                        databinding.btnCheckOut.visibility = View.VISIBLE
                        databinding.btnPause.visibility = View.VISIBLE
                        databinding.eventTimer.visibility = View.VISIBLE
                        databinding.btnResume.visibility = View.GONE
                        databinding.eventTimer.visibility = View.VISIBLE
                    }

                    if (status == 3) {
                        // Stops further ticks. The seconds reached were already written to the
                        // session on each tick, so a later resume continues from them.
                        timer.cancel()
                        databinding.btnPause.visibility = View.GONE
                        databinding.btnResume.visibility = View.VISIBLE
                        databinding.btnCheckIn.visibility = View.GONE
                        databinding.btnCheckOut.visibility = View.VISIBLE
                        databinding.eventTimer.visibility = View.GONE
                        // The label is hidden but still holds the time reached at the pause, and
                        // the dialog displays that value, unless the screen was left meanwhile.
                        if (view != null) evenPausedDialog(databinding.eventTimer.text.toString())
                    }

                    if (status == 2) {
                        // UserSession.removeTimer is called and the shared timer is stopped before
                        // the screen is left.
                        UserSession.removeTimer()
                        timer.cancel()
                        databinding.eventTimer.visibility = View.GONE
                        // Checking out leaves this screen once the server confirms, if it was not
                        // left already.
                        if (view != null) parentFragmentManager.popBackStack()
                    }
                }
                // The overlay is hidden for every reply, successful or not.
                loadingBinding.loadingProgress.visibility = View.GONE
            }

            override fun onFailure(
                call: Call<EventModelResponse>,
                t: Throwable
            ) {
                loadingBinding.loadingProgress.visibility = View.GONE
                Toast.makeText(databinding.root.context, t.message, Toast.LENGTH_LONG).show()
            }

        })
    }


    /**
     * Shows a received long extra named countdown as a time, reading it as milliseconds. An intent
     * with no extras is ignored, and a missing countdown extra shows 00:00:00.
     */
    private val br: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("ThisTag","onReceive: ")
            if (intent!!.extras != null) {
                val eventTimer = intent.getLongExtra("countdown",  0)
                databinding.eventTimer.text = convertMStoTime(eventTimer)
                Log.d("ThisTag","onReceive: $eventTimer")

            }
        }

    }

    /**
     * The timer starts as an unscheduled Timer, so the first cancel in setEventTime has nothing to
     * stop.
     */
    companion object {
        // One count for all Ongoing screens: it goes on after its screen is left, until a later
        // screen starts, pauses or checks out.
        var timer = Timer()
    }
}
