/*
 * Holds the header name and the endpoint paths that RequestsInterface uses in its annotations. No
 * path starts with a slash, so Retrofit resolves each one against the base URL's path rather than
 * the host root.
 */
package com.lorritec.android.api

object ApiConstants {
    const val AUTHORIZATION_HEADER = "Authorization"
/* Endpoints */
    const val GET_COUNTRIES = "form/country"
    const val CLIENT_LOGIN = "client"
    const val CLIENT_NEW_EVENTS = "client/events"
    const val CLIENT_ONGOING_EVENTS = "client/ongoing"
    const val CLIENT_ALL_EVENTS = "client/eventsall"
    const val GET_NEW_EVENTS = "events"
    const val GET_ONGOING_EVENTS = "events/ongoing"
    const val GET_ALL_EVENTS = "events/all"


    const val UPDATE_PROFILE = "profile/update"
    const val UPDATE_EVENT_STATUS = "events/requests"
    const val UPDATE_EVENT_CHECKIN = "events/checkin"
    const val GET_FREELANCERS = "client/freelancer"
    const val RATE_FREELANCER = "client/eventrate"
}
