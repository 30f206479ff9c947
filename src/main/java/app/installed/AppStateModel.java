/*
 * Value holder for one app's state. It has a final package name, a class name that can be
 * reassigned, a total time the constructor always sets to zero, and a map that starts empty.
 * equals, hashCode and toString all cover these four fields, so two models with equal fields
 * compare equal and hash alike. The map's contents and className can still change, which changes
 * the hash of a stored instance.
 */
package app.installed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.L0_2;

import hashing.HashUtils;

import java.util.HashMap;

public final class AppStateModel {
    public String className;
    public final HashMap classMap;
    public final String packageName;
    public final long totalTime;

    public AppStateModel(String packageName, String className) {
        HashMap hashMap;
        hashMap = new HashMap();
        this.packageName = packageName;
        this.totalTime = 0L;
        this.className = className;
        this.classMap = hashMap;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppStateModel)) {
            return false;
        }
        AppStateModel that = (AppStateModel) object;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so a null
        // className matches only another null.
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
            return false;
        }
        if (this.totalTime != that.totalTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.className, that.className)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classMap, that.classMap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.packageName.hashCode();
        long time = this.totalTime;
        // Chains the hash with multiplier 31 over packageName, totalTime and className, then adds
        // the map's hash. packageName must be non-null here because its hashCode is called
        // directly.
        int l = L0_2.f(this.className, HashUtils.combine(time, hashCode * 31, 31), 31);
        return this.classMap.hashCode() + l;
    }

    public final String toString() {
        return "AppStateModel(packageName=" + this.packageName + ", totalTime=" + this.totalTime + ", className=" + this.className + ", classMap=" + this.classMap + ")";
    }
}
