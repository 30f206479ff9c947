package com.google.android.gms.internal.measurement;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import org.json.JSONException;
import org.json.JSONObject;

/** R8 outlines merged under one name: hashCode steps, string concatenation, small view helpers. */
public final class L0_2 {
    private L0_2() {
    }

    /** A data class hashCode step for a float: (acc + hash(value)) * factor. */
    public static int d(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** A data class hashCode step for an object: (acc + value.hashCode()) * factor. */
    public static int f(Object value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String j(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A JSONObject of one property, for the analytics calls. */
    public static JSONObject n(String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return json;
    }

    /** Turns an expand arrow to the given angle. */
    public static void s(View view, long duration, float rotation) {
        view.animate().rotation(rotation).setDuration(duration).start();
    }

    /** Animates the next layout change of sceneRoot; a missing root (no binding) is skipped. */
    public static void t(ViewGroup sceneRoot) {
        if (sceneRoot != null) {
            TransitionManager.beginDelayedTransition(sceneRoot);
        }
    }

    /** R8's stand-in for a cast to a class it removed: anything but null fails the cast. */
    public static void w(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
