package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * TinyDB-style store over the context's default SharedPreferences (the file OnBoarding writes
 * skipOnBoardingScreen to). Objects and lists are kept as Gson JSON strings. The tree reaches the
 * store under several field names (tinyDB, prefs, store, ...); each one is this same store.
 */
public class PreferenceStore {

    public final Context context;
    public final SharedPreferences preferencesFile;
    public final PreferenceStore tinyDB = this;
    public final PreferenceStore prefs = this;
    public final PreferenceStore store = this;
    public final PreferenceStore preferences = this;
    public final PreferenceStore database = this;
    public final PreferenceStore db = this;
    public final PreferenceStore holder = this;
    public final PreferenceStore settings = this;
    private final Gson gson = new Gson();

    public PreferenceStore(Context context) {
        this.context = context;
        this.preferencesFile = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public PreferenceStore getPreferences() {
        return this;
    }

    public PreferenceStore getSettings() {
        return this;
    }

    public PreferenceStore getDatabase() {
        return this;
    }

    public boolean contains(String key) {
        return preferencesFile.contains(key);
    }

    public boolean getBoolean(String key) {
        return preferencesFile.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferencesFile.edit().putBoolean(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    /** True once the flag under key has been stored as true (e.g. a disclaimer already accepted). */
    public boolean shouldShow(String key) {
        return getBoolean(key);
    }

    public String getString(String key) {
        return preferencesFile.getString(key, "");
    }

    public void putString(String key, String value) {
        preferencesFile.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferencesFile.getInt(key, 0);
    }

    /** Value first, key second. */
    public void putInt(int value, String key) {
        preferencesFile.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return preferencesFile.getLong(key, 0L);
    }

    /** Value first, key second. */
    public void putLong(long value, String key) {
        preferencesFile.edit().putLong(key, value).apply();
    }

    /** Null when nothing is stored under key. */
    public <T> T getObject(String key, Class<T> cls) {
        String json = preferencesFile.getString(key, null);
        return json == null ? null : gson.fromJson(json, cls);
    }

    /** Value first, key second. */
    public void putObject(Object value, String key) {
        putString(key, gson.toJson(value));
    }

    /** Key first: the form GroupManager uses for lists. */
    public void putObject(String key, java.util.List<?> list) {
        putString(key, gson.toJson(list));
    }

    /** The list stored under key, or an empty list. */
    public <T> ArrayList<T> readList(String key, Class<T> cls) {
        String json = preferencesFile.getString(key, null);
        ArrayList<T> list = json == null ? null
                : gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public <T> ArrayList<T> getListByKey(String key, Class<T> cls) {
        return readList(key, cls);
    }

    public ArrayList<Integer> loadColors() {
        return readList("SAVED_COLORS", Integer.class);
    }

    public void saveColors(ArrayList<Integer> colors) {
        putObject(colors, "SAVED_COLORS");
    }
}
