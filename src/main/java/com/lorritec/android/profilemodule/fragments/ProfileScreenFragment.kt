/*
 * Shows the profile header image and the first page of events, choosing both by whether
 * UserSession.loginUser is "staff". onCreateView inflates the binding that onViewCreated then
 * uses. Staff get the profile images through Glide and the getAllEvents request; everyone else
 * gets the placeholder and getClientAllEvents. The request runs asynchronously via enqueue, and
 * only a successful answer installs a ProfileEventsAdapter on the recycler view.
 */
package com.lorritec.android.profilemodule.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.lorritec.android.R
import com.lorritec.android.adapters.ProfileEventsAdapter
import com.lorritec.android.common.UserSession
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.databinding.FragmentProfileScreenBinding
import com.lorritec.android.models.EventModelResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private  const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Shows the user's picture and the first page of the user's events.
 */
class ProfileScreenFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var databinding: FragmentProfileScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databinding = FragmentProfileScreenBinding.inflate(inflater, container, false)
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isStaff = UserSession.loginUser == "staff"
        // Only a staff profile has images; every other user gets the placeholder.
        val images = if (isStaff) UserSession.userProfile?.images else null
        // Null comes from a non-staff user or a missing profile; an empty value also falls back to
        // the drawable.
        if (images.isNullOrEmpty()) {
            databinding.profileImage.setImageResource(R.drawable.two_persons)
        } else {
            Glide.with(this).load(images).placeholder(R.drawable.two_persons).into(databinding.profileImage)
        }

        // Taken now: the answer may come after the fragment has left its manager.
        val fragmentManager = parentFragmentManager
        val ri = ApiManager.create()
        // Falls back to "en" when the session has no language.
        val language = UserSession.getLanguage() ?: "en"
        // Both endpoints are asked for page 1 only; no further pages are loaded here.
        val call = if (isStaff) ri.getAllEvents(language, 1) else ri.getClientAllEvents(language, 1)
        call.enqueue(object : Callback<EventModelResponse> {
            override fun onResponse(call: Call<EventModelResponse>, response: Response<EventModelResponse>) {
                val body = response.body()
                // A false status, null data or a missing body (as on an HTTP error, where body()
                // is null) leaves the list as it was.
                if (body?.status == true && body.data != null) {
                    databinding.profileEventsRecyclerview.adapter = ProfileEventsAdapter(fragmentManager, body.data)
                }
            }

            override fun onFailure(call: Call<EventModelResponse>, t: Throwable) {
                t.message
            }
        })
    }
}
