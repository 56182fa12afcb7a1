/*
 * Holds one app-wide MutableLiveData that carries EventUpdate values to its observers.
 */
package com.lorritec.android.common

import androidx.lifecycle.MutableLiveData

import com.lorritec.android.models.EventUpdate

object Util {

    val updateEventStatus: MutableLiveData<EventUpdate> = MutableLiveData<EventUpdate>()
}
