/*
 * Wraps a single integer user_id, which RegisterResponseModel carries as its data field.
 */
package com.lorritec.android.models.pojoclasses

data class ResponseUserID(
    var user_id: Int
)
