/*
 * A memo (title, content, creation time) that passes between activities as a Parcelable; its
 * fields default to empty strings and 0.
 */
package com.lorvono.cleanmaster.repo.db.memorandum

import android.os.Parcel
import android.os.Parcelable

/** A memo: passed to and returned by AddMemorandumActivity. */
class MemorandumItem() : Parcelable {
    var title: String = ""
    var content: String = ""
    var createTime: Long = 0

    /**
     * Reads in the order writeToParcel writes: title, content, createTime; a null string read back
     * becomes an empty one.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString() ?: ""
        content = parcel.readString() ?: ""
        createTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeLong(createTime)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so Kotlin exposes it as the static field the Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<MemorandumItem> {
        override fun createFromParcel(parcel: Parcel) = MemorandumItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MemorandumItem>(size)
    }
}
