/*
 * Holds one group's blocking settings and lets Android pass them between components as a Parcel.
 * writeToParcel writes all 28 constructor fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild the object. Both
 * sequences must change together whenever a field is added, removed or reordered.
 */
package com.elvedor.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a var, and the generated equals, hashCode and copy use all of them, so
 * changing a field after storing an instance in a hash-based collection changes its hash.
 */
data class GroupDBModel(
    var id: String,
    var groupName: String,
    var alwaysActive: Boolean,
    var pauseTime: Long,
    var customPauseTime: Long,
    var unlockTime: Long,
    var customUnlockTime: Long,
    var dailyOpens: Int,
    var customDailyOpens: Int,
    var addExtraPauseTime: Boolean,
    var addStrictBlock: Boolean,
    var justBlockTheApp: Boolean,
    var dailyScreenTimeBlockTime: Long,
    var customDailyScreenTimeBlockTime: Long,
    var quickUnlockTime: Long,
    var coolDownTime: Long,
    var gracePeriodTime: Long,
    var pauseMessagePosition: Int,
    var customMessage: String,
    var isGroupEnable: Boolean,
    var totalAppsInGroup: Int,
    var totalSitesInGroup: Int,
    var pauseAlternativeType: String,
    var pauseAlternativeActive: String,
    var breathingExerciseTime: Long,
    var replacementAppPackage: String,
    var customReplacementAppPackage: String?,
    var streakGoal: Int
) : Parcelable {
    /**
     * Returns 0 because only primitives and strings are written, never file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(id)
        out.writeString(groupName)
        // Each Boolean is written as the int 1 or 0, and the reader maps any nonzero value back to
        // true.
        out.writeInt(if (alwaysActive) 1 else 0)
        out.writeLong(pauseTime)
        out.writeLong(customPauseTime)
        out.writeLong(unlockTime)
        out.writeLong(customUnlockTime)
        out.writeInt(dailyOpens)
        out.writeInt(customDailyOpens)
        out.writeInt(if (addExtraPauseTime) 1 else 0)
        out.writeInt(if (addStrictBlock) 1 else 0)
        out.writeInt(if (justBlockTheApp) 1 else 0)
        out.writeLong(dailyScreenTimeBlockTime)
        out.writeLong(customDailyScreenTimeBlockTime)
        out.writeLong(quickUnlockTime)
        out.writeLong(coolDownTime)
        out.writeLong(gracePeriodTime)
        out.writeInt(pauseMessagePosition)
        out.writeString(customMessage)
        out.writeInt(if (isGroupEnable)1 else 0)
        out.writeInt(totalAppsInGroup)
        out.writeInt(totalSitesInGroup)
        out.writeString(pauseAlternativeType)
        out.writeString(pauseAlternativeActive)
        out.writeLong(breathingExerciseTime)
        out.writeString(replacementAppPackage)
        // This is the only nullable field; Parcel.writeString accepts null, and the matching read
        // below keeps it nullable with no !!.
        out.writeString(customReplacementAppPackage)
        out.writeInt(streakGoal)
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that Android
     * looks up to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<GroupDBModel> {
        override fun createFromParcel(parcel: Parcel): GroupDBModel {
            // Arguments are read positionally, so one wrong type or order shifts every later
            // value. Each readString()!! throws NullPointerException if that non-null field
            // arrives as null.
            return GroupDBModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls with the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<GroupDBModel?> {
            return arrayOfNulls(size)
        }
    }
}
