/*
 * Hands ViewModelProvider an EditBioViewModel built on the given Repository. create never looks at
 * modelClass, so this factory must only be used for that view model.
 */
package com.lorritec.android.settingsmodule.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorritec.android.repository.Repository
import com.lorritec.android.settingsmodule.viewmodels.EditBioViewModel

class EditBioViewModelFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditBioViewModel(repository) as T
    }
}
