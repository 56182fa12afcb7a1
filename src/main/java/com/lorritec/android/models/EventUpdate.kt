package com.lorritec.android.models

/**
 * Pairs an event id with an integer status; neither value is range-checked here.
 */
data class EventUpdate(val eventId: Int,
                       val eventUpdateStatus: Int)
