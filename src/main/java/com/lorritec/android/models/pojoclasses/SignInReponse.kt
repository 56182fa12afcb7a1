/*
 * Holds a status and a ResponseMessage like RegisterResponseModel, but its data is a nullable Int.
 */
package com.lorritec.android.models.pojoclasses

data class SignInReponse(
    var status: Boolean,
    var message: ResponseMessage,
    var data: Int?
)
