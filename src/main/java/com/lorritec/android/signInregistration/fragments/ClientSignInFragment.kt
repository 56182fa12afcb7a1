/*
 * Signs a client in: the button checks both fields are filled, shows a spinner and asks
 * ClientSignInViewModel to post the credentials with the device language. The view model's
 * signInResponse LiveData carries the HTTP response back. On status true the token, the user kind
 * and the profile go into UserSession, any stored push token is sent, and the dashboard opens
 * while the host activity closes. A false status or a failed HTTP call shows a toast instead.
 * initializeViewModel must run before the listener and observer are set, since both use viewModel.
 */
package com.lorritec.android.signInregistration.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorritec.android.AppPreferences
import com.lorritec.android.R
import com.lorritec.android.common.UserSession
import com.lorritec.android.databinding.FragmentClientSignInBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.repository.Repository
import com.lorritec.android.signInregistration.viewmodelfactories.ClientSignInViewModelFactory
import com.lorritec.android.signInregistration.viewmodels.ClientSignInViewModel

class ClientSignInFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Set in onCreateView and read by the click listener and observer, which are only attached
     * after the view exists.
     */
    private lateinit var databinding: FragmentClientSignInBinding
    private lateinit var repository: Repository
    private lateinit var viewModel: ClientSignInViewModel
    private lateinit var factory: ClientSignInViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databinding=FragmentClientSignInBinding.inflate(inflater, container, false)

        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        databinding.clientSignInButton.setOnClickListener {

            // Only an empty string is rejected; a field of just spaces is passed on to the
            // request.
            if(databinding.signUsername.text.toString()==""  || databinding.signPassword.text.toString()==""){
                Toast.makeText(context,getString(R.string.enter_email_password),Toast.LENGTH_LONG).show()
            }
            else{
                databinding.clientLoginSpinkit.visibility=View.VISIBLE
                // The language code of the current configuration, for example "en", goes with the
                // credentials.
                viewModel.postClientSignIn(resources.configuration.locale.language,databinding.signUsername.text.toString(),databinding.signPassword.text.toString())
            }
        }


                // Observed once, when the view is made, so each answer is handled once. The view is
                // the lifecycle owner, so this observer goes with the view.
                viewModel.signInResponse.observe(viewLifecycleOwner, Observer {
                    databinding.clientLoginSpinkit.visibility=View.GONE
                    if(it.isSuccessful){
                        if(it.body()?.status==true){
                            // A missing token is stored as an empty string.
                            UserSession.accessToken = it.body()?.access_token ?: ""
                            UserSession.loginUser = "client"
                            it.body()?.data?.let { data -> UserSession.clientProfile = data }
                            // Register the push token with the backend when one is stored
                            if(AppPreferences.getFb_token()!=""){
                                // This uses the token stored just above, so it must come after the
                                // session update.
                                viewModel.postClientDevice("Bearer " + UserSession.accessToken,resources.configuration.locale.language,AppPreferences.getFb_token(),"A")
                            }
                            // A second observer on the same LiveData, added from inside the first.
                            // On a successful HTTP response it starts MainDashboardActivity and
                            // finishes the host activity. It checks only isSuccessful, not the
                            // body status.
                            viewModel.signInResponse.observe(viewLifecycleOwner, Observer { response ->
                                if(response.isSuccessful){
                                    activity?.let { fragmentActivity ->
                                        fragmentActivity.startActivity(Intent(fragmentActivity, MainDashboardActivity::class.java))
                                        activity?.finish()
                                    }
                                    databinding.clientLoginSpinkit.visibility=View.GONE
                                }
                            })
                        }
                        else{
                            // The HTTP call succeeded but status was false or missing, so the
                            // toast shows the error text from the body's message, if any.
                            Toast.makeText(context,it.body()?.message?.error,Toast.LENGTH_LONG).show()
                        }

                    }
                    else{
                        // For an unsuccessful HTTP response, the status message is shown, or an
                        // empty toast when there is none.
                        Toast.makeText(context,it.message() ?: "",Toast.LENGTH_LONG).show()
                    }

                })
    }

    private fun initializeViewModel() {
        repository = Repository()
        factory = ClientSignInViewModelFactory(repository)
        // The provider is scoped to this fragment, so it returns the same view model across
        // configuration changes, and the factory, with this Repository, is used only when that
        // view model is first made.
        viewModel = ViewModelProvider(this, factory)[ClientSignInViewModel::class.java]



    }
}
