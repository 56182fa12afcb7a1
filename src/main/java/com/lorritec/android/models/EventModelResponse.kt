/*
 * Holds one page of events, a list that may be null, with paging counts, status and message.
 */
package com.lorritec.android.models

data class EventModelResponse (
	val status : Boolean,
	val message : Error,
	val data : ArrayList<EventModel>?,
	val total_page : Int,
	val total_result : Int,
	val current_page : Int,
	val remaining_page : Int,
	val code : Int
)
