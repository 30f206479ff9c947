/*
 * A Gson type token whose anonymous subtype keeps the element type of ArrayList<Integer> at
 * runtime.
 */
package com.elvedor.data.source.local.dao;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class Converters$fromString$listType$1 extends TypeToken<ArrayList<Integer>> {
}
