/*
 * Message texts used by ClientSignInModel, in which every field is nullable, so any may be absent.
 */
package com.lorritec.android.models.pojoclasses

data class ClientResponseMessage(
    var success: String?,
    var error: String?,
    var username: String?,
    var password: String?,
)
