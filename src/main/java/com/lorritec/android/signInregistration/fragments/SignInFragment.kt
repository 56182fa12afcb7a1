/*
 * Collects a phone number and country code and calls the login endpoint directly through
 * ApiManager. A spinner stays up until the callback ends. When the answer's status is true, it
 * opens CodeVerifyFragment with the returned user ID. The registration link opens
 * RegistrationFormFragment. Both screens are added over this one in signInframe with a back-stack
 * entry, so Back returns to the phone entry with its input kept.
 */
package com.lorritec.android.signInregistration.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lorritec.android.R
import com.lorritec.android.communication.ApiManager
import com.lorritec.android.databinding.FragmentSignInBinding
import com.lorritec.android.models.pojoclasses.SignInReponse
import com.lorritec.android.repository.Repository
import com.lorritec.android.signInregistration.viewmodelfactories.SignInViewModelFactory
import com.lorritec.android.signInregistration.viewmodels.SignInViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignInFragment : Fragment() {

    private lateinit var viewModel: SignInViewModel
    private lateinit var factory: SignInViewModelFactory
    private lateinit var repository: Repository
    private lateinit var databinding: FragmentSignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databinding = FragmentSignInBinding.inflate(inflater, container, false)

        return  databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()

        databinding.apply {
            startRegistration.setOnClickListener {
                // Hide rather than replace keeps this fragment and its view alive underneath. The
                // four animations are enter, exit, pop-enter and pop-exit, so Back plays the
                // mirror slide.
                val transaction = parentFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                transaction.hide(this@SignInFragment)
                transaction.add(R.id.signInframe, RegistrationFormFragment())
                transaction.addToBackStack(null)
                transaction.commit()

            }

            sinInButton.setOnClickListener {
                // Only checks that something was typed, without checking the number's format.
                if (signInInput.text != null && signInInput.text?.isNotEmpty() == true ){
                    loginApi()
                }
                else {
                    Toast.makeText(context, getString(R.string.enter_phone),Toast.LENGTH_LONG).show()
                }

            }

        }
    }

    private fun loginApi() {
        // The spinner stays visible until one of the callbacks below hides it.
        databinding.loginSpinkit.visibility = View.VISIBLE
        val ri = ApiManager.create()
        val language = resources.configuration.locale.language
        // The selected country code gets a leading plus, so a selected 44 is sent as "+44".
        ri.postLogin(language , databinding.signInInput.text.toString(), "+" + databinding.countryCode.selectedCountryCode)
            .enqueue(object : Callback<SignInReponse> {
                override fun onFailure(call: Call<SignInReponse>, t: Throwable) {
                    databinding.loginSpinkit.visibility = View.GONE
                    // The isAdded check keeps a late failure from making a toast after the
                    // fragment has left its activity.
                    if (isAdded) Toast.makeText(context, t.message, Toast.LENGTH_LONG).show()
                }
                override fun onResponse(call: Call<SignInReponse>, response: Response<SignInReponse>) {
                    // An answer that comes after the user has left this screen is dropped.
                    if (!isAdded) return

                    var data = response.body()
                    // A missing body, as on an HTTP error, or a false status both go to the else
                    // branch.
                    if (data?.status == true){
                        Toast.makeText(context, "Enter Code",Toast.LENGTH_LONG).show()

                        val bundle  =  Bundle().also {
                            // Uses the key that CodeVerifyFragment reads back into user_id.
                            it.putInt("User ID", data.data!!)
                        }

                        val fragment  = CodeVerifyFragment().also {
                            it.arguments= bundle
                        }


                        val transaction = parentFragmentManager.beginTransaction()
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        transaction.hide(this@SignInFragment)
                        transaction.add(R.id.signInframe, fragment)
                        transaction.addToBackStack(null)
                        transaction.commit()

                    }
                    else {
                        Toast.makeText(context, data?.message?.error,Toast.LENGTH_LONG).show()
                    }
                    // Hides the spinner after either branch. The early return above skips this
                    // when the fragment is no longer added.
                    databinding.loginSpinkit.visibility = View.GONE
                }
            })
    }

    /**
     * Builds the view model the same way CodeVerifyFragment does, scoped to this fragment.
     */
    private fun initializeViewModel() {
        repository= Repository()
        factory= SignInViewModelFactory(repository)
        viewModel= ViewModelProvider(this, factory).get(SignInViewModel::class.java)
    }


}
