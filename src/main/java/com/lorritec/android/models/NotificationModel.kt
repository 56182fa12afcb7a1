/*
 * Holds a notification's sender, description and time, all kept as mutable strings.
 */
package com.lorritec.android.models

data class NotificationModel(var sender: String,
                             var description: String,
                             var time: String)
