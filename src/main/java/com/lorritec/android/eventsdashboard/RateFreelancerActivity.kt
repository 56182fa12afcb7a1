/*
 * Lets the user rate one freelancer for one event with a star value and a comment, then sends both
 * to the server. The event id, freelancer id and name arrive as intent extras, and the ids are
 * kept only as locals captured by the submit listener. A successful reply closes the screen. A
 * failed status shows a blocking dialog with the server's error text, and a network failure leaves
 * the screen open.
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
import com.lorritec.android.common.UserSession
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.databinding.ActivityRateFreelancerBinding
import com.lorritec.android.models.FreeLancerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RateFreelancerActivity : AppCompatActivity(), OnLocaleChangedListener {

    private lateinit var binding: ActivityRateFreelancerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        actionBar?.hide()
        binding = ActivityRateFreelancerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both ids default to 0 when absent and are then sent as 0.
        val eventId = intent.getIntExtra("eventId", 0)
        val freeLancerId = intent.getIntExtra("freeLancerId", 0)
        val freeLancerName = intent.getStringExtra("freeLancerName")
        binding.freeLancerName.text = freeLancerName

        binding.buttonAdd.setOnClickListener {
            // Both a non-zero rating and a non-empty comment are required. For example, 4 stars
            // with an empty comment only shows the rate_empty toast and sends nothing.
            if (binding.ratingBar.rating != 0F && !binding.freelanceComment.text.isNullOrEmpty()) {
                addRatingApi(eventId, freeLancerId)
            } else {
                Toast.makeText(this, getString(R.string.rate_empty), Toast.LENGTH_SHORT).show()
            }

        }
        binding.mainBack.setOnClickListener { onBackPressed() }
    }


    private fun addRatingApi(eventId: Int, freeLancerId: Int) {
        binding.loadingProgress.visibility = View.VISIBLE
        val ri = ApiManager.create()
        // The rating is read as a Float at the moment of sending, and the comment as plain text.
        ri.rateFreelancer(
            UserSession.getLanguage() ?: "en",
            eventId,
            freeLancerId,
            binding.ratingBar.rating,
            binding.freelanceComment.text.toString()
        )
            .enqueue(object : Callback<FreeLancerResponse> {
                override fun onFailure(call: Call<FreeLancerResponse>, t: Throwable) {
                    binding.loadingProgress.visibility = View.GONE
                    // The screen stays, so the rating can be sent again.
                    Toast.makeText(this@RateFreelancerActivity, t.message, Toast.LENGTH_LONG).show()
                }

                override fun onResponse(
                    call: Call<FreeLancerResponse>,
                    response: Response<FreeLancerResponse>
                ) {
                    val body = response.body()
                    // A null body counts as failure, the same as a status of false.
                    if (body?.status == true) {
                        finish()
                    } else {
                        // When the body or its error text is null, the dialog's message is set to
                        // an empty string.
                        showNoFreeLancerDialog(body?.message?.error ?: "")
                    }
                    // This also runs after finish(), because the views still exist until the
                    // activity is destroyed.
                    binding.loadingProgress.visibility = View.GONE
                }

            })
    }

    private fun showNoFreeLancerDialog(message: String) {
        val mainDialog = Dialog(this)
        mainDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            this.window?.setBackgroundDrawableResource(R.color.transparent)
            // Reuses the no-freelancer layout but replaces its msg text with the server message.
            setContentView(R.layout.no_freelancer_dialog)

            val okBtn = findViewById<TextView>(R.id.okBtn)
            val msg = findViewById<TextView>(R.id.msg)
            msg.text = message
            okBtn.setOnClickListener {
                mainDialog.dismiss()
                // OK closes both the dialog and the screen, so a rejected rating cannot be sent
                // again from here.
                finish()
            }
            if (!this@RateFreelancerActivity.isFinishing) {
                mainDialog.show()
            }
        }
    }
    override fun onBeforeLocaleChanged() {
    }

    override fun onAfterLocaleChanged() {
    }
}
