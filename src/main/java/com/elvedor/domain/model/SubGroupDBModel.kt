/*
 * Describes an app or website entry with its unlock flag and three timestamps, and makes it
 * Parcelable. writeToParcel writes the fields in declaration order and CREATOR reads them back in
 * that same order, so both must change together.
 */
package com.elvedor.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SubGroupDBModel(
    var id: String,
    var appName: String,
    var isAppUnlocked: Boolean = false,
    var appUnlockedAt: Long = 0,
    var appLockedAt: Long = 0,
    var appUnlockTime: Long = 0,
    var isWebsite: Boolean = false
): Parcelable {
    companion object CREATOR :
        Parcelable.Creator<SubGroupDBModel> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a boolean comes back true
         * for any nonzero int.
         */
        override fun createFromParcel(parcel: Parcel): SubGroupDBModel =
            SubGroupDBModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        override fun newArray(size: Int): Array<SubGroupDBModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(appName)
        // Parcel has no boolean writer here, so flags travel as 1 or 0.
        out.writeInt(if (isAppUnlocked) 1 else 0)
        out.writeLong(appUnlockedAt)
        out.writeLong(appLockedAt)
        out.writeLong(appUnlockTime)
        out.writeInt(if (isWebsite) 1 else 0)
    }
}
