/*
 * Groups a boolean status, a ResponseMessage, the ResponseForms data and an integer code.
 */
package com.lorritec.android.models.pojoclasses

data class FormsResponse(
    var status: Boolean,
    var message: ResponseMessage,
    var data: ResponseForms,
    var code: Int
)
