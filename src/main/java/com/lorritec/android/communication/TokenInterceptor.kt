/*
 * OkHttp interceptor that adds a bearer Authorization header, read from UserSession, to every
 * request. It then reads the whole response body into memory and returns a copy of the response
 * that carries that body.
 */
package com.lorritec.android.communication

import com.lorritec.android.common.UserSession

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class TokenInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer "+UserSession.accessToken )
            .build()
        val response = chain.proceed(newRequest)
        // string() consumes and closes the original body, so the response must be rebuilt with a
        // fresh body before it is returned.
        val content: String? = response.body?.string()


        return response.newBuilder().body(content?.let {
            it.toResponseBody(response.body?.contentType())
        })
            .build()
    }
}
