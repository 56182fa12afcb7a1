/*
 * Holds one earnings row as four mutable, non-null text fields.
 */
package com.lorritec.android.models

data class EarningsModel(
    var serialNo: String,
    var eventID: String,
    var duration: String,
    var total: String
)
