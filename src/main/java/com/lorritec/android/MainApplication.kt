/*
 * Makes English the localization base class's default locale and, at process start, initialises
 * AppPreferences and UserSession before any activity reads them.
 */
package com.lorritec.android

import android.content.Context

import com.akexorcist.localizationactivity.ui.LocalizationApplication
import com.lorritec.android.common.UserSession

import java.util.Locale

class MainApplication : LocalizationApplication() {

    override fun getDefaultLanguage(base: Context): Locale {
        return Locale.ENGLISH
    }

    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(this)
        UserSession.init(applicationContext)
    }
}
