/*
 * Returns a changeable map, reusing the given map when it may be mutable and copying it otherwise.
 */
package com.cyvazo.sdk.recorder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public final class MapExtKt {
    public static final <K, V> Map<K, V> a(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map mutableMap;
        // A Kotlin read-only map carries KMappedMarker without KMutableMap, so it is copied by
        // toMutableMap; other maps are returned as they are.
        if (!(map instanceof Map) ||
                map instanceof KMappedMarker && !(map instanceof KMutableMap)) {
            mutableMap = null;
        } else {
            mutableMap = map;
        }

        Map result;
        if (mutableMap == null) {
            result = MapsKt.toMutableMap(map);
        } else {
            result = mutableMap;
        }

        return (Map) result;

    }
}
