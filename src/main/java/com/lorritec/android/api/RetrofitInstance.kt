/*
 * Builds one Retrofit client lazily on first use, with Gson converting bodies, and creates from it
 * the single RequestsInterface object that callers share.
 */
package com.lorritec.android.api

import com.lorritec.android.util.Constants

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val requests: RequestsInterface by lazy {
        retrofit.create(RequestsInterface::class.java)
    }
}
