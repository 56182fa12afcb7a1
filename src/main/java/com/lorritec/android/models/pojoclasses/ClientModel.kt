/*
 * Read-only client record carried by ClientResponse, in which email and city may be null.
 */
package com.lorritec.android.models.pojoclasses

data class ClientModel(
    val id: Int,
    val name: String,
    val company: String,
    val phone: String,
    val email: String?,
    val city: String?,
    val username: String,
    val device_id: String
)
