// Session-recording SDK (com.cyvazo, not served): app-state notifications; listeners implement what they need.
package com.cyvazo.sdk.capturer.utils;

public final class AppStateObserver {
    /** a fragment transaction started, b app started, c app resumed, d fragment transaction ended, e app closed, f app paused. */
    public interface Listener {
        void a();
        void b();
        void c();
        void d();
        void e();
        void f();

        final class DefaultImpls {
            public static void onFragmentTransactionStarted(Listener listener) {}
            public static void onAppStarted(Listener listener) {}
            public static void onFragmentTransactionEnded(Listener listener) {}
            public static void onAppClosed(Listener listener) {}
        }
    }
}
