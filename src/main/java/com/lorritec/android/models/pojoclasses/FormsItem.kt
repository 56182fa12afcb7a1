/*
 * Holds a mutable id and name pair with value equality.
 */
package com.lorritec.android.models.pojoclasses

data class FormsItem(
    var id: Int,
    var name: String
)
