/*
 * Forwards each call to RetrofitInstance.requests with its arguments unchanged and returns the raw
 * Retrofit Response. Nothing is cached, checked or caught, so callers must inspect isSuccessful
 * and body themselves, and network failures reach the caller as exceptions. Every method is
 * suspend and must be called from a coroutine.
 */
package com.lorritec.android.repository

import com.lorritec.android.api.RetrofitInstance
import com.lorritec.android.models.pojoclasses.ClientSignInModel
import com.lorritec.android.models.pojoclasses.CodeVerifyResponse
import com.lorritec.android.models.pojoclasses.FormsResponse
import com.lorritec.android.models.pojoclasses.RegisterResponseModel
import com.lorritec.android.models.pojoclasses.SignInReponse

import retrofit2.Response

class Repository {

    suspend fun getForms(lang : String) : Response<FormsResponse> {
        return RetrofitInstance.requests.getForms(lang)
    }

    /**
     * All fifteen arguments go through by position, so their order must match the request
     * interface; most are Strings, so a swap would still compile. images and health_card may be
     * null.
     */
    suspend fun  postRegister(lang: String , name :String , gender : String , dob : String , nationality : String , city :String , iqama : String , covid_vacine : String , job_type : Int , job_position : Int , job_experience : String , mobile_number : String , email : String , images : String? , health_card : String?) : Response< RegisterResponseModel>{
         return RetrofitInstance.requests.postRegister(lang , name , gender , dob , nationality , city , iqama , covid_vacine , job_type , job_position , job_experience , mobile_number , email , images , health_card)
    }

    /**
     * user_id may be null and is forwarded without a check, as in postResendCode.
     */
    suspend fun postVerify(lang: String , user_id : Int? , otp_code : String) : Response<CodeVerifyResponse>{
        return RetrofitInstance.requests.postVerify(lang , user_id , otp_code)
    }

    suspend fun postResendCode(lang: String , user_id : Int?) : Response<CodeVerifyResponse>{
        return RetrofitInstance.requests.postResendCode(lang , user_id)
    }

    suspend fun postDevice(lang: String , user_id : Int , device_id : String , device_platform : String) : Response<SignInReponse>{
        return RetrofitInstance.requests.postDevice(lang , user_id , device_id , device_platform)
    }

    suspend fun getProfile(authToken : String , lang: String) : Response<CodeVerifyResponse>{
        return RetrofitInstance.requests.getProfile(authToken , lang)
    }


    suspend fun postClientSignIn(lang: String , username: String , password: String) : Response<ClientSignInModel>{
        return RetrofitInstance.requests.postClientSignIn(lang , username , password)
    }

    /**
     * authHeader is forwarded unchanged; the messaging service calls the same client device
     * endpoint with "Bearer " plus the access token.
     */
    suspend fun postClientDevice(authHeader : String,lang: String , device_id : String , device_platform : String) : Response<SignInReponse>{
        return RetrofitInstance.requests.postClientDevice(authHeader ,lang , device_id , device_platform )
    }

}
