/*
 * Runs the code-entry step of sign-in for the user ID passed in its arguments. Both buttons show
 * otpSpinKit and call the view model: VerifyButton calls postVerify and resendCode calls
 * postResendCode. Each button has its own LiveData observer, which hides the spinner and acts on
 * the answer. A verified answer fills UserSession and replaces the host activity with
 * MainDashboardActivity. Any failed answer is shown in a toast. onViewCreated must build the view
 * model before it reads the arguments and registers the observers.
 */
package com.lorritec.android.signInregistration.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lorritec.android.R
import com.lorritec.android.common.UserSession
import com.lorritec.android.databinding.FragmentCodeVerifyBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.repository.Repository
import com.lorritec.android.signInregistration.viewmodelfactories.CodeVerifyViewModelFactory
import com.lorritec.android.signInregistration.viewmodels.CodeVerifyViewModel

class CodeVerifyFragment : Fragment() {

    private lateinit var viewModel: CodeVerifyViewModel
    private lateinit var factory: CodeVerifyViewModelFactory
    private lateinit var repository: Repository
    private lateinit var databinding: FragmentCodeVerifyBinding
    /**
     * Stays null when the fragment has no arguments, and is passed to the view model unchanged.
     */
    private var user_id : Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_code_verify, container, false)
         return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.findViewById<TextView>(R.id.signInText) as TextView).visibility = View.INVISIBLE
        // Must run before the observers below, because they read the lateinit viewModel.
        initializeViewModel()

        // This key must match the one SignInFragment writes. If arguments exist but lack the key,
        // Bundle.getInt returns 0 rather than null.
        user_id = arguments?.getInt("User ID")

        databinding.apply {
            VerifyButton.setOnClickListener {
                otpSpinKit.visibility  = View.VISIBLE
                // Sends the current locale's language code with the request, for example "en".
                val language = resources.configuration.locale.language
                viewModel.postVerify(language, user_id, optEdittext.text.toString())
            }
                // Observed once, when the view is made, so each answer is handled once. The view is
                // the lifecycle owner, so this callback stays active while hidden, not after the view.
                viewModel.verifyResponse.observe(viewLifecycleOwner, Observer { response ->
                    otpSpinKit.visibility  = View.GONE
                    // An HTTP error answer only hides the spinner and shows no message.
                    if (response.isSuccessful){
                        val status  = response.body()?.status
                        if (status == true){
                            // The profile is replaced only when the body carries data, and a
                            // missing token is stored as an empty string.
                            response.body()?.data?.let { UserSession.userProfile = it }
                            UserSession.accessToken = response.body()?.access_token?:""
                            // Every login that passes this screen is recorded with the fixed role
                            // "staff".
                            UserSession.loginUser = "staff"
                            activity?.let {
                                it.startActivity(Intent(it, MainDashboardActivity::class.java))
                                // Finishing the host activity removes the sign-in flow from the
                                // task, so Back from the dashboard does not return to it.
                                activity?.finish()
                            }
                        }
                        else {
                            // Without an error text the server reports the problem in the iqama field
                            if (response.body()?.message?.error == null){
                                Toast.makeText(context, response.body()?.message?.iqama, Toast.LENGTH_LONG).show()
                            }
                            else {
                                Toast.makeText(context, response.body()?.message?.error, Toast.LENGTH_LONG).show()
                            }

                        }
                    }

                })

            resendCode.setOnClickListener {
                otpSpinKit.visibility  = View.VISIBLE
                val language = resources.configuration.locale.language
                viewModel.postResendCode(language, user_id)
            }
                // Follows the same pattern as the verify observer, but success only shows a fixed
                // confirmation text.
                viewModel.resendResponse.observe(viewLifecycleOwner, Observer { response ->
                    otpSpinKit.visibility  = View.GONE
                    if (response.isSuccessful){
                        val status  = response.body()?.status
                        if (status == true){
                            Toast.makeText(context, "Code Resend Successful", Toast.LENGTH_LONG).show()
                        }
                        else {
                            if (response.body()?.message?.error == null){
                                Toast.makeText(context, response.body()?.message?.iqama, Toast.LENGTH_LONG).show()
                            }
                            else {
                                Toast.makeText(context, response.body()?.message?.error, Toast.LENGTH_LONG).show()
                            }

                        }
                    }

                })
        }

    }

    /**
     * ViewModelProvider scopes the view model to this fragment. The factory, and so this
     * repository, is only used when no CodeVerifyViewModel exists yet for the fragment, for
     * example not after a rotation.
     */
    private fun initializeViewModel() {
        repository = Repository()
        factory = CodeVerifyViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(CodeVerifyViewModel::class.java)
    }


}
