/*
 * Declares the app's HTTP calls as a Retrofit interface, which RetrofitInstance turns into a
 * working object. Paths come from ApiConstants or are written inline, each relative to the base
 * URL. Suspend functions return a Response and must be awaited in a coroutine. The others return a
 * Call that does nothing until the caller runs execute or enqueue. Every call sends lang.
 * Form-encoded POSTs put their arguments in the body, and GETs put them in the query string.
 */
package com.lorritec.android.api

import com.lorritec.android.api.ApiConstants.AUTHORIZATION_HEADER
import com.lorritec.android.api.ApiConstants.CLIENT_ALL_EVENTS
import com.lorritec.android.api.ApiConstants.CLIENT_LOGIN
import com.lorritec.android.api.ApiConstants.CLIENT_NEW_EVENTS
import com.lorritec.android.api.ApiConstants.CLIENT_ONGOING_EVENTS
import com.lorritec.android.api.ApiConstants.GET_ALL_EVENTS
import com.lorritec.android.api.ApiConstants.GET_COUNTRIES
import com.lorritec.android.api.ApiConstants.GET_FREELANCERS
import com.lorritec.android.api.ApiConstants.GET_NEW_EVENTS
import com.lorritec.android.api.ApiConstants.GET_ONGOING_EVENTS
import com.lorritec.android.api.ApiConstants.RATE_FREELANCER
import com.lorritec.android.api.ApiConstants.UPDATE_EVENT_CHECKIN
import com.lorritec.android.api.ApiConstants.UPDATE_EVENT_STATUS
import com.lorritec.android.api.ApiConstants.UPDATE_PROFILE
import com.lorritec.android.models.CountryResponse
import com.lorritec.android.models.EventModelResponse
import com.lorritec.android.models.FreeLancerResponse
import com.lorritec.android.models.pojoclasses.ClientSignInModel
import com.lorritec.android.models.pojoclasses.CodeVerifyResponse
import com.lorritec.android.models.pojoclasses.FormsResponse
import com.lorritec.android.models.pojoclasses.RegisterResponseModel
import com.lorritec.android.models.pojoclasses.SignInReponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The strings in Field, Query and Header annotations are sent as written, spelling included.
 * Changing one changes the request, while renaming the Kotlin parameter does not.
 */
interface RequestsInterface {


    /**
     * Sends no Authorization header, unlike postClientDevice and getProfile, which pass the
     * caller's string through unchanged as that header.
     */
    @POST(CLIENT_LOGIN)
    @FormUrlEncoded
    suspend fun postClientSignIn(
        @Field("lang") lang: String,
        @Field("username") username: String,
        @Field("password") password: String
    ): Response<ClientSignInModel>

    /**
     * The header value is sent exactly as given, so any scheme prefix must already be part of the
     * string the caller passes.
     */
    @POST("client/device")
    @FormUrlEncoded
    suspend fun postClientDevice(
        @Header(AUTHORIZATION_HEADER) authHeader: String,
        @Field("lang") lang: String,
        @Field("device_id") device_id: String,
        @Field("device_platform") device_platform: String
    ): Response<SignInReponse>



    @GET("profile")
    suspend fun getProfile(
        @Header(AUTHORIZATION_HEADER) authHeader: String,
        @Query("lang") lang: String
    ): Response<CodeVerifyResponse>

    @GET("form")
    suspend fun getForms(@Query("lang") lang: String): Response<FormsResponse>

    /**
     * Nothing is sent until the caller executes or enqueues this Call. A Call can run only once,
     * so a retry needs clone.
     */
    @GET(GET_COUNTRIES)
    fun getCountries(@Query("lang") lang: String): Call<CountryResponse>

    /**
     * The six event listings share one shape and differ only in path. For example, lang en and
     * page 2 on this one give events?lang=en&page=2.
     */
    @GET(GET_NEW_EVENTS)
    fun getNewEvents(
        @Query("lang") lang: String,
        @Query("page") page: Int
    ): Call<EventModelResponse>

    @GET(GET_ONGOING_EVENTS)
    fun getOnGoingEvents(
        @Query("lang") lang: String,
        @Query("page") page: Int
    ): Call<EventModelResponse>

    @GET(GET_ALL_EVENTS)
    fun getAllEvents(
        @Query("lang") lang: String,
        @Query("page") page: Int
    ): Call<EventModelResponse>

    @GET(CLIENT_NEW_EVENTS)
    fun getClientEvents(
        @Query("lang") lang: String,
        @Query("page") page: Int
    ): Call<EventModelResponse>

    @GET(CLIENT_ONGOING_EVENTS)
    fun getClientOnGoingEvents(
        @Query("lang") lang: String,
        @Query("page") page: Int
    ): Call<EventModelResponse>

    @GET(CLIENT_ALL_EVENTS)
    fun getClientAllEvents(
        @Query("lang") lang: String,
        @Query("page") page: Int
    ): Call<EventModelResponse>

    /**
     * The Int fields are sent as decimal text in the form body, for example request_status 1
     * becomes request_status=1.
     */
    @FormUrlEncoded
    @POST(UPDATE_EVENT_STATUS)
    fun updateEventStatus(
        @Field("lang") lang: String,
        @Field("request_status") request_status: Int,
        @Field("event_id") event_id: Int
    ): Call<EventModelResponse>

    /**
     * Takes the same fields as updateEventStatus, plus a status Int and a time_run string passed
     * as given.
     */
    @FormUrlEncoded
    @POST(UPDATE_EVENT_CHECKIN)
    fun updateEventCheckIn(
        @Field("lang") lang: String,
        @Field("request_status") request_status: Int,
        @Field("event_id") event_id: Int,
        @Field("status") status: Int,
        @Field("time_run") time_run: String
    ): Call<EventModelResponse>

    /**
     * Kotlin callers that leave out images or health_card send them as empty fields. A null
     * job_type or job_postion is dropped from the body.
     */
    @FormUrlEncoded
    @POST(UPDATE_PROFILE)
    fun updateProfile(
        @Field("lang") lang: String,
        @Field("name") name: String,
        @Field("gender") gender: String,
        @Field("dob") dob: String,
        @Field("nationality") nationality: String,
        @Field("city") city: String,
        @Field("images") images: String = "",
        @Field("health_card") health_card: String = "",
        @Field("job_type") job_type: Int?,
        @Field("job_postion") job_postion: Int?,
        @Field("job_experince") job_experince: String,
        @Field("covid_vacine") covid_vacine: String
        ): Call<CodeVerifyResponse>

    /**
     * Pages through results for one event_id, which is sent as a query parameter along with lang
     * and page.
     */
    @GET(GET_FREELANCERS)
    fun getFreelancers(
        @Query("lang") lang: String,
        @Query("page") page: Int,
        @Query("event_id") event_id: Int
    ): Call<FreeLancerResponse>

    /**
     * The Float rating is turned into text with toString, so 4.5f is sent as 4.5 and 4f as 4.0.
     */
    @FormUrlEncoded
    @POST(RATE_FREELANCER)
    fun rateFreelancer(
        @Field("lang") lang: String,
        @Field("event_id") event_id: Int,
        @Field("freelance_id") freelance_id: Int,
        @Field("rates") rates: Float,
        @Field("comments") comments: String
    ): Call<FreeLancerResponse>


    /**
     * Unlike postClientDevice, this call carries no Authorization header and names the user by
     * user_id in the body instead.
     */
    @FormUrlEncoded
    @POST("device")
    suspend fun postDevice(
        @Field("lang") lang: String,
        @Field("user_id") user_id: Int,
        @Field("device_id") device_id: String,
        @Field("device_platform") device_platform: String
    ): Response<SignInReponse>

    /**
     * A null images or health_card is left out of the form rather than sent empty. Unlike
     * postNewRegister, it sends no phone_code and no extra fields, and it suspends instead of
     * returning a Call.
     */
    @FormUrlEncoded
    @POST("register")
    suspend fun postRegister(
        @Field("lang") lang: String,
        @Field("name") name: String,
        @Field("gender") gender: String,
        @Field("dob") dob: String,
        @Field("nationality") nationality: String,
        @Field("city") city: String,
        @Field("iqama") iqama: String,
        @Field("covid_vacine") covid_vacine: String,
        @Field("job_type") job_type: Int,
        @Field("job_postion") job_position: Int,
        @Field("job_experince") job_experience: String,
        @Field("mobile_number") mobile_number: String,
        @Field("email") email: String,
        @Field("images") images: String?,
        @Field("health_card") health_card: String?
    ): Response<RegisterResponseModel>

    /**
     * A null images or health_card leaves that field out, so no photo is sent when none was taken.
     * Each languages entry is added as an extra form field after the named ones. A key equal to a
     * named field is sent twice. A null map, key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("register")
    fun postNewRegister(
        @Field("lang") lang: String,
        @Field("name") name: String,
        @Field("gender") gender: String,
        @Field("dob") dob: String,
        @Field("nationality") nationality: String,
        @Field("city") city: String,
        @Field("iqama") iqama: String,
        @Field("covid_vacine") covid_vacine: String,
        @Field("job_type") job_type: Int,
        @Field("job_postion") job_position: Int,
        @Field("job_experince") job_experience: String,
        @Field("phone_code") phone_code: String,
        @Field("mobile_number") mobile_number: String,
        @Field("email") email: String,
        @Field("images") images: String?,
        @Field("health_card") health_card: String?,
        @FieldMap languages: HashMap<String, String>
    ): Call<RegisterResponseModel>

    /**
     * A null user_id drops that field, so the body then holds only lang and otp_code.
     */
    @FormUrlEncoded
    @POST("verify")
    suspend fun postVerify(
        @Field("lang") lang: String,
        @Field("user_id") user_id: Int?,
        @Field("otp_code") otp_code: String
    ): Response<CodeVerifyResponse>

    /**
     * As in postVerify, a null user_id is left out of the form.
     */
    @FormUrlEncoded
    @POST("verify/resend")
    suspend fun postResendCode(
        @Field("lang") lang: String,
        @Field("user_id") user_id: Int?
    ): Response<CodeVerifyResponse>

    /**
     * encoded = false is Retrofit's default, so the number is still form-encoded, for example a
     * leading plus is sent as %2B.
     */
    @FormUrlEncoded
    @POST("login")
    fun postLogin(
        @Field("lang") lang: String,
        @Field(value = "mobile_number", encoded = false) mobile_number: String,
        @Field("phone_code") phone_code: String
    ): Call<SignInReponse>

}
