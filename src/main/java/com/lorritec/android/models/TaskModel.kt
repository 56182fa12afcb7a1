/*
 * Describes a task by zone, name and detail, and makes it Parcelable so it can pass between
 * Android components in a Bundle or Intent.
 */
package com.lorritec.android.models

import android.os.Parcel
import android.os.Parcelable

data class TaskModel(val zone: String,
                     val taskname: String,
                     val taskdetail: String) : Parcelable {

    /**
     * Writes the three strings in order; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zone)
        parcel.writeString(taskname)
        parcel.writeString(taskdetail)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskModel> {
        override fun createFromParcel(parcel: Parcel): TaskModel {
            return TaskModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TaskModel?> {
            return arrayOfNulls(size)
        }
    }

}
