// Session-recording SDK (com.cyvazo, not served): capture counters (root draws, surface copies, their nanoseconds).
package com.cyvazo.sdk.recorder;

public final class z_2 {
    private static int surfaceCopies;
    private static long surfaceNanos;
    private static int draws;
    private static long drawNanos;

    public static void a(int count) { surfaceCopies = count; }
    public static int e() { return surfaceCopies; }
    public static void d(long nanos) { surfaceNanos = nanos; }
    public static long d() { return surfaceNanos; }
    public static void b(int count) { draws = count; }
    public static int h() { return draws; }
    public static void f(long nanos) { drawNanos = nanos; }
    public static long g() { return drawNanos; }
}
