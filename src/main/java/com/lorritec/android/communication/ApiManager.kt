/*
 * Builds the Retrofit implementation of RequestsInterface on an OkHttp client that carries
 * TokenInterceptor, with Gson converting request and response bodies. Each create call makes a
 * fresh client and Retrofit instance.
 */
package com.lorritec.android.communication

import com.lorritec.android.api.RequestsInterface
import com.lorritec.android.util.Constants

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiManager {

    /**
     * Every request goes through TokenInterceptor, which adds the session's bearer token.
     */
    fun create(): RequestsInterface {
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptor())
            .build()
        // Retrofit rejects a base URL whose path lacks a trailing slash, so BASE_URL must end in
        // one.
        return Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RequestsInterface::class.java)
    }
}
