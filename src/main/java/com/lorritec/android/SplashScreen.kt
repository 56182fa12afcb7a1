/*
 * Shows a full-screen splash, applies the stored language to the app resources, then after five
 * seconds opens sign-in when UserSession has no access token and the dashboard otherwise. The
 * delayed step goes through a main-looper Handler, so it runs on the UI thread and onDestroy can
 * cancel it. Either branch finishes the splash so Back does not return to it.
 */
package com.lorritec.android

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lorritec.android.common.UserSession
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.signInregistration.SignInRegistartionActivity

import java.util.Locale

class SplashScreen : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        val configuration = resources.configuration

        // The stored code, "en" by default, becomes both the JVM default locale and the locale of
        // this configuration.
        val locale = Locale(AppPreferences.language)
        Locale.setDefault(locale)
        configuration.setLocale(locale)

        resources.updateConfiguration(configuration, resources.displayMetrics)
        handler.postDelayed({
            if (UserSession.accessToken.isNullOrEmpty()) {
                startActivity(Intent(this, SignInRegistartionActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, MainDashboardActivity::class.java))
                finish()
            }

        }, 5000)
    }

    // A splash closed before the 5000 ms pass opens nothing.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
