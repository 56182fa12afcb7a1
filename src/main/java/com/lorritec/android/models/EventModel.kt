/*
 * Holds one event's details, made Parcelable through @Parcelize so it can travel in a Bundle.
 */
package com.lorritec.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventModel(
    val id: Int?,
    var name: String?,
    var address: String?,
    var events_id_code: String?,
    var date: String?,
    var close_date: String?,
    var time: String?,
    var currency: String?,
    var package_type: String?,
    var package_duration: String,
    var remarks: String?,
    var status: String?,
    var lat: String?,
    var time_status: Int?,
    var total_time: String?,
    var task: TaskModel?,
    var lng: String?,
    var price: Double?
) : Parcelable
