/*
 * Gives ViewModelProvider a SignInViewModel built on the shared Repository. modelClass is not
 * consulted, so any requested class receives that view model.
 */
package com.lorritec.android.signInregistration.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorritec.android.repository.Repository
import com.lorritec.android.signInregistration.viewmodels.SignInViewModel

class SignInViewModelFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SignInViewModel(repository) as T
    }
}
