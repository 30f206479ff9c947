/*
 * Builds localized option lists for settings pickers, and collects unrelated helpers behind one
 * multi-role instance type. Each option entry pairs a label with a long value: milliseconds for
 * durations, plain counts or days in some lists, 0 for a none choice and -1 for a custom choice.
 * getNextTimeValue steps through such a list. Other statics send a form-encoded POST with retries,
 * read a stream to bytes, and encode paths and protocol names into bytes. They also keep a
 * time-ordered queue of TimeoutNode entries that scheduleNode fills and awaitNextNode drains,
 * sharing the static head and condition fields. On the instance side, the kind field set by a
 * constructor decides which branch isActive, a, resolveStatus and createCollection take, while the
 * remaining interface methods behave the same for every kind.
 */
package app.settings;

import actions.ActionsViewModel;

import collections.CollectionsKt;

import androidx.core.content.res.ResourcesCompat;
import compat.ThreadLocalHolder;

import constructors.SaveSchedulesAction;

import logging.DimensionAdapter;

import network.RetryAfterException;

import permissions.PermissionUtils;

import pool.ObjectPool;

import streams.DismissListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.b0_2;

import com.elvedor.domain.model.AppDetails;
import com.elvedor.domain.model.ResetDailyCountTimeModel;
import com.quadatra.model.SpinnerTimeModel;
import com.quadatra.service.AppObserverService;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import protocol.YouTubeStateListener;

import org.json.JSONObject;

import viewmodel.ClearingViewModel;

import tuples.AppInfo;

/**
 * Implements many unrelated callback interfaces so one object can be handed to each of them. Only
 * the methods that switch on kind differ between instances, and a kind not listed in a switch
 * takes that switch's default branch.
 */
public final class AppHelper implements reporting.ReportingDelegate, permissions.PermissionChecker, permissions.StatusResolver, tasks.SettingsCallback, app.callback.AppCallback, services.ServiceCallback, config.RetryPolicyProvider, SaveSchedulesAction, b0_2 {
    public static AppHelper instance;
    public static boolean enabled;
    /**
     * Selects the behaviour of isActive, a, resolveStatus and createCollection, and is set by
     * every constructor. The switches name kinds 0, 2, 3 and 17 to 20; any other value takes each
     * default branch. It is public and not final, so assigning it later changes how those methods
     * answer.
     */
    public int kind;

    /**
     * Kind 0: isActive reads NavOptionsBlock.active and a builds a ClearingViewModel, while
     * resolveStatus and createCollection take their default branches.
     */
    public AppHelper() {
        this.kind = 0;
    }

    /**
     * Returns six entries from 1 to 10 seconds in ascending order, each value in milliseconds; for
     * example the label built from "5" pairs with 5000. Only the 1-second entry uses the singular
     * label resource, and the rest use the plural one. A null context fails the Kotlin parameter
     * check before any resource is read, and each call returns a new list.
     */
    public static ArrayList<SpinnerTimeModel> getSecondsDurationOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[6];
        // String.format fills the resource text with the number given as a string, using the
        // default locale. Arrays.copyOf only copies the one-element argument array.
        String string = context.getString(2131952077);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_second)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(String.format(string, Arrays.copyOf(new Object[]{"1"}, 1)), 1000L);
        String string2 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"2"}, 1)), 2000L);
        String string3 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"3"}, 1)), 3000L);
        String string4 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"5"}, 1)), 5000L);
        String string5 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"7"}, 1)), 7000L);
        String string6 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"10"}, 1)), 10000L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Returns twelve ascending entries from 15 seconds to 180 minutes, all in milliseconds. The
     * first four are labelled in seconds (15000 to 60000) and the last eight in minutes, so "120"
     * maps to 120 * 60 * 1000 = 7200000. Because the values ascend, getNextTimeValue on this list
     * always returns the next larger duration, or the last one at the top.
     */
    public static ArrayList<SpinnerTimeModel> getMinuteAndHourDurationOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[12];
        String string = context.getString(2131952077);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_second)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(String.format(string, Arrays.copyOf(new Object[]{"15"}, 1)), 15000L);
        String string2 = context.getString(2131952077);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_second)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"30"}, 1)), 30000L);
        String string3 = context.getString(2131952077);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_second)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"45"}, 1)), 45000L);
        String string4 = context.getString(2131952077);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_second)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"60"}, 1)), 60000L);
        String string5 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"2"}, 1)), 120000L);
        String string6 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"5"}, 1)), 300000L);
        String string7 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[6] = new SpinnerTimeModel(String.format(string7, Arrays.copyOf(new Object[]{"10"}, 1)), 600000L);
        String string8 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[7] = new SpinnerTimeModel(String.format(string8, Arrays.copyOf(new Object[]{"15"}, 1)), 900000L);
        String string9 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[8] = new SpinnerTimeModel(String.format(string9, Arrays.copyOf(new Object[]{"30"}, 1)), 1800000L);
        String string10 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[9] = new SpinnerTimeModel(String.format(string10, Arrays.copyOf(new Object[]{"60"}, 1)), 3600000L);
        String string11 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[10] = new SpinnerTimeModel(String.format(string11, Arrays.copyOf(new Object[]{"120"}, 1)), 7200000L);
        String string12 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[11] = new SpinnerTimeModel(String.format(string12, Arrays.copyOf(new Object[]{"180"}, 1)), 10800000L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Finds the first entry whose value equals j3 and returns the value of the entry after it.
     * When the match is the last entry it returns that last value again, and when nothing matches
     * it returns j3 unchanged. Example with the seconds list: 3000 gives 5000, 10000 gives 10000,
     * and 4000 gives 4000. Every element is cast to SpinnerTimeModel while scanning, so the list
     * must hold only that type.
     */
    public static long getNextTimeValue(ArrayList arrayList, long j3) {
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks "not found" so the lookup below is skipped. For an empty list this also
                // keeps last() from being called, which would throw.
                i = -1;
                break;
            }
            if (((SpinnerTimeModel) it.next()).getTimeValue() == j3) {
                break;
            }
            i++;
        }
        if (i != -1) {
            // getOrNull returns null when i + 1 is past the end, which is how a match on the final
            // entry is detected and answered with last().
            SpinnerTimeModel spinnerTimeModel = (SpinnerTimeModel) kotlin.collections.CollectionsKt.getOrNull(arrayList, i + 1);
            j3 = spinnerTimeModel != null ? spinnerTimeModel.getTimeValue() : ((SpinnerTimeModel) kotlin.collections.CollectionsKt.last(arrayList)).getTimeValue();
        }
        return j3;
    }

    /**
     * Three entries: none (0), 30 seconds (30000) and 60 seconds (60000).
     */
    public static ArrayList<SpinnerTimeModel> getBasicTimeOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[3];
        String string = context.getString(2131952052);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_none)");
        // The none entry uses its label text directly, not through String.format.
        spinnerTimeModelArr[0] = new SpinnerTimeModel(string, 0L);
        String string2 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"30"}, 1)), 30000L);
        String string3 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"60"}, 1)), 60000L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Returns ten localized strings in a fixed order: index 0 is the custom choice, index 9 the
     * random-message choice, and eight fixed prompts sit between them. Positions are fixed, so
     * inserting an entry shifts the index of every later one. No parameter check is made here, so
     * a null context fails at the first getString call.
     */
    public static ArrayList<String> getCustomMessages(Context context) {
        String[] strArr = new String[10];
        String string = context.getString(2131952000);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_custom)");
        strArr[0] = string;
        String string2 = context.getString(2131952038);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_is_this_important)");
        strArr[1] = string2;
        String string3 = context.getString(2131951992);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_check_this_later)");
        strArr[2] = string3;
        String string4 = context.getString(2131952103);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_wait_til_monday)");
        strArr[3] = string4;
        String string5 = context.getString(2131952037);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_is_this_a_good_time)");
        strArr[4] = string5;
        String string6 = context.getString(2131952105);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_why_am_i_checking)");
        strArr[5] = string6;
        String string7 = context.getString(2131952026);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_how_long_will_i_check)");
        strArr[6] = string7;
        String string8 = context.getString(2131952095);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.string_take_a_deep_breath)");
        strArr[7] = string8;
        String string9 = context.getString(2131952066);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.string_relax_your_shoulders)");
        strArr[8] = string9;
        String string10 = context.getString(2131952060);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.string_random_message)");
        strArr[9] = string10;
        return kotlin.collections.CollectionsKt.arrayListOf(strArr);
    }

    /**
     * Twelve entries: 0, 5000, 10000, 20000, 30000, 45000, 60000, 90000, 120000, 180000 and 300000
     * milliseconds, then a custom entry. The zero entry is a formatted "0" label from the singular
     * resource, not the none label used by other lists. Code that sums, compares or passes these
     * values on as times has to test for -1 first.
     */
    public static ArrayList<SpinnerTimeModel> getAllTimeOptions(Context context) {
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[12];
        String string = context.getString(2131952077);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_second)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(String.format(string, Arrays.copyOf(new Object[]{"0"}, 1)), 0L);
        String string2 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"5"}, 1)), 5000L);
        String string3 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"10"}, 1)), 10000L);
        String string4 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"20"}, 1)), 20000L);
        String string5 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"30"}, 1)), 30000L);
        String string6 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"45"}, 1)), 45000L);
        String string7 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[6] = new SpinnerTimeModel(String.format(string7, Arrays.copyOf(new Object[]{"60"}, 1)), 60000L);
        String string8 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[7] = new SpinnerTimeModel(String.format(string8, Arrays.copyOf(new Object[]{"90"}, 1)), 90000L);
        String string9 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[8] = new SpinnerTimeModel(String.format(string9, Arrays.copyOf(new Object[]{"120"}, 1)), 120000L);
        String string10 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[9] = new SpinnerTimeModel(String.format(string10, Arrays.copyOf(new Object[]{"180"}, 1)), 180000L);
        String string11 = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.string_seconds)");
        spinnerTimeModelArr[10] = new SpinnerTimeModel(String.format(string11, Arrays.copyOf(new Object[]{"300"}, 1)), 300000L);
        String string12 = context.getString(2131952000);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.string_custom)");
        // -1 marks the custom option and is not a duration. It sorts below every real value, so
        // this list does not ascend at its end, and getNextTimeValue from 300000 returns -1.
        spinnerTimeModelArr[11] = new SpinnerTimeModel(string12, -1L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Seven entries: none (0), then 1, 2, 3, 5, 7 and 10 minutes as milliseconds; for example 7
     * minutes = 7 * 60000 = 420000. Only the 1-minute entry uses the singular minute resource.
     */
    public static ArrayList<SpinnerTimeModel> getMinuteOptions(Context context) {
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[7];
        String string = context.getString(2131952052);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_none)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(string, 0L);
        String string2 = context.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_minute)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"1"}, 1)), 60000L);
        String string3 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"2"}, 1)), 120000L);
        String string4 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"3"}, 1)), 180000L);
        String string5 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"5"}, 1)), 300000L);
        String string6 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"7"}, 1)), 420000L);
        String string7 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[6] = new SpinnerTimeModel(String.format(string7, Arrays.copyOf(new Object[]{"10"}, 1)), 600000L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Twenty-four entries, one per hour, built with a first argument from 0 to 23 and a second
     * argument that is always 0. Hour 0 takes its label from a localized resource, and the rest
     * use fixed 24-hour text such as "07:00". The list index equals the first argument, so
     * position 13 is the entry built with 13 and "13:00".
     */
    public static ArrayList<ResetDailyCountTimeModel> getResetHourOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = context.getString(2131952043);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_midnight)");
        return kotlin.collections.CollectionsKt.arrayListOf(new ResetDailyCountTimeModel[]{new ResetDailyCountTimeModel(0, 0, string), new ResetDailyCountTimeModel(1, 0, "01:00"), new ResetDailyCountTimeModel(2, 0, "02:00"), new ResetDailyCountTimeModel(3, 0, "03:00"), new ResetDailyCountTimeModel(4, 0, "04:00"), new ResetDailyCountTimeModel(5, 0, "05:00"), new ResetDailyCountTimeModel(6, 0, "06:00"), new ResetDailyCountTimeModel(7, 0, "07:00"), new ResetDailyCountTimeModel(8, 0, "08:00"), new ResetDailyCountTimeModel(9, 0, "09:00"), new ResetDailyCountTimeModel(10, 0, "10:00"), new ResetDailyCountTimeModel(11, 0, "11:00"), new ResetDailyCountTimeModel(12, 0, "12:00"), new ResetDailyCountTimeModel(13, 0, "13:00"), new ResetDailyCountTimeModel(14, 0, "14:00"), new ResetDailyCountTimeModel(15, 0, "15:00"), new ResetDailyCountTimeModel(16, 0, "16:00"), new ResetDailyCountTimeModel(17, 0, "17:00"), new ResetDailyCountTimeModel(18, 0, "18:00"), new ResetDailyCountTimeModel(19, 0, "19:00"), new ResetDailyCountTimeModel(20, 0, "20:00"), new ResetDailyCountTimeModel(21, 0, "21:00"), new ResetDailyCountTimeModel(22, 0, "22:00"), new ResetDailyCountTimeModel(23, 0, "23:00")});
    }

    /**
     * Rebuilds the full list through getSupportedApps, drawables included, on every call. Returns
     * the first entry whose getPackageName equals str, or null when none matches. Matching goes
     * through Intrinsics.areEqual, which uses String.equals, so it is exact and case-sensitive.
     */
    public static AppDetails findAppDetails(Context context, String str) {
        Object obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "packageName");
        Iterator it = getSupportedApps(context).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((AppDetails) obj).getPackageName(), str)) {
                break;
            }
        }
        return (AppDetails) obj;
    }

    /**
     * Nine entries whose values are plain day counts (0, 3, 7, 14, 30, 60, 90, 180, 365), not
     * milliseconds like most lists here. A caller must convert before comparing with a duration;
     * for example 7 days * 86400000 gives 604800000 ms. Entry 0 is the none choice.
     */
    public static ArrayList<SpinnerTimeModel> getDayOptions(Context context) {
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[9];
        String string = context.getString(2131952052);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_none)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(string, 0L);
        String string2 = context.getString(2131952005);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_days)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"3"}, 1)), 3L);
        String string3 = context.getString(2131952005);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_days)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"7"}, 1)), 7L);
        String string4 = context.getString(2131952005);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_days)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"14"}, 1)), 14L);
        String string5 = context.getString(2131952005);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_days)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"30"}, 1)), 30L);
        String string6 = context.getString(2131952005);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_days)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"60"}, 1)), 60L);
        String string7 = context.getString(2131952005);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_days)");
        spinnerTimeModelArr[6] = new SpinnerTimeModel(String.format(string7, Arrays.copyOf(new Object[]{"90"}, 1)), 90L);
        String string8 = context.getString(2131952005);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.string_days)");
        spinnerTimeModelArr[7] = new SpinnerTimeModel(String.format(string8, Arrays.copyOf(new Object[]{"180"}, 1)), 180L);
        String string9 = context.getString(2131952005);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.string_days)");
        spinnerTimeModelArr[8] = new SpinnerTimeModel(String.format(string9, Arrays.copyOf(new Object[]{"365"}, 1)), 365L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Seventeen entries: 1 to 10 minutes in one-minute steps, then 15, 20, 25, 30, 45 and 60
     * minutes, all in milliseconds (20 minutes = 1200000), and finally a custom entry with value
     * -1. There is no none entry, so index 0 is already a real one-minute duration.
     */
    public static ArrayList<SpinnerTimeModel> getFullMinuteOptions(Context context) {
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[17];
        String string = context.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_minute)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(String.format(string, Arrays.copyOf(new Object[]{"1"}, 1)), 60000L);
        String string2 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"2"}, 1)), 120000L);
        String string3 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"3"}, 1)), 180000L);
        String string4 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"4"}, 1)), 240000L);
        String string5 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"5"}, 1)), 300000L);
        String string6 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"6"}, 1)), 360000L);
        String string7 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[6] = new SpinnerTimeModel(String.format(string7, Arrays.copyOf(new Object[]{"7"}, 1)), 420000L);
        String string8 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[7] = new SpinnerTimeModel(String.format(string8, Arrays.copyOf(new Object[]{"8"}, 1)), 480000L);
        String string9 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[8] = new SpinnerTimeModel(String.format(string9, Arrays.copyOf(new Object[]{"9"}, 1)), 540000L);
        String string10 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[9] = new SpinnerTimeModel(String.format(string10, Arrays.copyOf(new Object[]{"10"}, 1)), 600000L);
        String string11 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[10] = new SpinnerTimeModel(String.format(string11, Arrays.copyOf(new Object[]{"15"}, 1)), 900000L);
        String string12 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[11] = new SpinnerTimeModel(String.format(string12, Arrays.copyOf(new Object[]{"20"}, 1)), 1200000L);
        String string13 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[12] = new SpinnerTimeModel(String.format(string13, Arrays.copyOf(new Object[]{"25"}, 1)), 1500000L);
        String string14 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[13] = new SpinnerTimeModel(String.format(string14, Arrays.copyOf(new Object[]{"30"}, 1)), 1800000L);
        String string15 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[14] = new SpinnerTimeModel(String.format(string15, Arrays.copyOf(new Object[]{"45"}, 1)), 2700000L);
        String string16 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string16, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[15] = new SpinnerTimeModel(String.format(string16, Arrays.copyOf(new Object[]{"60"}, 1)), 3600000L);
        String string17 = context.getString(2131952000);
        Intrinsics.checkNotNullExpressionValue(string17, "getString(R.string.string_custom)");
        spinnerTimeModelArr[16] = new SpinnerTimeModel(string17, -1L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    // POSTs the map as a form body, retrying up to three times when the connection drops with an EOF.
    public static byte[] postRequest(String str, HashMap hashMap, SSLSocketFactory sSLSocketFactory) throws RetryAfterException, IOException {
        // Makes up to three attempts in total, and only an EOFException uses up an attempt and
        // loops again. Any other IOException ends the call at once: a response code from 500 to
        // 599 becomes a RetryAfterException carrying the Retry-After header (null when absent),
        // and anything else is rethrown. After three EOF failures the method logs and returns
        // null, so callers must treat a null result as failure. On success it returns the full
        // response body.
        DimensionAdapter.verbose("MixpanelAPI.Message", "Attempting request to " + str);
        byte[] bArr = null;
        int i = 0;
        boolean z6 = false;
        // z6 turns true only after the body has been read completely. That both stops the loop and
        // tells the finally block to skip its cleanup.
        while (i < 3 && !z6) {
            HttpURLConnection httpURLConnection = null;
            BufferedOutputStream bufferedOutputStream = null;
            OutputStream outputStream = null;
            InputStream inputStream = null;
            try {
                try {
                    // A new connection is opened for each attempt.
                    httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
                    // The given socket factory is applied only to HTTPS connections; for plain
                    // HTTP, or when the factory is null, the platform default stays in place.
                    if (sSLSocketFactory != null && httpURLConnection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(sSLSocketFactory);
                    }
                    // Allows 2 s to connect and 30 s per read. A timeout surfaces as a
                    // SocketTimeoutException, which is an IOException but not an EOFException, so
                    // it is not retried.
                    httpURLConnection.setConnectTimeout(2000);
                    httpURLConnection.setReadTimeout(30000);
                    Uri.Builder builder = new Uri.Builder();
                    // Each key is cast to String and each value turned into text with toString.
                    // Uri.Builder percent-encodes both, giving a body such as a=1&b=x%20y.
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        builder.appendQueryParameter((String) entry.getKey(), entry.getValue().toString());
                    }
                    String encodedQuery = builder.build().getEncodedQuery();
                    // Fixed-length streaming sends a Content-Length and streams the body, so the
                    // declared length must match the bytes written below. After percent-encoding
                    // the query is ASCII, so its byte count is the same under the default charset
                    // and under UTF-8.
                    httpURLConnection.setFixedLengthStreamingMode(encodedQuery.getBytes().length);
                    // Output and the POST method must both be set before getOutputStream, which
                    // starts the request.
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setRequestMethod("POST");
                    outputStream = httpURLConnection.getOutputStream();
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                    bufferedOutputStream.write(encodedQuery.getBytes("UTF-8"));
                    bufferedOutputStream.flush();
                    // Setting each stream to null right after closing it keeps the finally block
                    // from closing it a second time.
                    bufferedOutputStream.close();
                    bufferedOutputStream = null;
                    outputStream.close();
                    outputStream = null;
                    // getInputStream throws an IOException for error status codes, which is how a
                    // 5xx response reaches the catch below.
                    inputStream = httpURLConnection.getInputStream();
                    bArr = readAllBytes(inputStream);
                    inputStream.close();
                    // Marked last, so any failure before this point still runs the cleanup in
                    // finally.
                    z6 = true;
                } catch (EOFException e) {
                    // The attempt counter is advanced after the finally block, not here.
                    DimensionAdapter.debug("MixpanelAPI.Message", "Failure to connect, likely caused by a known issue with Android lib. Retrying.");
                } catch (IOException e6) {
                    // Only codes 500 to 599 turn into a RetryAfterException; 4xx codes and
                    // failures with no connection are rethrown as they are.
                    if (httpURLConnection != null && httpURLConnection.getResponseCode() >= 500 && httpURLConnection.getResponseCode() <= 599) {
                        throw new RetryAfterException(httpURLConnection.getHeaderField("Retry-After"));
                    }
                    throw e6;
                }
            } finally {
                // On any failure, release whatever is still open before retrying or rethrowing.
                if (!z6) {
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException unused) {
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException unused2) {
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException unused3) {
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
            // On success the streams are already closed and only the connection is released. On
            // failure the cleanup has already run and only the counter moves on.
            if (z6) {
                httpURLConnection.disconnect();
            } else {
                i++;
            }
        }
        // i can reach 3 only through three EOF failures, since other errors leave by throwing;
        // bArr is still null in that case.
        if (i >= 3) {
            DimensionAdapter.verbose("MixpanelAPI.Message", "Could not connect to Mixpanel service after three retries.");
        }
        return bArr;
    }

    /**
     * Writes the given package name into the static AppObserverService.lastPackage field. A null
     * argument fails the Kotlin check before anything is written, leaving the field unchanged.
     */
    public static void setServiceQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        AppObserverService.lastPackage = str;
    }

    /**
     * Builds a new list of five AppDetails entries in a fixed order. Each entry has a display
     * name, a lowercase underscore key, a drawable loaded from resources with no theme, two false
     * booleans and three zero longs. findAppDetails searches this list, so changing an entry's key
     * changes what it can find.
     */
    public static ArrayList getSupportedApps(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        ThreadLocal threadLocal = ThreadLocalHolder.local;
        Drawable drawable = ResourcesCompat.getDrawable(resources, 2131165469, null);
        AppDetails appDetails = new AppDetails("Instagram Reels", "instagram_reels", drawable, false, false, 0L, 0L, 0L);
        Drawable drawable2 = ResourcesCompat.getDrawable(context.getResources(), 2131165604, null);
        AppDetails appDetails2 = new AppDetails("Youtube Shorts", "youtube_shorts", drawable2, false, false, 0L, 0L, 0L);
        Drawable drawable3 = ResourcesCompat.getDrawable(context.getResources(), 2131165580, null);
        AppDetails appDetails3 = new AppDetails("Snapchat Spotlight", "snapchat_spotlight", drawable3, false, false, 0L, 0L, 0L);
        Drawable drawable4 = ResourcesCompat.getDrawable(context.getResources(), 2131165581, null);
        AppDetails appDetails4 = new AppDetails("Snapchat Stories", "snapchat_stories", drawable4, false, false, 0L, 0L, 0L);
        AppDetails[] appDetailsArr = new AppDetails[5];
        appDetailsArr[0] = appDetails;
        appDetailsArr[1] = appDetails2;
        appDetailsArr[2] = appDetails3;
        appDetailsArr[3] = appDetails4;
        Drawable drawable5 = ResourcesCompat.getDrawable(context.getResources(), 2131165395, null);
        appDetailsArr[4] = new AppDetails("Facebook Reels", "facebook_reels", drawable5, false, false, 0L, 0L, 0L);
        return kotlin.collections.CollectionsKt.arrayListOf(appDetailsArr);
    }

    /**
     * Reads in 8192-byte chunks until read returns -1 and returns everything as one new array; an
     * empty stream gives a zero-length array. The stream is left open for the caller to close, as
     * postRequest does. A read that blocks also blocks here, limited only by any read timeout on
     * the source.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        int read;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[8192];
        while (true) {
            read = inputStream.read(bArr, 0, 8192);
            if (read == -1) {
                break;
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
        byteArrayOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Computes an absolute System.nanoTime deadline for timeoutNode and inserts it into the singly
     * linked queue hanging off the static head sentinel, keeping the queue sorted by remaining
     * time. j3 is a relative timeout in nanoseconds, with 0 meaning none, and z6 says whether the
     * node's own deadline also applies. The condition is signalled only when the node becomes
     * first, so a thread waiting in awaitNextNode wakes and recomputes its wait.
     */
    public static final void scheduleNode(streams.TimeoutNode timeoutNode, long j3, boolean z6) {
        long j7;
        ReentrantLock reentrantLock = streams.TimeoutNode.lock;
        // The first call lazily creates the head sentinel and starts one WatchdogThread. Later
        // calls reuse both for as long as head stays non-null.
        if (streams.TimeoutNode.head == null) {
            streams.TimeoutNode.head = new streams.TimeoutNode();
            new permissions.WatchdogThread().start();
        }
        long nanoTime = System.nanoTime();
        // With only one limit present, that limit is used directly: now + j3 for the relative
        // timeout, or deadlineNanoTime() for the deadline alone. Asking for neither (j3 == 0 with
        // z6 false) throws AssertionError, so a node must not be scheduled with no limit.
        if (j3 == 0 || !z6) {
            if (j3 != 0) {
                j7 = nanoTime + j3;
            } else {
                if (!z6) {
                    throw new AssertionError();
                }
                j7 = timeoutNode.deadlineNanoTime();
            }
            timeoutNode.timeoutAt = j7;
        } else {
            // With both limits the sooner one wins. At now = 1000, j3 = 500 and a deadline of
            // 1300, min(500, 300) + 1000 gives 1300. Subtracting now before taking the minimum
            // compares durations rather than raw nanoTime values, as nanoTime is only meaningful
            // in differences.
            timeoutNode.timeoutAt = Math.min(j3, timeoutNode.deadlineNanoTime() - nanoTime) + nanoTime;
        }
        // Remaining time, not the absolute value, is compared during the walk for the same
        // nanoTime reason.
        long j9 = timeoutNode.timeoutAt - nanoTime;
        streams.TimeoutNode timeoutNode2 = streams.TimeoutNode.head;
        Intrinsics.checkNotNull(timeoutNode2);
        // Walk the queue to keep it ordered by remaining time.
        while (true) {
            streams.TimeoutNode timeoutNode3 = timeoutNode2.next;
            // Strict less-than places a node after any existing node with the same remaining time,
            // so equal timeouts stay in scheduling order.
            if (timeoutNode3 == null || j9 < timeoutNode3.timeoutAt - nanoTime) {
                break;
            }
            Intrinsics.checkNotNull(timeoutNode3);
            timeoutNode2 = timeoutNode3;
        }
        // The two links must be set in this order; reversing them would drop the rest of the
        // queue.
        timeoutNode.next = timeoutNode2.next;
        timeoutNode2.next = timeoutNode;
        // Only a new front node changes the earliest wake-up time, so other inserts skip the
        // signal.
        if (timeoutNode2 == streams.TimeoutNode.head) {
            streams.TimeoutNode.condition.signal();
        }
    }

    /**
     * Takes the last segment of the path's bytes, splitting on the last forward slash or, if there
     * is none, on the last backslash. Returns true unless that name ends in .class in any letter
     * case. For example, bytes reading dir/Foo.CLASS yield Foo.CLASS and return false, while
     * dir/Foo.java returns true. A two-byte path that has a root and no separator counts as an
     * empty name and returns true.
     */
    public static final boolean isNotClassFile(DismissListener dismissListener) {
        DismissListener dismissListener2 = paths.PathUtil.rootPath;
        // getClass only throws a NullPointerException on a null argument before bytes is read.
        dismissListener.getClass();
        streams.ByteString byteString = paths.PathFactory.slash;
        streams.ByteString byteString2 = dismissListener.bytes;
        int lastSeparatorIndex$okio = streams.ByteString.lastSeparatorIndex$okio(byteString2, byteString);
        if (lastSeparatorIndex$okio == -1) {
            lastSeparatorIndex$okio = streams.ByteString.lastSeparatorIndex$okio(byteString2, paths.PathFactory.backslash);
        }
        streams.ByteString byteString3 = byteString2;
        if (lastSeparatorIndex$okio != -1) {
            // Everything after the separator is kept, so a path ending in a separator gives an
            // empty name.
            byteString3 = streams.ByteString.substring$okio(byteString2, lastSeparatorIndex$okio + 1, 0, 2);
        } else if (dismissListener.root() != null && byteString2.size() == 2) {
            byteString3 = streams.ByteString.EMPTY;
        }
        // Passing true as the last argument makes the suffix test ignore case.
        return !kotlin.text.StringsKt.endsWith(byteString3.toUtf8(), ".class", true);
    }

    /**
     * Drops every HTTP_1_0 entry and maps the rest, in their original order, to their protocolName
     * strings. Duplicates are kept, and an empty input gives an empty list. The first pass filters
     * into one list, and the second maps it into a list presized to the filtered count.
     */
    public static ArrayList toProtocolNames(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        Iterable<YouTubeStateListener> iterable = list;
        ArrayList arrayList2 = new ArrayList();
        for (YouTubeStateListener youTubeStateListener : iterable) {
            if (youTubeStateListener != YouTubeStateListener.HTTP_1_0) {
                arrayList2.add(youTubeStateListener);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSize(arrayList2));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            arrayList3.add(((YouTubeStateListener) it.next()).protocolName);
        }
        return arrayList3;
    }

    /**
     * Has three outcomes. With an empty queue it waits up to IDLE_TIMEOUT_MILLIS, then returns the
     * head sentinel itself if the queue is still empty and at least IDLE_TIMEOUT_NANOS have
     * passed, otherwise null. With a front node not yet due it waits out the remaining time and
     * returns null. With a front node already due it unlinks and returns that node. Callers
     * therefore have to tell apart null, head itself and any other node.
     */
    public static streams.TimeoutNode awaitNextNode() throws InterruptedException {
        streams.TimeoutNode timeoutNode = streams.TimeoutNode.head;
        Intrinsics.checkNotNull(timeoutNode);
        streams.TimeoutNode timeoutNode2 = timeoutNode.next;
        streams.TimeoutNode timeoutNode3 = null;
        long nanoTime = System.nanoTime();
        if (timeoutNode2 == null) {
            streams.TimeoutNode.condition.await(streams.TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            streams.TimeoutNode timeoutNode4 = streams.TimeoutNode.head;
            Intrinsics.checkNotNull(timeoutNode4);
            // The elapsed-time check is needed because await can return early on a signal or
            // spuriously. Only a full quiet period with nothing queued yields head.
            if (timeoutNode4.next == null && System.nanoTime() - nanoTime >= streams.TimeoutNode.IDLE_TIMEOUT_NANOS) {
                timeoutNode3 = streams.TimeoutNode.head;
            }
            return timeoutNode3;
        }
        long nanoTime2 = timeoutNode2.timeoutAt - nanoTime;
        // A positive remainder means the front node is not due yet. Nothing is removed after the
        // wait, because an earlier node may have been inserted meanwhile.
        if (nanoTime2 > 0) {
            streams.TimeoutNode.condition.await(nanoTime2, TimeUnit.NANOSECONDS);
            return null;
        }
        streams.TimeoutNode timeoutNode5 = streams.TimeoutNode.head;
        Intrinsics.checkNotNull(timeoutNode5);
        // Unlinks the front node and clears its next pointer so it holds no reference into the
        // queue, and sets state 2 before handing it back.
        timeoutNode5.next = timeoutNode2.next;
        timeoutNode2.next = null;
        timeoutNode2.state = 2;
        return timeoutNode2;
    }

    /**
     * Writes each name from toProtocolNames as a one-byte length followed by the name's UTF-8
     * bytes, with no separator or terminator between them. For a name of 8 ASCII characters this
     * appends the byte 8 and then those 8 bytes, 9 bytes in all. An empty list gives an empty
     * array, and HTTP_1_0 entries never appear because toProtocolNames drops them.
     */
    public static byte[] encodeProtocols(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        streams.Buffer buffer = new streams.Buffer();
        Iterator it = toProtocolNames(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        // Reading buffer.size bytes drains the whole buffer into the returned array.
        return buffer.readByteArray(buffer.size);
    }

    /**
     * Builds the same policy whatever the context holds. It uses a new ObjectPool created with 8,
     * PolicyOptions(true, false, false), an expiry one hour ahead, and the constants 10.0, 1.2 and
     * 60. The context is only checked for null through getClass.
     */
    public static config.BackoffPolicy createBackoffPolicy(timing.RetryContext retryContext) {
        ObjectPool objectPool = new ObjectPool(8);
        config.PolicyOptions policyOptions = new config.PolicyOptions(true, false, false);
        retryContext.getClass();
        // Uses currentTimeMillis, not nanoTime, so the expiry is wall-clock time plus 3600000 ms
        // and moves if the device clock is changed.
        long currentTimeMillis = System.currentTimeMillis() + 3600000;
        return new config.BackoffPolicy(currentTimeMillis, objectPool, policyOptions, 10.0d, 1.2d, 60);
    }

    /**
     * Writes the string into a new Buffer as UTF-8 and lets PathFactory.fromBuffer turn those
     * bytes into the returned DismissListener, passing z6 through unchanged.
     */
    public static DismissListener encodeStringToSource(String str, boolean z6) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        streams.ByteString byteString = paths.PathFactory.slash;
        streams.Buffer buffer = new streams.Buffer();
        buffer.writeUtf8(str);
        return paths.PathFactory.fromBuffer(buffer, z6);
    }

    /**
     * Returns three AppInfo pairs, each built from two string resources in a fixed order. Unlike
     * the option builders, it checks neither the context nor the strings for null.
     */
    public static ArrayList<AppInfo> getOnboardingSlides(Context context) {
        String string = context.getString(2131952074);
        String string2 = context.getString(2131952082);
        AppInfo appInfo = new AppInfo(string, string2);
        String string3 = context.getString(2131952075);
        String string4 = context.getString(2131952061);
        AppInfo appInfo2 = new AppInfo(string3, string4);
        String string5 = context.getString(2131952076);
        String string6 = context.getString(2131952101);
        return kotlin.collections.CollectionsKt.arrayListOf(new AppInfo[]{appInfo, appInfo2, new AppInfo(string5, string6)});
    }

    /**
     * Fifteen entries: none (0), then 1, 2, 3, 5, 7, 10, 15, 20, 25, 30, 45, 60, 90 and 120
     * minutes in milliseconds (90 minutes = 5400000). There is no custom entry, so every value is
     * either a real duration or zero.
     */
    public static ArrayList<SpinnerTimeModel> getCheckDurationOptions(Context context) {
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[15];
        String string = context.getString(2131952052);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_none)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(string, 0L);
        String string2 = context.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_minute)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"1"}, 1)), 60000L);
        String string3 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"2"}, 1)), 120000L);
        String string4 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"3"}, 1)), 180000L);
        String string5 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"5"}, 1)), 300000L);
        String string6 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"7"}, 1)), 420000L);
        String string7 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[6] = new SpinnerTimeModel(String.format(string7, Arrays.copyOf(new Object[]{"10"}, 1)), 600000L);
        String string8 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[7] = new SpinnerTimeModel(String.format(string8, Arrays.copyOf(new Object[]{"15"}, 1)), 900000L);
        String string9 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[8] = new SpinnerTimeModel(String.format(string9, Arrays.copyOf(new Object[]{"20"}, 1)), 1200000L);
        String string10 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[9] = new SpinnerTimeModel(String.format(string10, Arrays.copyOf(new Object[]{"25"}, 1)), 1500000L);
        String string11 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[10] = new SpinnerTimeModel(String.format(string11, Arrays.copyOf(new Object[]{"30"}, 1)), 1800000L);
        String string12 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[11] = new SpinnerTimeModel(String.format(string12, Arrays.copyOf(new Object[]{"45"}, 1)), 2700000L);
        String string13 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[12] = new SpinnerTimeModel(String.format(string13, Arrays.copyOf(new Object[]{"60"}, 1)), 3600000L);
        String string14 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[13] = new SpinnerTimeModel(String.format(string14, Arrays.copyOf(new Object[]{"90"}, 1)), 5400000L);
        String string15 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[14] = new SpinnerTimeModel(String.format(string15, Arrays.copyOf(new Object[]{"120"}, 1)), 7200000L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Sixteen entries whose values are counts, not times. Entry 0 has its own label, then come 1
     * to 10, then 15, 20, 25 and 30, and finally -1 for a custom count. The label for 1 uses the
     * singular resource and the rest use the plural one.
     */
    public static ArrayList<SpinnerTimeModel> getCheckCountOptions(Context context) {
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[16];
        String string = context.getString(2131952086);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_stay_aware)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(string, 0L);
        String string2 = context.getString(2131952097);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_time)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"1"}, 1)), 1L);
        String string3 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_times)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"2"}, 1)), 2L);
        String string4 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_times)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"3"}, 1)), 3L);
        String string5 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_times)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"4"}, 1)), 4L);
        String string6 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_times)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"5"}, 1)), 5L);
        String string7 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_times)");
        spinnerTimeModelArr[6] = new SpinnerTimeModel(String.format(string7, Arrays.copyOf(new Object[]{"6"}, 1)), 6L);
        String string8 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.string_times)");
        spinnerTimeModelArr[7] = new SpinnerTimeModel(String.format(string8, Arrays.copyOf(new Object[]{"7"}, 1)), 7L);
        String string9 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.string_times)");
        spinnerTimeModelArr[8] = new SpinnerTimeModel(String.format(string9, Arrays.copyOf(new Object[]{"8"}, 1)), 8L);
        String string10 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.string_times)");
        spinnerTimeModelArr[9] = new SpinnerTimeModel(String.format(string10, Arrays.copyOf(new Object[]{"9"}, 1)), 9L);
        String string11 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.string_times)");
        spinnerTimeModelArr[10] = new SpinnerTimeModel(String.format(string11, Arrays.copyOf(new Object[]{"10"}, 1)), 10L);
        String string12 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.string_times)");
        spinnerTimeModelArr[11] = new SpinnerTimeModel(String.format(string12, Arrays.copyOf(new Object[]{"15"}, 1)), 15L);
        String string13 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.string_times)");
        spinnerTimeModelArr[12] = new SpinnerTimeModel(String.format(string13, Arrays.copyOf(new Object[]{"20"}, 1)), 20L);
        String string14 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.string_times)");
        spinnerTimeModelArr[13] = new SpinnerTimeModel(String.format(string14, Arrays.copyOf(new Object[]{"25"}, 1)), 25L);
        String string15 = context.getString(2131952098);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(R.string.string_times)");
        spinnerTimeModelArr[14] = new SpinnerTimeModel(String.format(string15, Arrays.copyOf(new Object[]{"30"}, 1)), 30L);
        String string16 = context.getString(2131952000);
        Intrinsics.checkNotNullExpressionValue(string16, "getString(R.string.string_custom)");
        spinnerTimeModelArr[15] = new SpinnerTimeModel(string16, -1L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Seventeen entries: none (0), then 5, 7, 10, 15, 20, 30, 45, 60, 75, 90, 120, 150, 180, 210
     * and 240 minutes in milliseconds, and finally a custom entry with -1. Each value is minutes *
     * 60000, so 210 gives 12600000.
     */
    public static ArrayList<SpinnerTimeModel> getExtendedDurationOptions(Context context) {
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[17];
        String string = context.getString(2131952052);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_none)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(string, 0L);
        String string2 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"5"}, 1)), 300000L);
        String string3 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"7"}, 1)), 420000L);
        String string4 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"10"}, 1)), 600000L);
        String string5 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"15"}, 1)), 900000L);
        String string6 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"20"}, 1)), 1200000L);
        String string7 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[6] = new SpinnerTimeModel(String.format(string7, Arrays.copyOf(new Object[]{"30"}, 1)), 1800000L);
        String string8 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[7] = new SpinnerTimeModel(String.format(string8, Arrays.copyOf(new Object[]{"45"}, 1)), 2700000L);
        String string9 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[8] = new SpinnerTimeModel(String.format(string9, Arrays.copyOf(new Object[]{"60"}, 1)), 3600000L);
        String string10 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[9] = new SpinnerTimeModel(String.format(string10, Arrays.copyOf(new Object[]{"75"}, 1)), 4500000L);
        String string11 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[10] = new SpinnerTimeModel(String.format(string11, Arrays.copyOf(new Object[]{"90"}, 1)), 5400000L);
        String string12 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[11] = new SpinnerTimeModel(String.format(string12, Arrays.copyOf(new Object[]{"120"}, 1)), 7200000L);
        String string13 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[12] = new SpinnerTimeModel(String.format(string13, Arrays.copyOf(new Object[]{"150"}, 1)), 9000000L);
        String string14 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[13] = new SpinnerTimeModel(String.format(string14, Arrays.copyOf(new Object[]{"180"}, 1)), 10800000L);
        String string15 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[14] = new SpinnerTimeModel(String.format(string15, Arrays.copyOf(new Object[]{"210"}, 1)), 12600000L);
        String string16 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string16, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[15] = new SpinnerTimeModel(String.format(string16, Arrays.copyOf(new Object[]{"240"}, 1)), 14400000L);
        String string17 = context.getString(2131952000);
        Intrinsics.checkNotNullExpressionValue(string17, "getString(R.string.string_custom)");
        spinnerTimeModelArr[16] = new SpinnerTimeModel(string17, -1L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Ten ascending entries from 5 minutes up to 1440 minutes (86400000 ms), all labelled in
     * minutes, with no none or custom entry. getNextTimeValue from 43200000 gives 86400000, and
     * from 86400000 it stays there.
     */
    public static ArrayList<SpinnerTimeModel> getScreenTimeLimitOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[10];
        String string = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(String.format(string, Arrays.copyOf(new Object[]{"5"}, 1)), 300000L);
        String string2 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"10"}, 1)), 600000L);
        String string3 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"15"}, 1)), 900000L);
        String string4 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"30"}, 1)), 1800000L);
        String string5 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"60"}, 1)), 3600000L);
        String string6 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"120"}, 1)), 7200000L);
        String string7 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[6] = new SpinnerTimeModel(String.format(string7, Arrays.copyOf(new Object[]{"180"}, 1)), 10800000L);
        String string8 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[7] = new SpinnerTimeModel(String.format(string8, Arrays.copyOf(new Object[]{"360"}, 1)), 21600000L);
        String string9 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[8] = new SpinnerTimeModel(String.format(string9, Arrays.copyOf(new Object[]{"720"}, 1)), 43200000L);
        String string10 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[9] = new SpinnerTimeModel(String.format(string10, Arrays.copyOf(new Object[]{"1440"}, 1)), 86400000L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Seventeen entries: none (0), then 1, 2, 3, 5, 7, 10, 15, 20, 25, 30, 45, 60, 90, 120, 150
     * and 180 minutes in milliseconds, with no custom entry. Its first fifteen entries match
     * getCheckDurationOptions, and it adds 150 and 180 minutes.
     */
    public static ArrayList<SpinnerTimeModel> getMediumDurationOptions(Context context) {
        SpinnerTimeModel[] spinnerTimeModelArr = new SpinnerTimeModel[17];
        String string = context.getString(2131952052);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.string_none)");
        spinnerTimeModelArr[0] = new SpinnerTimeModel(string, 0L);
        String string2 = context.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.string_minute)");
        spinnerTimeModelArr[1] = new SpinnerTimeModel(String.format(string2, Arrays.copyOf(new Object[]{"1"}, 1)), 60000L);
        String string3 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[2] = new SpinnerTimeModel(String.format(string3, Arrays.copyOf(new Object[]{"2"}, 1)), 120000L);
        String string4 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[3] = new SpinnerTimeModel(String.format(string4, Arrays.copyOf(new Object[]{"3"}, 1)), 180000L);
        String string5 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[4] = new SpinnerTimeModel(String.format(string5, Arrays.copyOf(new Object[]{"5"}, 1)), 300000L);
        String string6 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[5] = new SpinnerTimeModel(String.format(string6, Arrays.copyOf(new Object[]{"7"}, 1)), 420000L);
        String string7 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[6] = new SpinnerTimeModel(String.format(string7, Arrays.copyOf(new Object[]{"10"}, 1)), 600000L);
        String string8 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[7] = new SpinnerTimeModel(String.format(string8, Arrays.copyOf(new Object[]{"15"}, 1)), 900000L);
        String string9 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[8] = new SpinnerTimeModel(String.format(string9, Arrays.copyOf(new Object[]{"20"}, 1)), 1200000L);
        String string10 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[9] = new SpinnerTimeModel(String.format(string10, Arrays.copyOf(new Object[]{"25"}, 1)), 1500000L);
        String string11 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[10] = new SpinnerTimeModel(String.format(string11, Arrays.copyOf(new Object[]{"30"}, 1)), 1800000L);
        String string12 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[11] = new SpinnerTimeModel(String.format(string12, Arrays.copyOf(new Object[]{"45"}, 1)), 2700000L);
        String string13 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[12] = new SpinnerTimeModel(String.format(string13, Arrays.copyOf(new Object[]{"60"}, 1)), 3600000L);
        String string14 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[13] = new SpinnerTimeModel(String.format(string14, Arrays.copyOf(new Object[]{"90"}, 1)), 5400000L);
        String string15 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[14] = new SpinnerTimeModel(String.format(string15, Arrays.copyOf(new Object[]{"120"}, 1)), 7200000L);
        String string16 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string16, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[15] = new SpinnerTimeModel(String.format(string16, Arrays.copyOf(new Object[]{"150"}, 1)), 9000000L);
        String string17 = context.getString(2131952045);
        Intrinsics.checkNotNullExpressionValue(string17, "getString(R.string.string_minutes)");
        spinnerTimeModelArr[16] = new SpinnerTimeModel(String.format(string17, Arrays.copyOf(new Object[]{"180"}, 1)), 10800000L);
        return kotlin.collections.CollectionsKt.arrayListOf(spinnerTimeModelArr);
    }

    /**
     * Kind 0 reports NavOptionsBlock.active; every other kind, including 8 from the Object
     * constructor, reports SettingsBlock.active. The field is read on each call, so the answer
     * follows later changes to it.
     */
    public boolean isActive() {
        switch (kind) {
            case 0:
                return NavOptionsBlock.active;
            default:
                return SettingsBlock.active;
        }
    }

    /**
     * Ignores the requested class and returns a new view model chosen by kind: ClearingViewModel
     * for 0, ActionsViewModel for any other kind. Each call creates a fresh instance.
     */
    @Override
    public Y_2 a(Class cls) {
        switch (kind) {
            case 0:
                return new ClearingViewModel();
            default:
                return new ActionsViewModel();
        }
    }

    /**
     * Does nothing, for every kind.
     */
    @Override
    public final void clearState() {
    }

    /**
     * Delegates to PermissionUtils.getPermissionStatus. resolveStatus ends up here when this
     * object is passed as its checker.
     */
    @Override
    public final int checkPermissionStatus(Context context, String str) {
        return PermissionUtils.getPermissionStatus(context, str);
    }

    /**
     * Logs the error and its throwable when the result is not successful, and returns null in both
     * cases, so the outcome shows only in the log.
     */
    @Override
    public final Object onSettingsFetched(tasks.SettingsResult settingsResult) {
        if (!settingsResult.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", settingsResult.getError());
        }
        return null;
    }

    /**
     * Returns null for every kind.
     */
    @Override
    public final String getDefaultValue() {
        return null;
    }

    /**
     * Writes a debug line only when the tag is loggable at level 3, which is Log.DEBUG. The bundle
     * is ignored.
     */
    @Override
    public final void logFirebaseSkipped(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Ignores the argument and returns the one shared ReportingResults.DEFAULT value.
     */
    @Override
    public final reporting.ReportingResult getEmptyResult(String str) {
        return defaults.ReportingResults.DEFAULT;
    }

    /**
     * Records nothing; both arguments are ignored.
     */
    @Override
    public final void onEventRecorded(long j3, String str) {
    }

    /**
     * Delegates to PermissionUtils.getAccessStatus, passing the flag through unchanged.
     */
    @Override
    public final int checkAccess(Context context, String str, boolean z6) {
        return PermissionUtils.getAccessStatus(context, str, z6);
    }

    /**
     * Fills a new PermissionStatus from the checker's two results and combines them according to
     * kind. Kind 2 stops at a nonzero permission status with result -1, and only otherwise queries
     * access, setting 1 when access is nonzero. Kind 3 and the default both give 0 when both
     * checks are 0, but they break ties differently: with permission 1 and access 1, kind 3 yields
     * -1 (1 < 1 is false) while the default yields 1 (1 >= 1 is true).
     */
    @Override
    public permissions.PermissionStatus resolveStatus(Context context, String str, permissions.PermissionChecker permissionChecker) {
        switch (kind) {
            case 2:
                // Result stays unset when both checks report 0.
                permissions.PermissionStatus permissionStatus = new permissions.PermissionStatus();
                int checkPermissionStatus = permissionChecker.checkPermissionStatus(context, str);
                permissionStatus.permissionStatus = checkPermissionStatus;
                if (checkPermissionStatus != 0) {
                    // checkAccess is not called on this path, so accessStatus keeps its initial
                    // value.
                    permissionStatus.result = -1;
                } else {
                    int checkAccess = permissionChecker.checkAccess(context, str, true);
                    permissionStatus.accessStatus = checkAccess;
                    if (checkAccess != 0) {
                        permissionStatus.result = 1;
                    }
                }
                return permissionStatus;
            case 3:
                permissions.PermissionStatus permissionStatus2 = new permissions.PermissionStatus();
                permissionStatus2.permissionStatus = permissionChecker.checkPermissionStatus(context, str);
                int checkAccess2 = permissionChecker.checkAccess(context, str, true);
                permissionStatus2.accessStatus = checkAccess2;
                int i9 = permissionStatus2.permissionStatus;
                if (i9 == 0 && checkAccess2 == 0) {
                    permissionStatus2.result = 0;
                } else {
                    // The result is 1 only when the permission status is strictly lower than the
                    // access status.
                    permissionStatus2.result = i9 < checkAccess2 ? 1 : -1;
                }
                return permissionStatus2;
            default:
                permissions.PermissionStatus permissionStatus3 = new permissions.PermissionStatus();
                permissionStatus3.permissionStatus = permissionChecker.checkPermissionStatus(context, str);
                int checkAccess3 = permissionChecker.checkAccess(context, str, true);
                permissionStatus3.accessStatus = checkAccess3;
                int i10 = permissionStatus3.permissionStatus;
                if (i10 == 0 && checkAccess3 == 0) {
                    permissionStatus3.result = 0;
                } else {
                    // The result is 1 when access is greater than or equal to the permission
                    // status.
                    permissionStatus3.result = checkAccess3 >= i10 ? 1 : -1;
                }
                return permissionStatus3;
        }
    }

    /**
     * The JSON argument is ignored, so every call gets the same fixed policy from
     * createBackoffPolicy.
     */
    @Override
    public config.BackoffPolicy createRetryPolicyFromJson(timing.RetryContext retryContext, JSONObject jSONObject) {
        return createBackoffPolicy(retryContext);
    }

    /**
     * Returns a new empty container chosen by kind: TreeSet for 17, ArrayDeque for 18,
     * ConcurrentSkipListMap for 19, TreeMap for 20, and a LinkedTreeMap for any other kind,
     * including 0 and 8. TreeSet, ConcurrentSkipListMap and TreeMap are built without a
     * comparator, so their elements or keys must be Comparable.
     */
    @Override
    public Object createCollection() {
        switch (kind) {
            case 17:
                return new TreeSet();
            case 18:
                return new ArrayDeque();
            case 19:
                return new ConcurrentSkipListMap();
            case 20:
                return new TreeMap();
            default:
                return new com.google.gson.internal.LinkedTreeMap(true);
        }
    }

    /**
     * Stores i as kind without checking it. A value that no switch lists takes each default
     * branch.
     */
    public AppHelper(int i) {
        this.kind = i;
    }

    /**
     * Only i decides the kind, and the second argument has no effect. For example, (14, 5) gives
     * kind 0 and (13, 0) keeps 13.
     */
    public AppHelper(int i, int i1) {
        // Kinds 1 to 13 are kept as given; any other value falls back to 0.
        this(i >= 1 && i <= 13 ? i : 0);
    }

    /**
     * Ignores the argument and fixes kind at 8. No switch lists 8, so such an object takes the
     * default branch of isActive, a, resolveStatus and createCollection.
     */
    public AppHelper(Object obj) {
        this(8);
    }
}
