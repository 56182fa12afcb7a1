/*
 * First sign-in screen, with two paths. Each tap adds the matching sign-in fragment into
 * R.id.signInframe over this one, which is hidden rather than removed. Slide animations run one
 * way on the push and the other way on Back.
 */
package com.lorritec.android.signInregistration.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorritec.android.R
import com.lorritec.android.databinding.FragmentUserTypeBinding

/**
 * First sign-in screen: staff go on to the phone sign-in, clients to the username sign-in.
 */
class UserTypeFragment : Fragment() {

    private lateinit var databinding: FragmentUserTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databinding = FragmentUserTypeBinding.inflate(inflater, container, false)
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are set here, after onCreateView has made the binding. Each tap builds a
        // new fragment instance.
        databinding.pathStaff.setOnClickListener { openScreen(SignInFragment()) }
        databinding.pathClient.setOnClickListener { openScreen(ClientSignInFragment()) }
    }

    /**
     * Pushed like the other sign-in screens, so Back shows this one again.
     */
    private fun openScreen(fragment: Fragment) {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        transaction.hide(this@UserTypeFragment)
        transaction.add(R.id.signInframe, fragment)
        // Without this entry, Back would leave the pushed screen in place and the last two
        // animations would never play.
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
