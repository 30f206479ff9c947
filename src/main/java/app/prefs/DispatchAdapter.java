/*
 * Bundles many unrelated callbacks into one class: the kind value picks what target holds, and
 * each method casts target to the type it needs, so calling a method whose type does not match
 * target throws ClassCastException. The one-argument constructor fills target with an ArrayDeque,
 * a LinkedHashMap or an SDK-chosen helper depending on kind, while the other constructors take
 * target from the caller. Only that constructor and performAction branch on kind; every other
 * method just assumes its target type. The session methods form a chain: checkForeground and
 * handleSessionStart may set a pending flag and then call startSession, which clears it.
 */
package app.prefs;

import C1.StateCallback;

import D.Insets;
import D.ItemAttributes;

import E0.PageHolder;

import H.Item;

import I2.ContextHolder;
import I2.ContextModule;

import J2.DoubleCheck;
import J2.Provider;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import K.WindowInsetsCompatBuilderImpl;
import K.WindowInsetsCompatImpl29;
import K.WindowInsetsCompatImpl30;
import K.WindowInsetsCompatImplBase;
import K.WindowInsetsHelper;

import L.ImplApi26;
import L.ImplBase;
import L.NodeInfo;
import L.ViewCommand;

import M1.Event;

import androidx.core.util.Preconditions;
import O0.ProviderFactory;

import O1.EventBus;

import P1.EventSink;

import T1.Clock;

import U1.Futures;

import a0.TextViewAdapter;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import b.ActivityResultData;
import b.ResultCallback;

import b2.EventLoggers;
import b2.EventLogger;
import b2.SessionPrefs;
import b2.MeasurementHost;
import b2.EventType;
import b2.MeasurementService;
import b2.ConsentChecker;

import com.google.android.gms.internal.measurement.X4_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import e.AppCompatDelegateImpl;
import e.PreferenceStore;

import e2.TaskContinuation;

import kotlin.jvm.internal.Intrinsics;

import h.FragmentStore;

import j.ComponentBuilder;
import j.InstanceFactory;

import json.encode.EncoderConfig;
import json.encode.JsonObjectWriter;

import r.EventTypeMapper;

import s1.LockRepository;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Shared adapter whose behaviour depends on {@code kind}; {@code target} holds the object it works on.
 */
public class DispatchAdapter implements OnApplyWindowInsetsListener, InstanceFactory, ItemAttributes, ResultCallback, ViewCommand, StateCallback, EventSink, Provider, TaskContinuation {

    /**
     * Final once set; the one-argument constructor and performAction use it to choose their
     * branch.
     */
    public final int kind;
    /**
     * Object the current kind works on; its runtime type must match the cast in whichever method
     * is called, and the two-int constructor leaves it null.
     */
    public Object target;

    public DispatchAdapter(int kind) {
        this.kind = kind;
        // Kind 6 gets an SDK-specific helper built around this adapter, kind 10 gets a
        // LinkedHashMap (the map shape registerMigrations expects), and any other kind gets an
        // empty ArrayDeque.
        if (kind != 6) {
            if (kind != 10) {
                this.target = new ArrayDeque();
                return;
            } else {
                this.target = new LinkedHashMap();
                return;
            }
        }
        // SDK 26 and above use ImplApi26, older releases ImplBase; both receive this adapter.
        this.target = Build.VERSION.SDK_INT >= 26 ?
                new ImplApi26(this) :
                new ImplBase(this);
    }

    /**
     * Sets only kind; target stays null until something assigns the public field.
     */
    public DispatchAdapter(int kind, int unused) {
        this.kind = kind;
    }

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchAdapter(TextView textView) {
        this.kind = 8;
        // A null textView throws here, before any adapter is built.
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new TextViewAdapter(textView);
    }

    /**
     * Fixes kind to 0 and stores the repository as target.
     */
    public DispatchAdapter(LockRepository holder) {
        this.kind = 0;
        this.target = holder;
    }

    @Override
    public final Object get() {
        // Target is cast to a provider whose value is a Context; a null package name is rejected
        // rather than returned.
        Context context = (Context) ((F4.ValueProvider) this.target).get();
        String packageName = context.getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public boolean onRemoteTransact(int id, int action, Bundle bundle) {
        return false;
    }

    @Override
    public final e2.Task mapToTrue(Object intv) {
        // The input is only cast, never read; the returned task is already complete with TRUE.
        Void unused = (Void) intv;
        return Futures.forResult(Boolean.TRUE);
    }

    @Override
    public final boolean performAction(View view) {
        // Kind 11 pages a ViewPager2 back by one; every other kind treats target as a
        // SwipeDismissBehavior.
        switch (this.kind) {
            case 11:
                ViewPager2 viewPager2 = (ViewPager2) view;
                PageHolder pageHolder = (PageHolder) this.target;
                // The target index is current minus one, e.g. 3 becomes 2; on page 0 it is -1 and
                // is passed on as is.
                int previousItem = viewPager2.getCurrentItem() - 1;
                ViewPager2 pager = pageHolder.viewPager;
                // The move is made only when pager.t is true, yet the method reports true in both
                // cases.
                if (pager.t) {
                    pager.c(previousItem);
                }
                return true;
            default:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                boolean dismissed = false;
                // Views the behavior refuses are left untouched and false is returned.
                if (swipeDismissBehavior.canSwipeDismissView(view)) {
                    boolean isRtl = view.getLayoutDirection() == 1;
                    int direction = ((SwipeDismissBehavior) this.target).swipeDirection;
                    boolean dismissToLeft;
                    // Layout direction 1 is right-to-left; direction 0 under RTL or direction 1
                    // under LTR sends the view left, e.g. width 300 in LTR with direction 1 gives
                    // an offset of -300, otherwise +300.
                    if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                        dismissToLeft = true;
                    } else {
                        dismissToLeft = false;
                    }
                    int width = view.getWidth();
                    if (dismissToLeft) {
                        width = -width;
                    }
                    // Shifting by a full width and zeroing alpha puts the view out of sight at
                    // once, with no animation.
                    view.offsetLeftAndRight(width);
                    view.setAlpha(0.0f);
                    ((SwipeDismissBehavior) this.target).getClass();
                    dismissed = true;
                }
                return dismissed;
        }
    }

    @Override
    public final Object provide() {
        // A null context in the module config is rejected; otherwise it is wrapped in a new
        // ContextHolder on each call.
        Context context = ((ContextModule) (Provider) this.target).config.a;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextHolder(context);
    }

    /**
     * Indexes migrations by start version, then by end version in a TreeMap so end versions stay
     * sorted; target must be a Map of TreeMaps, such as the one built for kind 10.
     */
    public final void registerMigrations(s0.Migration... migrationArr) {
        Intrinsics.checkNotNullParameter(migrationArr, "migrations");
        for (s0.Migration migration : migrationArr) {
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            Map migrationsByStart = (Map) this.target;
            // Example: migrations 1 to 2 and 1 to 3 end up as {1: {2: m12, 3: m13}}.
            TreeMap treeMap = (TreeMap) migrationsByStart.get(Integer.valueOf(startVersion));
            if (treeMap == null) {
                treeMap = new TreeMap();
                migrationsByStart.put(Integer.valueOf(startVersion), treeMap);
            }
            TreeMap migrationsByEnd = treeMap;
            // A second migration with the same start and end replaces the earlier one after a
            // warning is logged.
            if (migrationsByEnd.containsKey(Integer.valueOf(endVersion))) {
                Log.w("ROOM", "Overriding migration " + migrationsByEnd.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            migrationsByEnd.put(Integer.valueOf(endVersion), migration);
        }
    }

    @Override
    public final void deliverResult(Object resultObj) {
        ActivityResultData activityResult = (ActivityResultData) resultObj;
        // pollLast removes the most recently launched request, so results are matched last-in
        // first-out and the entry is consumed even when delivery stops below.
        androidx.fragment.app.O_2 pendingResult = (androidx.fragment.app.O_2) ((FragmentManager) this.target).mLaunchedFragments.pollLast();
        if (pendingResult == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentStore fragmentStore = ((FragmentManager) this.target).mFragmentStore;
        String who = pendingResult.d;
        // The entry's d value is the lookup key; a fragment no longer in the store gets only a log
        // line.
        Fragment fragment = fragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        // Passes the entry's e value on together with the result code and data from the activity
        // result.
        fragment.onActivityResult(pendingResult.e, activityResult.resultCode, activityResult.data);
    }

    @Override
    public final void dispatchEvent(Event event) {
        ((EventBus) this.target).post(event);
    }

    @Override
    public void onPageChanged(int value) {
    }

    @Override
    public void onStateChanged(int value) {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat windowInsetsCompat2;
        // The incoming top inset is compared with the value updateStatusGuard returns; new insets
        // are built only when they differ.
        int top = windowInsetsCompat.getSystemWindowInsetTop();
        int newTop = ((AppCompatDelegateImpl) this.target).updateStatusGuard(windowInsetsCompat, null);
        if (top != newTop) {
            int left = windowInsetsCompat.getSystemWindowInsetLeft();
            int bottom = windowInsetsCompat.getSystemWindowInsetBottom();
            int right = windowInsetsCompat.getSystemWindowInsetRight();
            int sdkInt = Build.VERSION.SDK_INT;
            // The builder is picked by SDK level: 30 and up, 29, or the base version for older
            // releases.
            WindowInsetsCompatBuilderImpl builderImpl = sdkInt >= 30 ? new WindowInsetsCompatImpl30(windowInsetsCompat) : sdkInt >= 29 ? new WindowInsetsCompatImpl29(windowInsetsCompat) : new WindowInsetsCompatImplBase(windowInsetsCompat);
            // Left, right and bottom are kept and only top is replaced, e.g. top 24 reported back
            // as 0 gives insets (left, 0, right, bottom).
            builderImpl.setSystemWindowInsets(Insets.of(left, newTop, right, bottom));
            windowInsetsCompat2 = builderImpl.build();
        } else {
            windowInsetsCompat2 = windowInsetsCompat;
        }
        // After the status-guard step the insets go through the view's own handling; a changed
        // result is wrapped and returned, otherwise the adjusted insets are.
        WindowInsets platformInsets = windowInsetsCompat2.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets appliedInsets = WindowInsetsHelper.onApplyWindowInsets(view, platformInsets);
            if (!appliedInsets.equals(platformInsets)) {
                return WindowInsetsCompat.g(view, appliedInsets);
            }
        }
        return windowInsetsCompat2;
    }

    public NodeInfo getDefaultLayout(int id) {
        return null;
    }

    public NodeInfo getAltLayout(int id) {
        return null;
    }

    /**
     * An IOException during encoding is dropped and whatever text had been written so far is
     * returned.
     */
    public final String serializeToString(Object value) {
        StringWriter buffer = new StringWriter();
        try {
            writeTo(value, buffer);
        } catch (IOException unused) {
        }
        return buffer.toString();
    }

    /**
     * Target must be an EncoderConfig; each call builds a new writer from its encoders and
     * null-value setting, and the final flush pushes buffered output into writer.
     */
    public final void writeTo(Object value, Writer writer) throws IOException {
        EncoderConfig config = (EncoderConfig) this.target;
        JsonObjectWriter obj = new JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        obj.encodeValue(value);
        obj.ensureOpen();
        obj.jsonWriter.flush();
    }

    public final ComponentBuilder createComponent() {
        androidx.emoji2.text.o_2 config = (androidx.emoji2.text.o_2) this.target;
        // No component can be built without a config, so a missing one fails at once, naming the
        // config class.
        if (config == null) {
            throw new IllegalStateException(androidx.emoji2.text.o_2.class.getCanonicalName() + " must be set");
        }
        ComponentBuilder builder = new ComponentBuilder();
        // Providers are built in dependency order, each later one taking earlier fields as input,
        // so reordering these lines would read fields not yet assigned here.
        builder.component = builder;
        builder.contextModule = new ContextModule(config);
        // The kind-21 adapter gets the context module as its target.
        builder.adapterProvider = DoubleCheck.provider(new DispatchAdapter(21, builder.contextModule));
        builder.providerFactoryProvider = DoubleCheck.provider(new ProviderFactory((Provider) builder.contextModule, 13, (Provider) builder.adapterProvider));
        builder.factoryProvider = DoubleCheck.provider(new Y2.Factory(20, (Provider) builder.contextModule));
        builder.storeProvider = DoubleCheck.provider(new PreferenceStore((Provider) builder.providerFactoryProvider, (Provider) builder.factoryProvider, (Provider) builder.contextModule, 23));
        builder.bindingProvider = DoubleCheck.provider(new BaseCardBinding(23, (Provider) builder.storeProvider));
        return builder;
    }

    public final void logEvent(int eventCode, String eventName, List items, boolean isViewItem, boolean isCoupon) {
        // The event code is mapped to an index that selects the logger level.
        int eventId = EventType.caseIndex[EventTypeMapper.ordinal(eventCode)];

        EventLogger logger = null;
        if (eventId == 1) {
            logger = ((MeasurementHost) target).getLoggers().debug;
        }
        else if (eventId == 2) {
            EventLoggers eventLoggers = ((MeasurementHost) target).getLoggers();
            // For ids 2 and 3 isViewItem wins over isCoupon, and with both false the client
            // variant is used, e.g. id 2 with isViewItem false and isCoupon true picks the error
            // logger.
            if (isViewItem) {
                logger = eventLoggers.serviceError;
            }
            else if (isCoupon) {
                logger = eventLoggers.error;
            }
            else {
                logger = eventLoggers.clientError;
            }
        }
        else if (eventId == 3) {
            EventLoggers eventLoggers = ((MeasurementHost) target).getLoggers();
            if (isViewItem) {
                logger = eventLoggers.serviceWarning;
            }
            else if (isCoupon) {
                logger = eventLoggers.warning;
            }
            else {
                logger = eventLoggers.clientWarning;
            }
        }
        else if (eventId == 4) {
            logger = ((MeasurementHost) target).getLoggers().verbose;
        }
        else {
            logger = ((MeasurementHost) target).getLoggers().info;
        }

        // Up to three items are passed as arguments; an empty list or more than three logs only
        // the event name and drops the items.
        switch (items.size()) {
            case 1:
                logger.logWithArg(items.get(0), eventName);
                return;
            case 2:
                logger.logWithTwoArgs(items.get(0), eventName, items.get(1));
                return;
            case 3:
                logger.logWithThreeArgs(eventName, items.get(0), items.get(1), items.get(2));
                return;
            default:
                logger.log(eventName);
        }
    }

    @Override
    public final int getCount(Object key) {
        // The key must be an Item; any other type throws ClassCastException.
        return ((Item)key).count;
    }

    @Override
    public final boolean isEnabled(Object key) {
        // Same cast as getCount; returns the item's enabled field.
        return ((Item)key).enabled;
    }

    /**
     * Must run on the worker thread; does nothing when the consent checker reports disabled.
     */
    public final void startSession(long startTimeMillis) {
        ((MeasurementService) this.target).checkOnWorkerThread();
        if (!((ConsentChecker) ((MeasurementService) this.target).runtime).isEnabled()) {
            return;
        }
        ((MeasurementService) this.target).getPrefs().lastActivityTime.set(startTimeMillis);
        ((Clock) ((MeasurementService) this.target).getClock()).getClass();
        // Elapsed realtime is only logged; the session id comes from the wall-clock argument.
        long elapsedMillis = SystemClock.elapsedRealtime();
        ((MeasurementService) this.target).getLoggers().verbose.logWithArg(Long.valueOf(elapsedMillis), "Session started, time");
        // The session id is the start time in whole seconds, e.g. 5,250 ms gives 5.
        Long idToLong = startTimeMillis / 1000;
        ((MeasurementService) this.target).getAnalytics().setUserProperty("auto", "_sid", idToLong, startTimeMillis);
        ((MeasurementService) this.target).getPrefs().sessionId.set(idToLong);
        ((MeasurementService) this.target).getPrefs().startPending.set(false);
        // With startPending already cleared, the _s event carries the same _sid that was just set
        // as a user property and saved.
        Bundle sessionIdBundle = new Bundle();
        sessionIdBundle.putLong("_sid", idToLong);
        ((MeasurementService) this.target).getAnalytics().logEvent(startTimeMillis, sessionIdBundle, "auto", "_s");
        // The value read from the referrer pref (held in sessionId) is sent as _ffr in a separate
        // _ssr event, only when it is non-empty.
        String sessionId = ((MeasurementService) this.target).getPrefs().referrer.get();
        if (!TextUtils.isEmpty(sessionId)) {
            Bundle eventParams = new Bundle();
            eventParams.putString("_ffr", sessionId);
            ((MeasurementService) this.target).getAnalytics().logEvent(startTimeMillis, eventParams, "auto", "_ssr");
        }
    }

    public final void checkForeground() {
        ((MeasurementService) this.target).checkOnWorkerThread();
        SessionPrefs prefs = ((MeasurementService) this.target).getPrefs();
        ((Clock) ((MeasurementService) this.target).getClock()).getClass();
        // Tests expiry against the current wall-clock time; on expiry the pending flag is set, and
        // a session starts at once only when the process importance is 100, the foreground level,
        // otherwise the flag waits for handleSessionStart.
        long t = System.currentTimeMillis();
        if (prefs.isSessionExpired(t)) {
            ((MeasurementService) this.target).getPrefs().startPending.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == 100) {
                ((MeasurementService) this.target).getLoggers().verbose.log("Detected application was in foreground");
                ((Clock) ((MeasurementService) this.target).getClock()).getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Expects the worker thread and an initialized service; the expiry test runs against t before
     * t is stored as the last activity time.
     */
    public final void handleSessionStart(long t, boolean ignored) {
        ((MeasurementService) this.target).checkOnWorkerThread();
        ((MeasurementService) this.target).checkInitialized();
        if (((MeasurementService) this.target).getPrefs().isSessionExpired(t)) {
            ((MeasurementService) this.target).getPrefs().startPending.set(true);
            X4_2.a();
            // The session manager is reset only on expiry, and only when the session flag is
            // enabled.
            if (((MeasurementService) this.target).getConfig().isFlagEnabled(null, b2.Flags.sessionFlag)) {
                ((MeasurementService) this.target).getSessionManager().reset();
            }
        }
        ((MeasurementService) this.target).getPrefs().lastActivityTime.set(t);
        // Starts a session if this call or an earlier one left the pending flag set; startSession
        // clears it again.
        if (((MeasurementService) this.target).getPrefs().startPending.get()) {
            startSession(t);
        }
    }

}
