/*
 * Runs the client's sign-in and device registration through the repository in viewModelScope. Only
 * the sign-in Response is published, in signInResponse; the device call's result is not kept.
 */
package com.lorritec.android.signInregistration.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorritec.android.models.pojoclasses.ClientSignInModel
import com.lorritec.android.repository.Repository
import kotlinx.coroutines.launch
import retrofit2.Response

class ClientSignInViewModel(private val repository: Repository) : ViewModel() {
    val signInResponse: MutableLiveData<Response<ClientSignInModel>> = MutableLiveData()

    fun postClientSignIn(lang: String, username: String, password: String) {
        viewModelScope.launch {
            signInResponse.value = repository.postClientSignIn(lang, username, password)
        }
    }

    /**
     * Nothing observes this call. If it is still running when the view model is cleared, it is
     * cancelled with viewModelScope.
     */
    fun postClientDevice(authHeader: String, lang: String, device_id: String, device_platform: String) {
        viewModelScope.launch {
            repository.postClientDevice(authHeader, lang, device_id, device_platform)
        }
    }
}
