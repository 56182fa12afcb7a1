/*
 * Keeps the app's small persistent settings in one private SharedPreferences file: login flag, fb
 * token, counter flag, language, access token, and Gson-encoded user and client objects. init must
 * run before any other member, since every read and write goes through the lateinit preferences.
 * Each key is paired with the default returned when nothing is stored. Writes use apply, so
 * in-memory values change at once and the disk write happens in the background.
 */
package com.lorritec.android

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder

@SuppressLint("StaticFieldLeak")
object AppPreferences {

    private const val NAME = "SparksPreferences"
    private const val MODE = Context.MODE_PRIVATE
    /**
     * Public because the public inline putClient, getClient, putUser and getUser read it, and
     * public inline functions may only use public members; touching it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences : SharedPreferences

    private val IS_LOGIN = Pair("is_login",false)
    private val ACCESS_TOKEN = Pair("access_token","")
    private val FB_TOKEN = Pair("fb_token","")
    private val LANGUAGE = Pair("language", "en")
    private val IS_COUNTER = Pair("counter" ,false)
    private val UserObject = Pair<String, com.lorritec.android.models.pojoclasses.User?>("UserObject", null)
    private val ClientObject = Pair<String, com.lorritec.android.models.pojoclasses.ClientData?>("ClientObject", null)

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }
    /**
     * Gets an editor from the member edit(), lets the caller's lambda put values, then applies;
     * only the language and access_token setters use it.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }
    fun isLogin() : Boolean {
         return preferences.getBoolean(IS_LOGIN.first,IS_LOGIN.second)
    }

    fun setLogin(value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(IS_LOGIN.first,value)
        editor.apply()
    }

    fun getFb_token(): String {
        return preferences.getString(FB_TOKEN.first,FB_TOKEN.second).orEmpty()
    }

    fun setFb_token(value: String) {
        val editor = preferences.edit()
        editor.putString(FB_TOKEN.first,value )
        editor.apply()
    }

    fun getCounter(): Boolean {
        return preferences.getBoolean(IS_COUNTER.first,IS_COUNTER.second)
    }

    fun setCounter(value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(IS_COUNTER.first,value)
        editor.apply()
    }

    var language: String
        get() = preferences.getString(LANGUAGE.first, LANGUAGE.second) ?: "en"
        set(value) = preferences.edit {
            it.putString(LANGUAGE.first, value)
        }


    var access_token: String
        get() = preferences.getString(ACCESS_TOKEN.first, ACCESS_TOKEN.second).orEmpty()
        set(value) = preferences.edit {
            it.putString(ACCESS_TOKEN.first, value)
        }

    inline fun <reified T> putClient(obj: T) {
        // Serialises any object to JSON and stores the string under "ClientObject", the same key
        // getClient reads back.
        val obj: String = GsonBuilder().create().toJson(obj)
        preferences.edit().putString("ClientObject", obj).apply()
    }

    inline fun <reified T> getClient(): T {
        val obj: String? = preferences.getString("ClientObject", null)
        val gson: Gson = GsonBuilder().create()
        // Gson returns null for a null string, so with nothing stored the result is null.
        return gson.fromJson<T>(obj, T::class.java)
    }

    inline fun <reified T> putUser(obj: T) {
        val obj: String = GsonBuilder().create().toJson(obj)
        preferences.edit().putString("UserObject", obj).apply()
    }

    inline fun <reified T> getUser(): T {
        val obj: String? = preferences.getString("UserObject", null)
        val gson: Gson = GsonBuilder().create()
        return gson.fromJson<T>(obj, T::class.java)
    }



}
