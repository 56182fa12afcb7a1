/*
 * Holds a status and a ResponseMessage; its ResponseUserID data may be null.
 */
package com.lorritec.android.models.pojoclasses

data class RegisterResponseModel(
    var status: Boolean,
    var message: ResponseMessage,
    var data: ResponseUserID?
)
