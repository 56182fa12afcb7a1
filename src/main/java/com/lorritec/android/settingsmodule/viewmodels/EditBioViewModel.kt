/*
 * Adds a profile fetch to the registration form view model. getProfile runs the repository call in
 * viewModelScope and publishes the returned Response in profileResponse for the edit screen to
 * observe.
 */
package com.lorritec.android.settingsmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorritec.android.models.pojoclasses.CodeVerifyResponse
import com.lorritec.android.repository.Repository
import com.lorritec.android.signInregistration.viewmodels.RegistrationFormViewModel
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The forms and their lookups come from RegistrationFormViewModel; this adds the profile.
 */
class EditBioViewModel(repository: Repository) : RegistrationFormViewModel(repository) {
    val profileResponse: MutableLiveData<Response<CodeVerifyResponse>> = MutableLiveData()

    /**
     * Each call starts its own coroutine, and the one that finishes last sets the value. All of
     * them are cancelled when the view model is cleared.
     */
    fun getProfile(authToken: String, lang: String) {
        viewModelScope.launch {
            profileResponse.value = repository.getProfile(authToken, lang)
        }
    }
}
