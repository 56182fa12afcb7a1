/*
 * Holds one freelancer record as a data class. All fields but id are var, so a caller can edit a
 * record in place.
 */
package com.lorritec.android.models

/**
 * Only images may be null; every other field is a non-null String or Int, dates included.
 */
data class FreeLancerModel(var lang: String,
                      val id: Int,
                      var name: String,
                      var gender: String,
                      var dob: String,
                      var nationality: String,
                      var city: String,
                      var iqama: String,
                      var covid_vacine: String,
                      var job_type: Int,
                      var job_position: Int,
                      var job_experience: String,
                      var mobile_number: String,
                      var email: String,
                      var images: String?
)
