/*
 * Settings tab of the dashboard. It sets the dashboard title, hides the bio entry unless the
 * session's loginUser is "staff", and pushes the chosen sub-screen into R.id.dashFrame over
 * itself. onCreateView must run before onViewCreated, because the lateinit binding made there is
 * read by the visibility check and both listeners.
 */
package com.lorritec.android.settingsmodule.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorritec.android.R
import com.lorritec.android.common.UserSession
import com.lorritec.android.databinding.FragmentSettingsBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity

/**
 * Settings tab: opens the bio editor and the language choice inside R.id.dashFrame.
 */
class SettingsFragment : Fragment() {

    private lateinit var databinding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databinding = FragmentSettingsBinding.inflate(inflater, container, false)
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast on the next line throws ClassCastException unless the host activity is
        // MainDashboardActivity, so this fragment can only live on the dashboard.
        super.onViewCreated(view, savedInstanceState)
        (activity as MainDashboardActivity).setThisTitle(getString(R.string.settings_cap))

        // The bio editor edits a staff profile, so clients do not get it.
        if (UserSession.loginUser != "staff") {
            databinding.editBioOption.visibility = View.GONE
        }

        databinding.editBioOption.setOnClickListener { openScreen(EditBioFragment()) }
        databinding.languageOption.setOnClickListener { openScreen(LanguageFragment()) }
    }

    /**
     * This fragment is hidden rather than removed, so its view and listeners survive. Popping the
     * back stack removes the added screen, shows this one again and plays the last two animations.
     */
    private fun openScreen(fragment: Fragment) {
        parentFragmentManager.beginTransaction().run {
            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            hide(this@SettingsFragment)
            add(R.id.dashFrame, fragment)
            addToBackStack(null)
            commit()
        }
    }
}
