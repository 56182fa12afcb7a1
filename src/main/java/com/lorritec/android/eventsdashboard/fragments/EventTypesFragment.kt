/*
 * Dashboard menu that opens one of three event screens. Each button runs the same transaction: it
 * hides this fragment, adds the chosen fragment into dashFrame and records the step on the back
 * stack, so pressing back removes the new fragment and shows this menu again.
 * UserSession.loginUser decides two things: staff users lose the create-event control, and the
 * ongoing button opens OngoingEventFragment for staff and ClientOnGoingEventsFragment for everyone
 * else.
 */
package com.lorritec.android.eventsdashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorritec.android.R
import com.lorritec.android.common.UserSession
import com.lorritec.android.databinding.FragmentEventTypesBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity

class EventTypesFragment : Fragment() {

    private lateinit var databinding: FragmentEventTypesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databinding =
            FragmentEventTypesBinding.inflate(inflater,container,false)
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity is cast to MainDashboardActivity to set the title, so this menu can only be
        // hosted by that activity.
        super.onViewCreated(view, savedInstanceState)
        (activity as MainDashboardActivity).setThisTitle(getString(R.string.dashboard_cap))

        // The role check is an exact match on the string "staff". Any other value keeps the create
        // control visible.
        if(UserSession.loginUser=="staff"){
            databinding.createEvent.visibility = View.GONE
        }

        databinding.eventsNew.setOnClickListener{
            parentFragmentManager.beginTransaction().run {
                setCustomAnimations(
                    R.anim.enter_from_right, // enter
                    R.anim.exit_to_left, // exit
                    R.anim.enter_from_left, // popEnter
                    R.anim.exit_to_right // popExit
                )
                // Using hide plus add instead of replace keeps this fragment's view alive
                // underneath, so it is shown again rather than rebuilt when the back stack is
                // popped.
                hide(this@EventTypesFragment)
                add(R.id.dashFrame,NewEventsFragment())
                addToBackStack(null)
                commit()
            }
        }

        databinding.eventsOngoing.setOnClickListener{
            parentFragmentManager.beginTransaction().run {
                setCustomAnimations(
                    R.anim.enter_from_right, // enter
                    R.anim.exit_to_left, // exit
                    R.anim.enter_from_left, // popEnter
                    R.anim.exit_to_right // popExit
                )
                hide(this@EventTypesFragment)
                // The role is read at click time, not when the view was built.
                add(R.id.dashFrame,
                    if(UserSession.loginUser == "staff") OngoingEventFragment()
                                            else ClientOnGoingEventsFragment())
                addToBackStack(null)
                commit()
            }
        }

        databinding.eventsAll.setOnClickListener{
            parentFragmentManager.beginTransaction().run {
                setCustomAnimations(
                    R.anim.enter_from_right, // enter
                    R.anim.exit_to_left, // exit
                    R.anim.enter_from_left, // popEnter
                    R.anim.exit_to_right // popExit
                )
                hide(this@EventTypesFragment)
                add(R.id.dashFrame,AllEventsFragment())
                addToBackStack(null)
                commit()
            }
        }


    }

}
