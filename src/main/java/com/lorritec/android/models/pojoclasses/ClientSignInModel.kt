/*
 * Sign-in result combining status, messages, optional ClientData and an optional access token.
 */
package com.lorritec.android.models.pojoclasses

data class ClientSignInModel(
    var status: Boolean,
    var message: ClientResponseMessage,
    var data: ClientData?,
    var access_token: String?
)
