/*
 * Declares the Retrofit endpoints used by the app: a paged GET for events filtered by language,
 * and a form-encoded POST that submits registration details. Each method returns a Call, which the
 * caller must enqueue or execute. The paths are resolved against the Retrofit base URL.
 */
package com.lorritec.android.communication

import com.lorritec.android.models.EventModelResponse
import com.lorritec.android.models.pojoclasses.RegisterResponseModel

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {

    /**
     * page selects which slice of events the server returns.
     */
    @GET("events")
    fun getNewEvents(
        @Query("lang") lang: String,
        @Query("page") page: Int,
    ): Call<EventModelResponse>

    @FormUrlEncoded
    @POST("register")
    fun postRegister(
        @Field("lang") lang:String,
        @Field("name") name:String,
        @Field("gender") gender:String,
        @Field("dob") dob:String,
        @Field("nationality")nationality:String,
        @Field("city") city:String,
        @Field("iqama") iqama:String,
        @Field("covid_vacine") covid_vacine:String,
        @Field("job_type") job_type:Int,
        @Field("job_postion") job_position:Int,
        @Field("job_experince") job_experience:String,
        @Field("mobile_number") mobile_number:String,
        @Field("email") email:String,
        @Field("images") images:String,
        @Field("health_card") health_card:String,
    ) : Call<RegisterResponseModel>

}
