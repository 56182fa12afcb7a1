/*
 * Lists the freelancers for one event, using the event id handed over in the intent. onCreate sets
 * up the fullscreen view and starts one asynchronous request. Its callback either fills the
 * RecyclerView through a new FreeLancerAdapter or, without a success status, shows a blocking
 * dialog that closes the screen. The loading spinner is hidden whichever way the request ends.
 */
package com.lorritec.android.eventsdashboard

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.lorritec.android.R
import com.lorritec.android.adapters.FreeLancerAdapter
import com.lorritec.android.common.UserSession
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.databinding.ActivityFreelancersBinding
import com.lorritec.android.models.FreeLancerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FreeLancerActivity : AppCompatActivity(), OnLocaleChangedListener {

    private lateinit var binding: ActivityFreelancersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        actionBar?.hide()
        binding = ActivityFreelancersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra this is 0, and 0 is still sent to the server.
        val eventId = intent.getIntExtra("eventId", 0)
        getFreeLancersApi(eventId)

        binding.mainBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getFreeLancersApi(eventId: Int) {
        binding.loadingProgress.visibility = View.VISIBLE
        val ri = ApiManager.create()
        // The language falls back to "en" when the session holds none.
        ri.getFreelancers(UserSession.getLanguage() ?: "en", 1, eventId)
            .enqueue(object : Callback<FreeLancerResponse> {
                // Retrofit on Android calls back on the main thread, so views and toasts are used
                // directly here.
                override fun onFailure(call: Call<FreeLancerResponse>, t: Throwable) {
                    binding.loadingProgress.visibility = View.GONE
                    Toast.makeText(this@FreeLancerActivity, t.message, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(
                    call: Call<FreeLancerResponse>,
                    response: Response<FreeLancerResponse>
                ) {
                    val body = response.body()
                    // A null body, as on an HTTP error, is not equal to true, so it leads to the
                    // dialog just like an explicit false status.
                    if (body?.status == true) {
                        val adapter = FreeLancerAdapter(this@FreeLancerActivity,eventId)
                        binding.freeLancerRV.adapter = adapter
                        // A null data list becomes an empty one, so the adapter always receives a
                        // list.
                        adapter.setFreeLancers(body.data ?: arrayListOf())
                    } else {
                        showNoFreeLancerDialog()
                    }
                    binding.loadingProgress.visibility = View.GONE
                }

            })
    }

    private fun showNoFreeLancerDialog() {
        val mainDialog = Dialog(this)
        mainDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so the OK button, which also ends the activity, is the only way out.
            setCancelable(false)
            this.window?.setBackgroundDrawableResource(R.color.transparent)
            setContentView(R.layout.no_freelancer_dialog)
            val okBtn = findViewById<TextView>(R.id.okBtn)

            okBtn.setOnClickListener {
                mainDialog.dismiss()
                finish()
            }
            // Skipped when the activity is already finishing, since the dialog would have no live
            // window to attach to.
            if (!this@FreeLancerActivity.isFinishing) {
                mainDialog.show()
            }
        }
    }
    override fun onBeforeLocaleChanged() {
    }

    override fun onAfterLocaleChanged() {
    }
}
