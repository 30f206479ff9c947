/*
 * A Gson type token that keeps the generic type List<Integer> at runtime, so Gson can deserialize
 * into that shape.
 */
package com.elvedor.data.source.local.dao;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$fromStringToMutableList$listType$1 extends TypeToken<List<Integer>> {
}
