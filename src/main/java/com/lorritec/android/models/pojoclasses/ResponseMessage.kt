/*
 * Holds three optional strings, success, error and iqama, and any of them may be null.
 */
package com.lorritec.android.models.pojoclasses

data class ResponseMessage(
    var success: String?,
    var error: String?,
    var iqama: String?
)
