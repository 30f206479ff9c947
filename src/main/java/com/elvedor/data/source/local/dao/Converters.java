package com.elvedor.data.source.local.dao;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converters: a schedule's days are kept as a JSON list of day numbers.
 */
public final class Converters {
    @TypeConverter
    public ArrayList<Integer> fromString(String value) {
        return new Gson().fromJson(value, new Converters$fromString$listType$1().getType());
    }

    @TypeConverter
    public List<Integer> fromStringToMutableList(String value) {
        return new Gson().fromJson(value, new Converters$fromStringToMutableList$listType$1().getType());
    }

    @TypeConverter
    public String fromList(List<Integer> list) {
        return new Gson().toJson(list);
    }
}
