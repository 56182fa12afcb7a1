/*
 * Groups a status flag, a code, an optional ClientModel and an optional access token.
 */
package com.lorritec.android.models.pojoclasses

data class ClientResponse(
    val status: Boolean,
    val message: ResponseMessage,
    val code: Int,
    val data: ClientModel?,
    val access_token: String?
)
