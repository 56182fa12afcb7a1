/*
 * Sends an OTP check or a resend request for user_id through the repository in viewModelScope.
 * Each Response is published in its own LiveData, set on the main thread once the call returns.
 */
package com.lorritec.android.signInregistration.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorritec.android.models.pojoclasses.CodeVerifyResponse
import com.lorritec.android.repository.Repository
import kotlinx.coroutines.launch
import retrofit2.Response

class CodeVerifyViewModel(private val repository: Repository) : ViewModel() {
    val verifyResponse: MutableLiveData<Response<CodeVerifyResponse>> = MutableLiveData()

    /**
     * Kept apart from verifyResponse, so a resend's answer is never taken for a verification.
     */
    val resendResponse: MutableLiveData<Response<CodeVerifyResponse>> = MutableLiveData()

    /**
     * user_id may be null and is passed on unchanged. If a second call starts before the first
     * returns, verifyResponse ends with whichever finishes last.
     */
    fun postVerify(lang: String, user_id: Int?, otp_code: String) {
        viewModelScope.launch {
            verifyResponse.value = repository.postVerify(lang, user_id, otp_code)
        }
    }

    fun postResendCode(lang: String, user_id: Int?) {
        viewModelScope.launch {
            resendResponse.value = repository.postResendCode(lang, user_id)
        }
    }
}
