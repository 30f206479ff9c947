/*
 * Keeps one P1.l_2 instance, created at class initialization and shared statically.
 */
package coroutine;

public abstract class CoroutineDefaults {
    public static final P1.l_2 defaultBuffer = new P1.l_2();
}
