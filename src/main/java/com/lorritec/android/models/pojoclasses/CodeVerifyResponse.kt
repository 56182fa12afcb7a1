/*
 * Verification result in which both the User data and the access token may be null.
 */
package com.lorritec.android.models.pojoclasses

data class CodeVerifyResponse(
   var status : Boolean,
   var message : ResponseMessage,
   val code:Int,
    var data : User?,
   var access_token : String?
)
