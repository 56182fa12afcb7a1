/*
 * Mutable holder of a client's profile and device details, in which only email may be null.
 */
package com.lorritec.android.models.pojoclasses

data class ClientData(
    var id: Int,
    var name: String,
    var company: String,
    var phone: String,
    var email: String?,
    var city: String,
    var username: String,
    var device_id: String,
    var device_platform: String
)
