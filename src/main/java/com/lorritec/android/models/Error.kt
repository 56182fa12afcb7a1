/*
 * Pairs success and error strings; the response classes use it as their message.
 */
package com.lorritec.android.models

data class Error (
	val success : String,
	val error : String
)
