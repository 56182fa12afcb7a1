/*
 * Lets the user pick English or Arabic. It ticks the option that matches the stored code, and on a
 * tap writes the new code to both stores before the hosting dashboard applies it.
 */
package com.lorritec.android.settingsmodule.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorritec.android.AppPreferences
import com.lorritec.android.common.UserSession
import com.lorritec.android.databinding.FragmentLanguageBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity

/**
 * Language choice. The choice is saved where SplashScreen and the API calls read it, then applied
 * to the dashboard.
 */
class LanguageFragment : Fragment() {

    private lateinit var databinding: FragmentLanguageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databinding = FragmentLanguageBinding.inflate(inflater, container, false)
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any stored value other than en or ar leaves both options unticked.
        databinding.englishOption.isChecked = AppPreferences.language == "en"
        databinding.arabicOption.isChecked = AppPreferences.language == "ar"
        databinding.englishOption.setOnClickListener { chooseLanguage("en") }
        databinding.arabicOption.setOnClickListener { chooseLanguage("ar") }
    }

    /**
     * Runs even when the tapped option is already current, rewriting both stores and applying the
     * language again.
     */
    private fun chooseLanguage(lang: String) {
        // Both stores hold lang before setThisLanguage runs; the cast below needs a
        // MainDashboardActivity host.
        AppPreferences.language = lang
        UserSession.setLanguage(lang)
        (activity as MainDashboardActivity).setThisLanguage(lang)
    }
}
