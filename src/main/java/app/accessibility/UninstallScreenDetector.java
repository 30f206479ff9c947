package app.accessibility;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.quadatra.service.MyAccessibilityService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Returns true when the accessibility event shows a screen that can uninstall the app
 * or deactivate its device admin; false otherwise or on any error.
 */
public final class UninstallScreenDetector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final AccessibilityEvent event;
    public final MyAccessibilityService service;

    public UninstallScreenDetector(AccessibilityEvent accessibilityEvent, MyAccessibilityService myAccessibilityService, Continuation continuation) {
        super(2, continuation);
        this.event = accessibilityEvent;
        this.service = myAccessibilityService;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UninstallScreenDetector(this.event, this.service, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((UninstallScreenDetector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CharSequence className;
        // Any exception while reading the class name returns false.
        try {
            className = this.event.getClassName();
        } catch (Exception unused) {
            return Boxing.boxBoolean(false);
        }
        try {
            // Check 1: the event comes from a package whose name contains "launcher", ignoring
            // case. It must show both the app name and "uninstall". Every check requires a
            // non-null event class name.
            if (className != null) {
                CharSequence packageName = this.event.getPackageName();
                if (packageName != null && StringsKt.contains(packageName, "launcher", true)) {
                    AccessibilityNodeInfo source = this.event.getSource();
                    // A null source counts as no match. findAccessibilityNodeInfosByText matches
                    // text case-insensitively as a substring.
                    List<AccessibilityNodeInfo> appNodes = source != null ? source.findAccessibilityNodeInfosByText("quadatra") : null;
                    if (appNodes != null && !appNodes.isEmpty()) {
                        AccessibilityNodeInfo source2 = this.event.getSource();
                        List<AccessibilityNodeInfo> uninstallNodes = source2 != null ? source2.findAccessibilityNodeInfosByText("uninstall") : null;
                        // Events from this app's own package never count here.
                        if (uninstallNodes != null && !uninstallNodes.isEmpty() && !Intrinsics.areEqual(this.event.getPackageName(), this.service.getPackageName())) {
                            return Boxing.boxBoolean(true);
                        }
                    }
                }
            }
            // Check 2 is the same test for a package whose name contains "packageinstaller".
            if (this.event.getClassName() != null) {
                CharSequence packageName2 = this.event.getPackageName();
                if (packageName2 != null && StringsKt.contains(packageName2, "packageinstaller", true)) {
                    AccessibilityNodeInfo source3 = this.event.getSource();
                    List<AccessibilityNodeInfo> appNodes = source3 != null ? source3.findAccessibilityNodeInfosByText("quadatra") : null;
                    if (appNodes != null && !appNodes.isEmpty()) {
                        AccessibilityNodeInfo source4 = this.event.getSource();
                        List<AccessibilityNodeInfo> uninstallNodes = source4 != null ? source4.findAccessibilityNodeInfosByText("uninstall") : null;
                        if (uninstallNodes != null && !uninstallNodes.isEmpty() && !Intrinsics.areEqual(this.event.getPackageName(), this.service.getPackageName())) {
                            return Boxing.boxBoolean(true);
                        }
                    }
                }
            }
            // Check 3: the app name and "uninstall" both appear on a com.android.settings screen.
            if (this.event.getClassName() != null) {
                AccessibilityNodeInfo source5 = this.event.getSource();
                List<AccessibilityNodeInfo> appNodes = source5 != null ? source5.findAccessibilityNodeInfosByText("quadatra") : null;
                if (appNodes != null && !appNodes.isEmpty()) {
                    AccessibilityNodeInfo source6 = this.event.getSource();
                    List<AccessibilityNodeInfo> uninstallNodes = source6 != null ? source6.findAccessibilityNodeInfosByText("uninstall") : null;
                    if (uninstallNodes != null && !uninstallNodes.isEmpty() && Intrinsics.areEqual(this.event.getPackageName(), "com.android.settings")) {
                        return Boxing.boxBoolean(true);
                    }
                }
            }
            if (this.event.getClassName() != null) {
                AccessibilityNodeInfo source7 = this.event.getSource();
                List<AccessibilityNodeInfo> appNodes = source7 != null ? source7.findAccessibilityNodeInfosByText("quadatra") : null;
                if (appNodes != null && !appNodes.isEmpty()) {
                    AccessibilityNodeInfo source8 = this.event.getSource();
                    List<AccessibilityNodeInfo> uninstallNodes = source8 != null ? source8.findAccessibilityNodeInfosByText("uninstall") : null;
                    if (uninstallNodes != null && !uninstallNodes.isEmpty() && Intrinsics.areEqual(this.event.getPackageName(), "com.android.settings")) {
                        return Boxing.boxBoolean(true);
                    }
                }
            }
            // Check 4: on Settings, any node matching this string resource is enough by itself.
            if (this.event.getClassName() != null && Intrinsics.areEqual(this.event.getPackageName(), "com.android.settings")) {
                AccessibilityNodeInfo source9 = this.event.getSource();
                List<AccessibilityNodeInfo> labelNodes = source9 != null ? source9.findAccessibilityNodeInfosByText(this.service.getString(2131951644)) : null;
                if (labelNodes != null && !labelNodes.isEmpty()) {
                    return Boxing.boxBoolean(true);
                }
            }
            // Device admin screen: an admin name mentioning the app, then a warning mentioning it
            if (this.event.getClassName() != null) {
                AccessibilityNodeInfo source10 = this.event.getSource();
                // Only nodes with these Settings view ids are searched, not all text.
                List<AccessibilityNodeInfo> adminNameNodes = source10 != null ? source10.findAccessibilityNodeInfosByViewId("com.android.settings:id/admin_name") : null;
                if (adminNameNodes != null) {
                    Iterable iterable = adminNameNodes;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            CharSequence text = ((AccessibilityNodeInfo) it.next()).getText();
                            // A node with null text throws here, and the outer catch turns the
                            // whole result into false.
                            Intrinsics.checkNotNullExpressionValue(text, "it.text");
                            if (StringsKt.contains(text, "quadatra", true)) {
                                AccessibilityNodeInfo source11 = this.event.getSource();
                                List<AccessibilityNodeInfo> adminWarningNodes = source11 != null ? source11.findAccessibilityNodeInfosByViewId("com.android.settings:id/admin_warning") : null;
                                if (adminWarningNodes != null) {
                                    Iterable<AccessibilityNodeInfo> iterable2 = adminWarningNodes;
                                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                                        for (AccessibilityNodeInfo accessibilityNodeInfo : iterable2) {
                                            CharSequence text2 = accessibilityNodeInfo.getText();
                                            Intrinsics.checkNotNullExpressionValue(text2, "it.text");
                                            if (StringsKt.contains(text2, "quadatra", true)) {
                                                return Boxing.boxBoolean(true);
                                            }
                                        }
                                    }
                                }
                                // Only the first admin name mentioning the app is examined. If no
                                // warning matches, the next check runs.
                                break;
                            }
                        }
                    }
                }
            }
            // An "uninstall" button together with text mentioning the app
            if (this.event.getClassName() != null) {
                AccessibilityNodeInfo source12 = this.event.getSource();
                // The "uninstall" text must be on a node whose class name contains "button".
                List<AccessibilityNodeInfo> uninstallNodes = source12 != null ? source12.findAccessibilityNodeInfosByText("uninstall") : null;
                if (uninstallNodes != null) {
                    Iterable iterable3 = uninstallNodes;
                    if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                        Iterator it2 = iterable3.iterator();
                        while (it2.hasNext()) {
                            CharSequence nodeClassName = ((AccessibilityNodeInfo) it2.next()).getClassName();
                            // A node with a null class name throws here, and the outer catch
                            // returns false.
                            Intrinsics.checkNotNullExpressionValue(nodeClassName, "it.className");
                            if (StringsKt.contains(nodeClassName, "button", true)) {
                                AccessibilityNodeInfo source13 = this.event.getSource();
                                // The app name is searched across the whole source, not only near
                                // the button.
                                List<AccessibilityNodeInfo> appNodes = source13 != null ? source13.findAccessibilityNodeInfosByText("quadatra") : null;
                                if (appNodes != null) {
                                    Iterable<AccessibilityNodeInfo> iterable4 = appNodes;
                                    if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                                        for (AccessibilityNodeInfo accessibilityNodeInfo2 : iterable4) {
                                            CharSequence text3 = accessibilityNodeInfo2.getText();
                                            Intrinsics.checkNotNullExpressionValue(text3, "it.text");
                                            if (StringsKt.contains(text3, "quadatra", true)) {
                                                return Boxing.boxBoolean(true);
                                            }
                                        }
                                    }
                                }
                                // Only the first matching button is examined. If no app text
                                // matches, the next check runs.
                                break;
                            }
                        }
                    }
                }
            }
            // A "deactivate" button together with text mentioning the app
            if (this.event.getClassName() != null) {
                AccessibilityNodeInfo source14 = this.event.getSource();
                // This is the same pattern as the uninstall-button check, but for "deactivate".
                List<AccessibilityNodeInfo> deactivateNodes = source14 != null ? source14.findAccessibilityNodeInfosByText("deactivate") : null;
                if (deactivateNodes != null) {
                    Iterable iterable5 = deactivateNodes;
                    if (!(iterable5 instanceof Collection) || !((Collection) iterable5).isEmpty()) {
                        Iterator it3 = iterable5.iterator();
                        while (it3.hasNext()) {
                            CharSequence nodeClassName2 = ((AccessibilityNodeInfo) it3.next()).getClassName();
                            Intrinsics.checkNotNullExpressionValue(nodeClassName2, "it.className");
                            if (StringsKt.contains(nodeClassName2, "button", true)) {
                                AccessibilityNodeInfo source15 = this.event.getSource();
                                List<AccessibilityNodeInfo> appNodes = source15 != null ? source15.findAccessibilityNodeInfosByText("quadatra") : null;
                                if (appNodes != null) {
                                    Iterable<AccessibilityNodeInfo> iterable6 = appNodes;
                                    if (!(iterable6 instanceof Collection) || !((Collection) iterable6).isEmpty()) {
                                        for (AccessibilityNodeInfo accessibilityNodeInfo3 : iterable6) {
                                            CharSequence text4 = accessibilityNodeInfo3.getText();
                                            Intrinsics.checkNotNullExpressionValue(text4, "it.text");
                                            if (StringsKt.contains(text4, "quadatra", true)) {
                                                return Boxing.boxBoolean(true);
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // No check matched.
            return Boxing.boxBoolean(false);
        } catch (Exception unused) {
            // Any exception, including a null text or class name on a node, returns false.
            return Boxing.boxBoolean(false);
        }
    }
}
