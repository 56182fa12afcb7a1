/*
 * Holds one user's profile as mutable fields; images and health_card are the only nullable values,
 * and the data class compares and copies by every field.
 */
package com.lorritec.android.models.pojoclasses

data class User(
    var id: Int,
    var name: String,
    var gender: String,
    var dob : String,
    var nationality: String,
    var city: String,
    var iqama: String,
    var covid_vacine: String,
    var job_type: Int,
    var job_postion: Int,
    var job_experince: String,
    var mobile_number: String,
    var email: String,
    var device_id: String,
    var device_platform: String,
    var images: String?,
    var health_card: String?
)
