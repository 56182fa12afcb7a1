/*
 * Carries a status flag, a code, an optional Error and an optional list of FreeLancerModel
 * records.
 */
package com.lorritec.android.models

import java.util.ArrayList

data class FreeLancerResponse(val status: Boolean,
                              val message: Error?,
                              val code: Int,
                              val data: ArrayList<FreeLancerModel>?)
