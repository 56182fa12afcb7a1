/*
 * Keeps session values (access token, profile JSON, login marker, language, first-time marker and
 * ongoing event time) in SecurePreferences behind one singleton. init must run before anything
 * else, because until then prefs is null and every getter returns null while every setter does
 * nothing. Profiles are stored as Gson JSON under a single key that userProfile and clientProfile
 * share. logout clears only the token and profile, so the other values remain after a logout.
 */
package com.lorritec.android.common

import android.content.Context

import com.google.gson.Gson
import com.securepreferences.SecurePreferences
import com.lorritec.android.models.pojoclasses.ClientData
import com.lorritec.android.models.pojoclasses.User

object UserSession {

    /**
     * Null until init runs; every read and write goes through the safe calls below.
     */
    private var prefs: SecurePreferences? = null
    private val gson = Gson()

    fun init(context: Context) {
        prefs = SecurePreferences(context)

    }


    /**
     * Returns null when the key was never written or when init has not run.
     */
    private fun getString(key: String): String? {
        return prefs?.getString(key, null)
    }

    /**
     * commit writes synchronously and blocks the caller until the value is stored.
     */
    private fun saveString(key: String, value: String?) {
        prefs?.edit()?.putString(key, value)?.commit()

    }


    private const val AUTH_ACCESS_TOKEN = "access token"
    private const val AUTH_USER_PROFILE = "userBuilder profile"
    private const val ONGOING_EVENT_TIME = "Event Time"
    private const val CHECK_USER_LOGGED_IN = "Login User"
    private const val FIRST_TIME = "first time login"
    private const val USER_LANGUAGE = "user language"


    var accessToken: String?
        get() = getString(AUTH_ACCESS_TOKEN)
        set(token) = saveString(AUTH_ACCESS_TOKEN,token)

    fun setLanguage(language: String) {
        saveString(USER_LANGUAGE,language)
    }

    fun setFirstTime(token: String?) {
        saveString(FIRST_TIME,token)
    }

    fun getFirstTime(): String? {
        return  getString(FIRST_TIME)
    }

    fun getLanguage(): String? {
        return getString(USER_LANGUAGE)
    }

    /**
     * Gson returns null for a null string, so an absent profile reads back as null; setting null
     * stores the JSON text "null", which also reads back as null.
     */
    var userProfile: User?
        get() = gson.fromJson(getString(AUTH_USER_PROFILE), User::class.java)
        set(user) = saveString(AUTH_USER_PROFILE,gson.toJson(user))

    /**
     * Reads the same key as userProfile, so the stored JSON must have been written as
     * ClientData.
     */
    var clientProfile: ClientData?
        get() = gson.fromJson(getString(AUTH_USER_PROFILE), ClientData::class.java)
        /**
         * Overwrites any profile saved as userProfile, since both share one key.
         */
        set(user) = saveString(AUTH_USER_PROFILE,gson.toJson(user))

    var loginUser: String?
        get() = getString(CHECK_USER_LOGGED_IN)
        set(user) = saveString(CHECK_USER_LOGGED_IN,user)

    var onGoingEventTime: String?
        get() = getString(ONGOING_EVENT_TIME)
        set(user) = saveString(ONGOING_EVENT_TIME,user)

    /**
     * Uses two separate commits, so a failure between them can leave the token removed but the
     * profile still stored.
     */
    fun logout() {
        prefs?.edit()?.remove(AUTH_ACCESS_TOKEN)?.commit()
        prefs?.edit()?.remove(AUTH_USER_PROFILE)?.commit()
    }

    fun removeTimer() {
        prefs?.edit()?.remove(ONGOING_EVENT_TIME)?.commit()
    }
}
