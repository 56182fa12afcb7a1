/*
 * Wraps a status flag, an Error message and a list of strings.
 */
package com.lorritec.android.models

data class CountryResponse (
	val status : Boolean,
	val message : Error,
	val data : ArrayList<String>
)
