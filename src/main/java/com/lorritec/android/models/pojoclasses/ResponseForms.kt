/*
 * Holds three lists of FormsItem, one each for job_type, job_postion and language.
 */
package com.lorritec.android.models.pojoclasses

import java.util.ArrayList

data class ResponseForms(
    var job_type: ArrayList<FormsItem>,
    var job_postion: ArrayList<FormsItem>,
    var language: ArrayList<FormsItem>
)
