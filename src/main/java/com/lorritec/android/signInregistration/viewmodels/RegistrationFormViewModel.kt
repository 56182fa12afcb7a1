/*
 * Loads the registration form options and sends registrations through the repository, storing each
 * Retrofit response in LiveData for observers. getForms must have finished, with a successful
 * body, before any list or lookup member is used. Each of those members casts formsResponse's body
 * to FormsResponse and reads a list from it. The name lists and the name-to-id lookups read the
 * same loaded lists, so a name taken from one list maps back to its id. postRegister sends the
 * collected fields and puts the reply in registerResponse.
 */
package com.lorritec.android.signInregistration.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorritec.android.models.pojoclasses.FormsResponse
import com.lorritec.android.models.pojoclasses.RegisterResponseModel
import com.lorritec.android.repository.Repository
import kotlinx.coroutines.launch
import retrofit2.Response

open class RegistrationFormViewModel(protected val repository: Repository) :
    ViewModel() {
    val registerResponse: MutableLiveData<Response<RegisterResponseModel>> = MutableLiveData()
    val formsResponse: MutableLiveData<Response<FormsResponse>> = MutableLiveData()

    fun getForms(lang: String) {
        viewModelScope.launch {
            val response = repository.getForms(lang = lang)
            // viewModelScope runs on the main dispatcher, so the value can be set directly. Error
            // responses are stored too, and their body() is null.
            formsResponse.value = response

        }
    }
    /**
     * Copies each language name in server order. It throws when nothing is loaded or the body is
     * null, because a null cannot be cast to a non-null FormsResponse.
     */
    fun getLanguagesOnlyString(): ArrayList<String> {
        val data: ArrayList<String> = ArrayList()
        (formsResponse.value?.body() as FormsResponse).data.language.forEach {
            data.add(it.name)
        }
     return data
    }
    val jobPositionOnlyString:ArrayList<String> get() {
        val data:ArrayList<String> = ArrayList()
        (formsResponse.value?.body() as FormsResponse).data.job_postion.forEach {
            data.add(it.name)
        }
        return data
    }
    val jobTypeOnlyString:ArrayList<String> get() {
        val data:ArrayList<String> = ArrayList()
        (formsResponse.value?.body() as FormsResponse).data.job_type.forEach {
            data.add(it.name)
        }
        return data
    }
    /**
     * Returns the id of the first entry whose name matches exactly, so duplicate names resolve to
     * the earliest one. Returns null when no entry matches.
     */
    fun getLanguagesSpinnerID(name:String):Int? {
        (formsResponse.value?.body() as FormsResponse).data.language.forEach {
            if (it.name == name)
            {return it.id}
        }
        return null
    }
    fun getJobTypeSpinnerID(name:String):Int? {
        (formsResponse.value?.body() as FormsResponse).data.job_type.forEach {
            if (it.name == name)
            {
                return it.id
            }
        }
        return null
    }
    fun getJobPositionSpinnerID(name:String):Int? {
        (formsResponse.value?.body() as FormsResponse).data.job_postion.forEach {
            if (it.name == name)
            {
                return it.id
            }
        }
        return null
    }

    fun postRegister(
        lang: String,
        name: String,
        gender: String,
        dob: String,
        nationality: String,
        city: String,
        iqama: String,
        covid_vacine: String,
        job_type: Int,
        job_position: Int,
        job_experience: String,
        mobile_number: String,
        email: String,
        images: String?,
        health_card:String?
    ) {
        // The launch is cancelled if the ViewModel is cleared, and in that case no response is
        // stored.
        viewModelScope.launch {
            val response = repository.postRegister(
                lang = lang,
                name = name,
                gender = gender,
                dob = dob,
                nationality = nationality,
                city = city,
                iqama = iqama,
                covid_vacine = covid_vacine,
                job_type = job_type,
                job_position = job_position,
                job_experience = job_experience,
                mobile_number = mobile_number,
                email = email,
                images = images,
                health_card = health_card
            )
            // Set whether the call succeeded or failed, so observers must check isSuccessful.
            registerResponse.value = response

        }

    }
}
