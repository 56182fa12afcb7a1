/*
 * Holds a LiveData slot for the Retrofit sign-in response, together with the repository the
 * ViewModel was built with.
 */
package com.lorritec.android.signInregistration.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorritec.android.models.pojoclasses.SignInReponse
import com.lorritec.android.repository.Repository
import retrofit2.Response

class SignInViewModel(
    private val repository: Repository
):ViewModel() {

    val signInResponse: MutableLiveData<Response<SignInReponse>> = MutableLiveData()

}
